/*
 * Wraps one Java-WebSocket connection so the app's own names can be used on it; the wrapper holds
 * only the connection.
 */
package unnamed;

/** One WebSocket connection of the app's socket client; a(frame) sends a frame on it. */
public class WebSocket {
    private final org.java_websocket.WebSocket connection;

    public WebSocket(org.java_websocket.WebSocket connection) {
        this.connection = connection;
    }

    public void a(org.java_websocket.framing.Framedata frame) {
        connection.sendFrame(frame);
    }
}
