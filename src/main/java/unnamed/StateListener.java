/*
 * Receives state changes with a response code and error, plus messages with ids.
 */
package unnamed;

public interface StateListener {
    public void onStateChanged(int state, int responseCode, String error);

    public void onMessage(String msg, String msgId);
}
