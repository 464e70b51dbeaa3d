/*
 * Receives the text messages, binary messages and close event of a socket connection, as forwarded
 * by SocketClient.
 */
package unnamed;

public interface MessageListener {
    void onMessage(String message);

    void onMessage(byte[] message);

    void onClose(int code, String reason, boolean remote);
}
