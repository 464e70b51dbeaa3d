/*
 * Keeps one WebSocket connection to a URL, reconnecting after a failure and sending a ping while
 * connected. connect() starts an asynchronous socket, and the inner listener moves the state
 * through CONNECTING, CONNECT_SUCCESS, CONNECT_FAIL and CONNECT_DISCONNECT. After an error or
 * close it schedules another connect() unless disconnect() was called. The connect event and text
 * frames go on to the optional MessageListener.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WebSocketManager {
    /**
     * 3000 ms (3 s), used by the one-argument constructor.
     */
    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final int RECONNECT_DELAY_MS = 8000;
    /**
     * 35000 ms, so while connected a ping goes out every 35 seconds.
     */
    private static final int HEARTBEAT_INTERVAL_MS = 35000;
    private static final int MAX_RETRY_COUNT = 5;

    private String url;
    WsFactory clientBuilder;
    WsSocket socket;
    MessageListener listener;

    private ConnectState state = ConnectState.CONNECT_DISCONNECT;
    /**
     * One java.util.Timer thread runs every reconnect task, so a scheduled connect() runs on that
     * thread rather than the caller's.
     */
    private Timer reconnectTimer = new Timer();
    private TimerTask reconnectTask;
    /**
     * Volatile because it is written by connect() on the timer thread and by disconnect() on the
     * caller's thread, and read by scheduleReconnect on either.
     */
    private volatile boolean manualDisconnect;

    public enum ConnectState {CONNECT_DISCONNECT, CONNECT_SUCCESS, CONNECT_FAIL, CONNECTING}

    public interface MessageListener {
        void onConnected(WsSocket webSocket, Map<String, List<String>> headers) throws Exception;
        void onTextMessage(WsSocket webSocket, String text) throws Exception;
    }

    public WebSocketManager(String url) {
        this(url, CONNECT_TIMEOUT_MS);
    }

    public WebSocketManager(String url, int connectTimeout) {
        this.url = url;
        clientBuilder = new WsFactory().setConnectionTimeout(connectTimeout);
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public void connect() {
        // Cleared first, so reconnects are allowed again after an earlier disconnect().
        manualDisconnect = false;
        try {
            socket = clientBuilder.createSocket(url)
                    .setFrameQueueSize(MAX_RETRY_COUNT)
                    .setMissingCloseFrameAllowed(false)
                    .addListener(new WebSocketListener())
                    .connectAsynchronously();
            setState(ConnectState.CONNECTING);
        } catch (IOException e) {
            e.printStackTrace();
            scheduleReconnect();
        }
    }

    private void setState(ConnectState state) {
        this.state = state;
    }

    public ConnectState getState() {
        return state;
    }

    public void disconnect() {
        manualDisconnect = true;
        // Cancels only the pending task; the timer stays alive, so a later connect() can schedule
        // again.
        if (reconnectTask != null)
            reconnectTask.cancel();
        if (socket != null)
            socket.disconnect();
        // The state becomes null rather than an enum value, so callers of getState() must allow
        // for null after disconnect().
        setState(null);
    }

    /**
     * Does nothing after disconnect(), before the first socket exists, while it is open, or while
     * a connect is in progress. Otherwise it calls connect() once after 8000 ms.
     */
    public void scheduleReconnect() {
        if (!manualDisconnect && socket != null && !socket.isOpen()) {
            if (getState() != ConnectState.CONNECTING) {
                reconnectTask = new TimerTask() {
                    @Override
                    public void run() {
                        connect();
                    }
                };
                reconnectTimer.schedule(reconnectTask, RECONNECT_DELAY_MS);
            }
        }
    }

    /**
     * Created without a Looper, it binds to the thread that constructs this manager, which must
     * have one; the heartbeat runs on that thread.
     */
    private Handler handler = new Handler();

    Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            socket.sendText("{\"action\":\"ping\"}");
            // Reposts itself, so a single post keeps pings going every 35000 ms until
            // removeCallbacks stops it on an error or a close.
            handler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
        }
    };


    class WebSocketListener extends WsAdapter {
        @Override
        public void onConnected(WsSocket webSocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(webSocket, headers);
            Logger3.debug("OS. WebSocket onConnected");
            setState(ConnectState.CONNECT_SUCCESS);
            // The heartbeat starts only once the socket reports connected, so no ping is sent
            // while a connect is still pending.
            handler.post(heartbeatRunnable);
            if (listener != null)
                listener.onConnected(webSocket, headers);
        }

        @Override
        public void onConnectError(WsSocket webSocket, WsException cause) throws Exception {
            super.onConnectError(webSocket, cause);
            // Stopped before rescheduling, so no pings are sent during the 8000 ms wait.
            handler.removeCallbacks(heartbeatRunnable);
            Logger3.debug("OS. WebSocket onConnectError");
            setState(ConnectState.CONNECT_FAIL);
            scheduleReconnect();
        }

        @Override
        public void onDisconnected(WsSocket webSocket, WsFrame clientCloseFrame, WsFrame serverCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(webSocket, clientCloseFrame, serverCloseFrame, closedByServer);
            Logger3.debug("OS. WebSocket onDisconnected");
            setState(ConnectState.CONNECT_DISCONNECT);
            handler.removeCallbacks(heartbeatRunnable);
            // When disconnect() has set manualDisconnect, this call does nothing and the
            // connection stays closed.
            scheduleReconnect();
        }

        @Override
        public void onTextMessage(WsSocket webSocket, String text) throws Exception {
            super.onTextMessage(webSocket, text);
            Logger3.debug("OS. WebSocket onTextMessage:" + text);
            // Exceptions thrown by the listener are not caught here and leave this callback.
            if (listener != null)
                listener.onTextMessage(webSocket, text);
        }
    }
}
