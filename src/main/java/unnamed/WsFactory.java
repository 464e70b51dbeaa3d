/*
 * Each WsSocket is built with the factory's current timeout. Changing the timeout later affects
 * only sockets created afterwards.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Makes WsSockets (nv-websocket-client's WebSocketFactory) with a shared connect timeout.
 */
public class WsFactory {

    private int connectionTimeout;

    /**
     * Connect timeout in ms; 0 means the system default.
     */
    public WsFactory setConnectionTimeout(int timeout) {
        // Negative values are rejected; the field starts at 0 until set.
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        this.connectionTimeout = timeout;
        return this;
    }

    /**
     * A new, unconnected socket for a ws:// or wss:// url. A url that cannot be parsed is an
     * IOException.
     */
    public WsSocket createSocket(String url) throws IOException {
        try {
            // The scheme is checked by the WsSocket constructor.
            return new WsSocket(new URI(url), connectionTimeout);
        } catch (URISyntaxException | IllegalArgumentException e) {
            throw new IOException("bad WebSocket url: " + url, e);
        }
    }
}
