/*
 * Sends text or binary messages over a WebSocketClient subclass that is created on first use.
 * Received messages and close events go to the MessageListener given at construction. A failed
 * send is retried once on a new connection, and close discards the connection so the next send
 * builds another.
 */
package unnamed;

import java.net.URI;
import java.nio.ByteBuffer;

public class SocketClient {
    private URI uri;
    private MessageListener listener;
    private WebSocketConnection connection;

    public SocketClient(URI uri, MessageListener listener) {
        this.listener = listener;
        this.uri = uri;
    }

    public void send(String msg) throws Exception {
        // The connection is created lazily, and d() is called on it before the first send.
        if (connection == null) {
            connection = new WebSocketConnection(uri);
            connection.d();
        }
        try {
            // Any exception here triggers one retry on a freshly built connection; if that send
            // also fails, the exception reaches the caller.
            connection.send(msg);
        } catch (Exception e) {
            //重连
            connection = new WebSocketConnection(uri);
            connection.d();
            connection.send(msg);
        }
    }

    public void send(byte[] msg) throws Exception {
        if (connection == null) {
            connection = new WebSocketConnection(uri);
            connection.d();
        }
        try {
            connection.send(msg);
        } catch (Exception e) {
            //重连
            connection = new WebSocketConnection(uri);
            connection.d();
            connection.send(msg);
        }
    }

    public void close() {
        if (connection != null) {
            connection.e();
        }
        // The field is cleared even when it is already null, so a later send always starts a new
        // connection.
        connection = null;
    }


    class WebSocketConnection extends WebSocketClient {
        public WebSocketConnection(URI address) {
            super(address);
        }

        @Override
        public void onOpen(ServerHandshake shake) {
        }

        @Override
        public void onMessage(String message) {
            listener.onMessage(message);
        }

        @Override
        public void onMessage(ByteBuffer message) {
            // Only the bytes between the buffer's position and limit are copied, and reading them
            // moves the position to the limit.
            byte[] array = new byte[message.remaining()];
            message.get(array);
            listener.onMessage(array);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Logger3.info("code:" + code + "  reason:" + reason);
            listener.onClose(code, reason, remote);
        }

        /**
         * Errors are printed only and are not passed to the listener.
         */
        @Override
        public void onError(Exception ex) {
            ex.printStackTrace();
        }

        @Override
        public void a(WebSocket conn, Framedata frame) {
            ((gul) frame).b(true);
            h().a(frame);
        }
    }

    public static void main(String[] args) {
        Object o = "";
        System.out.println(o instanceof String);
    }
}
