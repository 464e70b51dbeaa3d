/*
 * WsSocket calls every method in the order listeners were added, on the library's socket thread.
 * Any exception a method throws is logged and the remaining listeners still run. A connect ends in
 * exactly one of onConnected or onConnectError.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Callbacks of a WsSocket (nv-websocket-client's WebSocketAdapter). Each method does nothing, so
 * subclasses override only what they need. They run on the socket's own thread.
 */
public class WsAdapter {

    /**
     * The opening handshake succeeded; headers are the server's response headers.
     */
    public void onConnected(WsSocket webSocket, Map<String, List<String>> headers) throws Exception {
    }

    /**
     * connectAsynchronously did not get a connection.
     */
    public void onConnectError(WsSocket webSocket, WsException cause) throws Exception {
    }

    /**
     * An open connection closed. A frame is null when that side sent no close frame.
     */
    public void onDisconnected(WsSocket webSocket, WsFrame clientCloseFrame, WsFrame serverCloseFrame,
                               boolean closedByServer) throws Exception {
    }

    /**
     * Called once for each text message, with the full text the client delivers.
     */
    public void onTextMessage(WsSocket webSocket, String text) throws Exception {
    }
}
