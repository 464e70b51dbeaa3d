/*
 * Forwards each getter unchanged to the wrapped Java-WebSocket handshake: the HTTP status code,
 * its reason text, and a header value looked up by name.
 */
package unnamed;

/** The server's answer to the opening handshake (status and header fields). */
public class ServerHandshake {
    private final org.java_websocket.handshake.ServerHandshake handshake;

    public ServerHandshake(org.java_websocket.handshake.ServerHandshake handshake) {
        this.handshake = handshake;
    }

    public short getHttpStatus() {
        return handshake.getHttpStatus();
    }

    public String getHttpStatusMessage() {
        return handshake.getHttpStatusMessage();
    }

    public String getFieldValue(String name) {
        return handshake.getFieldValue(name);
    }
}
