// Stand-in for the app's backend (not reachable from here): the push socket the app's
// SocketService opens (ws://203.0.113.10:8282 in the app), on 127.0.0.1.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * On connect each client is given a push id: {"action":"SENDID","clientId":"..."}; the app then
 * binds it to the logged-in user over HTTP (v1/user/bindclientid). The app itself only sends
 * {"action":"ping"} every 35 s; every text it sends is recorded. {@link #pushLogout} sends
 * {"action":"LOGOUT","msg":"..."}, which makes the app log out and open the login screen. The
 * action names are those of the app's SocketAction.
 */
public class SocketStandIn extends WebSocketServer {

    public static final String ACTION_SENDID = "SENDID";
    public static final String ACTION_LOGOUT = "LOGOUT";

    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final List<String> received = new ArrayList<>();
    private final List<String> clientIds = new ArrayList<>();
    private volatile Exception failure;

    public SocketStandIn() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts on a free port of 127.0.0.1 and returns "ws://127.0.0.1:PORT". */
    public String open() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
            throw new IllegalStateException("socket stand-in did not start", failure);
        }
        return "ws://127.0.0.1:" + getPort();
    }

    public void close() throws InterruptedException {
        stop(1000);
    }

    /** Sends the forced-logout message to every connected client; returns how many got it. */
    public int pushLogout(String msg) {
        int sent = 0;
        for (WebSocket conn : getConnections()) {
            if (conn.isOpen()) {
                conn.send(message(ACTION_LOGOUT, "msg", msg));
                sent++;
            }
        }
        return sent;
    }

    /** Sends the forced-logout message to the client holding this push id; false if none. */
    public boolean pushLogout(String clientId, String msg) {
        for (WebSocket conn : getConnections()) {
            if (clientId.equals(conn.getAttachment()) && conn.isOpen()) {
                conn.send(message(ACTION_LOGOUT, "msg", msg));
                return true;
            }
        }
        return false;
    }

    /** Texts received from clients, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Push ids handed out so far, oldest first. */
    public List<String> clientIds() {
        synchronized (clientIds) {
            return new ArrayList<>(clientIds);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String clientId = "c" + String.format("%06d", nextId.getAndIncrement());
        conn.setAttachment(clientId);
        synchronized (clientIds) {
            clientIds.add(clientId);
        }
        conn.send(message(ACTION_SENDID, "clientId", clientId));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (received) {
            received.add(message);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    private static String message(String action, String key, String value) {
        JSONObject json = new JSONObject(true);
        json.put("action", action);
        json.put(key, value);
        return json.toJSONString();
    }
}
