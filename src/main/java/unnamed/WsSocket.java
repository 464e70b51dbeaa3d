/*
 * Puts an nv-websocket-client-style API on top of a Java-WebSocket client. WsFactory checks the
 * url and timeout, the caller adds listeners and options, and connectAsynchronously starts the
 * library's connect thread. The inner Client turns the library's callbacks into WsAdapter calls on
 * that thread. The opened flag tells connect failures apart from disconnects, and
 * reportConnectError reports a failed connect only once. sendText drops text when the socket is
 * not open and can wait for room in the library's output queue; disconnect starts a normal close.
 */
package unnamed;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One client WebSocket connection (nv-websocket-client's WebSocket), carried by the Java-WebSocket
 * client. A socket connects once; a new connection needs a new socket from WsFactory.
 */
public class WsSocket {

    /**
     * Copy-on-write, so listeners can be added from another thread while the socket thread
     * iterates; each loop sees a snapshot in insertion order.
     */
    private final List<WsAdapter> listeners = new CopyOnWriteArrayList<>();
    private final Client client;
    /**
     * 0 by default, so sendText never waits until setFrameQueueSize sets a limit.
     */
    private int frameQueueSize;
    private boolean missingCloseFrameAllowed = true;
    /**
     * Set only in onOpen and never cleared; it decides whether a later error or close counts as a
     * connect failure or as the end of an open connection.
     */
    private volatile boolean opened;
    /**
     * Ensures one failed connect, which can reach both onError and onClose before opening, yields
     * a single onConnectError.
     */
    private volatile boolean connectErrorReported;

    WsSocket(URI uri, int connectionTimeout) {
        // The scheme check ignores case: ws, WS and wss pass, while http, a missing scheme or wsx
        // throw IllegalArgumentException.
        if (uri.getScheme() == null || !uri.getScheme().matches("(?i)wss?")) {
            throw new IllegalArgumentException("not a ws:// or wss:// url: " + uri);
        }
        client = new Client(uri, connectionTimeout);
    }

    /**
     * Most text frames waiting to be written; sendText blocks while that many are queued. 0 means
     * no limit.
     */
    public WsSocket setFrameQueueSize(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("size < 0");
        }
        this.frameQueueSize = size;
        return this;
    }

    /**
     * Whether a server that drops the connection without a close frame counts as having closed
     * it. If not, such an end is reported as a broken connection (closedByServer false).
     */
    public WsSocket setMissingCloseFrameAllowed(boolean allowed) {
        this.missingCloseFrameAllowed = allowed;
        return this;
    }

    public WsSocket addListener(WsAdapter listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * Connects on a background thread and returns at once; the result comes through the
     * listeners' onConnected or onConnectError.
     */
    public WsSocket connectAsynchronously() {
        client.connect();
        return this;
    }

    /**
     * Sends a text frame. Text given while the socket is not open is dropped.
     */
    public WsSocket sendText(String text) {
        // Checked first, so text for an unopened or closed socket is dropped without waiting on
        // the queue.
        if (!client.isOpen()) {
            return this;
        }
        // May block the calling thread until the output queue has room.
        waitForQueueRoom();
        try {
            client.send(text);
        } catch (org.java_websocket.exceptions.WebsocketNotConnectedException e) {
            // Closed between the check and the send: dropped like any text sent to a closed socket.
        }
        return this;
    }

    public boolean isOpen() {
        return client.isOpen();
    }

    /**
     * Starts the closing handshake with code 1000; listeners get onDisconnected when it ends.
     */
    public WsSocket disconnect() {
        client.close(CloseFrame.NORMAL);
        return this;
    }

    private void waitForQueueRoom() {
        WebSocket connection = client.getConnection();
        // With no limit, or a connection other than the library's WebSocketImpl whose outQueue is
        // read below, there is no waiting.
        if (frameQueueSize <= 0 || !(connection instanceof WebSocketImpl)) {
            return;
        }
        WebSocketImpl impl = (WebSocketImpl) connection;
        // Polls every 10 ms. With a limit of 5 and 5 entries queued it sleeps until the writer
        // drains one. It stops at once if the connection closes, and the send that follows then
        // fails and is ignored.
        while (impl.outQueue.size() >= frameQueueSize && client.isOpen()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns, so an interrupted caller sends without
                // waiting for room.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void reportConnectError(Exception cause) {
        if (connectErrorReported) {
            return;
        }
        connectErrorReported = true;
        WsException error = new WsException("WebSocket connect failed: " + client.getURI(), cause);
        // The same WsException instance goes to every listener; one listener's exception is logged
        // and the rest still run.
        for (WsAdapter listener : listeners) {
            try {
                listener.onConnectError(this, error);
            } catch (Exception e) {
                Logger3.error("WsSocket: onConnectError threw", e);
            }
        }
    }

    private static Map<String, List<String>> headersOf(ServerHandshake handshake) {
        Map<String, List<String>> headers = new LinkedHashMap<>();
        // LinkedHashMap keeps the response's field order; each name maps to an unmodifiable
        // one-element list holding the value getFieldValue returns.
        Iterator<String> names = handshake.iterateHttpFields();
        while (names.hasNext()) {
            String name = names.next();
            List<String> values = new ArrayList<>();
            values.add(handshake.getFieldValue(name));
            headers.put(name, Collections.unmodifiableList(values));
        }
        return headers;
    }

    private class Client extends WebSocketClient {

        Client(URI uri, int connectionTimeout) {
            // Uses the RFC 6455 draft, sends no extra request headers, and passes the factory's
            // timeout as the library's connect timeout.
            super(uri, new Draft_6455(), null, connectionTimeout);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            // Set before listeners are notified; from here on onError only logs, and onClose
            // reports a disconnect.
            opened = true;
            // One headers map is built and shared by all listeners of this open.
            Map<String, List<String>> headers = headersOf(handshake);
            for (WsAdapter listener : listeners) {
                try {
                    listener.onConnected(WsSocket.this, headers);
                } catch (Exception e) {
                    Logger3.error("WsSocket: onConnected threw", e);
                }
            }
        }

        @Override
        public void onMessage(String message) {
            for (WsAdapter listener : listeners) {
                try {
                    listener.onTextMessage(WsSocket.this, message);
                } catch (Exception e) {
                    Logger3.error("WsSocket: onTextMessage threw", e);
                }
            }
        }

        @Override
        public void onError(Exception ex) {
            // Before open, the error becomes the cause of a WsException sent to onConnectError;
            // after open, it is only logged.
            if (!opened) {
                reportConnectError(ex);
            } else {
                Logger3.warn("WsSocket: " + ex);
            }
        }

        /**
         * Before the connection opened this is a connect error; afterwards it is a disconnect.
         */
        @Override
        public void onClose(int code, String reason, boolean remote) {
            if (!opened) {
                // The close code and reason go into an IOException so that a close before opening
                // is reported like any other connect failure; no onDisconnected follows.
                reportConnectError(new java.io.IOException("closed before open: " + code + " " + reason));
                return;
            }
            // ABNORMAL_CLOSE is the code for an end where no close frame was exchanged.
            boolean noCloseFrame = code == CloseFrame.ABNORMAL_CLOSE;
            if (noCloseFrame && remote && !missingCloseFrameAllowed) {
                Logger3.warn("WsSocket: connection ended without a close frame");
            }
            WsFrame frame = new WsFrame(code, reason);
            // Trace: a server close with 1000 gives both frames and closedByServer true. A remote
            // drop with allowed true gives both frames null and closedByServer true; with allowed
            // false it gives the same nulls, closedByServer false and a warning. A local close
            // keeps the client frame and drops the server frame only for ABNORMAL_CLOSE.
            WsFrame clientFrame = remote && noCloseFrame ? null : frame;
            WsFrame serverFrame = noCloseFrame ? null : frame;
            boolean closedByServer = remote && (!noCloseFrame || missingCloseFrameAllowed);
            for (WsAdapter listener : listeners) {
                try {
                    listener.onDisconnected(WsSocket.this, clientFrame, serverFrame, closedByServer);
                } catch (Exception e) {
                    Logger3.error("WsSocket: onDisconnected threw", e);
                }
            }
        }
    }
}
