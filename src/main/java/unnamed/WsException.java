/*
 * Checked exception that WsSocket passes to onConnectError; its message names the URI and its
 * cause holds the error that ended the connect.
 */
package unnamed;

/**
 * A WebSocket failure (nv-websocket-client's WebSocketException), e.g. a connect that did not
 * succeed.
 */
public class WsException extends Exception {

    public WsException(String message, Throwable cause) {
        super(message, cause);
    }
}
