/*
 * Holds a close code and reason that cannot change. WsSocket builds one per disconnect and passes
 * that same instance as the client frame, the server frame, or both; a side without a frame gets
 * null.
 */
package unnamed;

/**
 * A close frame (nv-websocket-client's WebSocketFrame) as passed to WsAdapter.onDisconnected.
 */
public class WsFrame {

    private final int closeCode;
    private final String closeReason;

    public WsFrame(int closeCode, String closeReason) {
        this.closeCode = closeCode;
        this.closeReason = closeReason;
    }

    public int getCloseCode() {
        return closeCode;
    }

    public String getCloseReason() {
        return closeReason;
    }
}
