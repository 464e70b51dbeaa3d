/*
 * Subclasses the Java-WebSocket client and puts the app's own types on its callbacks. Library
 * calls to onOpen and onWebsocketPing are wrapped and sent on to the abstract onOpen and to a.
 */
package unnamed;

import java.net.URI;

/**
 * Java-WebSocket's client with the app's short names: d() connects and waits, e() closes, h() is
 * the connection, and a(conn, frame) answers a ping (by default by sending the pong frame).
 */
public abstract class WebSocketClient extends org.java_websocket.client.WebSocketClient {

    public WebSocketClient(URI serverUri) {
        super(serverUri);
    }

    public abstract void onOpen(ServerHandshake handshake);

    /**
     * Final, so subclasses implement the wrapped onOpen and always receive the app's
     * ServerHandshake.
     */
    @Override
    public final void onOpen(org.java_websocket.handshake.ServerHandshake handshake) {
        onOpen(new ServerHandshake(handshake));
    }

    @Override
    public void onWebsocketPing(org.java_websocket.WebSocket conn, org.java_websocket.framing.Framedata f) {
        a(new WebSocket(conn), new gul(f));
    }

    /** Called with the pong frame that answers a ping. */
    public void a(WebSocket conn, Framedata frame) {
        // Sends the frame on the wrapped connection; an override of a that does not send leaves
        // the ping unanswered.
        conn.a(frame);
    }

    /** Connects and waits until the connection is open or has failed. */
    public boolean d() throws InterruptedException {
        // True when the connection opened, false when connecting failed.
        return connectBlocking();
    }

    public void e() {
        close();
    }

    public WebSocket h() {
        // A new wrapper on every call, each around the current library connection.
        return new WebSocket(getConnection());
    }
}
