// Stand-in for the app's backend (not reachable from here): a local HTTP server on 127.0.0.1 that
// serves the endpoints the app calls, over BackendStore.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers form-encoded and multipart POSTs (and GET query parameters) with the envelope the app parses:
 * {"code": "0", "note": "...", "data": [...]}. Replies of the endpoints whose callers wrap
 * RsaDecodeCallBack are sent encrypted by {@link RsaReplyCodec}, errors included. Every request
 * is recorded with its parameters (the app's SignInterceptor adds sign, timestamp, nonce,
 * version, deviceNumber and deviceName to form bodies).
 */
public class BackendStandIn {

    /** The secret shared with the app for request signatures. */
    static final String SIGN_KEY = "moviehub-sign-key-2019";

    /** What an endpoint does with the request's parameters. */
    public interface Endpoint {
        Reply handle(Map<String, String> params);
    }

    /** The note and data list of a successful reply. */
    public static final class Reply {
        final String code;
        final String note;
        final JSONArray data;

        public Reply(String note, JSONArray data) {
            this(BackendStore.CODE_OK, note, data);
        }

        /** A success reply with another success code (some callers expect "200"). */
        public Reply(String code, String note, JSONArray data) {
            this.code = code;
            this.note = note;
            this.data = data;
        }

        public static Reply of(Object... items) {
            JSONArray data = new JSONArray();
            Collections.addAll(data, items);
            return new Reply(BackendStore.NOTE_OK, data);
        }
    }

    /** One request as the server received it. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Recorded(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private final BackendStore store;
    private final RsaReplyCodec rsa = new RsaReplyCodec();
    private final Map<String, Endpoint> plain = new HashMap<>();
    private final Map<String, Endpoint> encrypted = new HashMap<>();
    private final Map<String, String> rawTypes = new HashMap<>();
    private final Map<String, Supplier<byte[]>> rawBodies = new HashMap<>();
    private final List<Recorded> requests = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendStandIn() {
        this(BackendStore.fromSeed());
    }

    public BackendStandIn(BackendStore store) {
        this.store = store;
        StartEndpoints.register(this, store);
        AccountEndpoints.register(this, store);
        HomeEndpoints.register(this, store);
        HomeMoreEndpoints.register(this, store);
        HotFilmEndpoints.register(this, store);
        FilmEndpoints.register(this, store);
        FantasyEndpoints.register(this, store);
        WalletEndpoints.register(this, store);
        MineEndpoints.register(this, store);
        MessageEndpoints.register(this, store);
        CommunityEndpoints.register(this, store);
        ProjectEndpoints.register(this, store);
        ContractEndpoints.register(this, store);
        TicketEndpoints.register(this, store);
        TeamEndpoints.register(this, store);
    }

    /** Adds an endpoint; path as in the service interfaces, for example "v1/site/send". */
    public void serve(String path, Endpoint endpoint) {
        plain.put(path.toLowerCase(Locale.ROOT), endpoint);
    }

    /** Adds an endpoint whose whole reply is RSA-encrypted. */
    public void serveEncrypted(String path, Endpoint endpoint) {
        encrypted.put(path.toLowerCase(Locale.ROOT), endpoint);
    }

    /** Serves bytes made per request (a media file, a page) at this path, with this content type. */
    public void serveRaw(String path, String contentType, Supplier<byte[]> body) {
        rawTypes.put(path.toLowerCase(Locale.ROOT), contentType);
        rawBodies.put(path.toLowerCase(Locale.ROOT), body);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base url, "http://127.0.0.1:PORT/". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::exchange);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        store.setBaseUrl(baseUrl());
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A copy of the JSON with {base} replaced by this server's base url. */
    public Object withBase(Object json) {
        return JSON.parse(JSON.toJSONString(json).replace("{base}", baseUrl()));
    }

    public BackendStore store() {
        return store;
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request received, or null. */
    public Recorded lastRequest() {
        synchronized (requests) {
            return requests.isEmpty() ? null : requests.get(requests.size() - 1);
        }
    }

    /** The last request received for this path (for example "v1/site/loginxrsa"), or null. */
    public Recorded lastRequest(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equalsIgnoreCase(path)) {
                    return requests.get(i);
                }
            }
            return null;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readBytes(ex.getRequestBody());
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, params);
            }
            synchronized (requests) {
                requests.add(new Recorded(ex.getRequestMethod(), path, new LinkedHashMap<>(params)));
            }
            String key = path.toLowerCase(Locale.ROOT);
            if (key.startsWith("page/") && store.page(path.substring(5)) != null) {
                send(ex, 200, "text/html; charset=utf-8", store.page(path.substring(5)));
            } else if (encrypted.containsKey(key)) {
                send(ex, 200, "text/plain; charset=utf-8", rsa.encrypt(envelope(encrypted.get(key), params)));
            } else if (plain.containsKey(key)) {
                send(ex, 200, "application/json; charset=utf-8", envelope(plain.get(key), params));
            } else if (rawBodies.containsKey(key)) {
                send(ex, 200, rawTypes.get(key), rawBodies.get(key).get());
            } else if (key.startsWith("img/")) {
                send(ex, 200, "image/png", picture(key));
            } else {
                send(ex, 404, "application/json; charset=utf-8",
                        envelope("404", "no such endpoint: " + path, new JSONArray()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", envelope("500", String.valueOf(e), new JSONArray()));
        } finally {
            ex.close();
        }
    }

    /**
     * The pictures the seeds name ("{base}img/NAME"): none are stored, so each is a 64 x 64 square
     * of one colour made from its name.
     */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(name.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String envelope(Endpoint endpoint, Map<String, String> params) {
        try {
            checkSign(params);
            Reply reply = endpoint.handle(params);
            return envelope(reply.code, reply.note, reply.data);
        } catch (BackendStore.Refusal refusal) {
            return envelope(refusal.code, refusal.getMessage(), new JSONArray());
        }
    }

    /**
     * A signed request carries "sign": the MD5 (hex) of "KEY&k1=v1&...&KEY" over its other fields
     * in name order, array fields ("x[]") and uploaded files left out. A wrong sign is refused.
     */
    private static void checkSign(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null) {
            return;
        }
        StringBuilder text = new StringBuilder(SIGN_KEY);
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().endsWith("[]") && !e.getKey().startsWith("file:")
                    && !params.containsKey("file:" + e.getValue())) {
                text.append('&').append(e.getKey()).append('=').append(e.getValue());
            }
        }
        text.append('&').append(SIGN_KEY);
        if (!md5Hex(text.toString()).equals(sign)) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_SIGN, BackendStore.NOTE_BAD_SIGN);
        }
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String envelope(String code, String note, JSONArray data) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("note", note);
        envelope.put("data", data);
        return envelope.toJSONString();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Text parts join the params as form fields do; a file part adds its file name under its
     * field (comma-separated for several) and its bytes, as ISO-8859-1 text, under
     * "file:" + file name.
     */
    private static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            String name = headerEnd < 0 ? null : attribute(part.substring(0, headerEnd), "name");
            if (name == null) {
                continue;
            }
            String file = attribute(part.substring(0, headerEnd), "filename");
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (file == null) {
                into.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                into.merge(name, file, (a, b) -> a + "," + b);
                into.put("file:" + file, content);
            }
        }
    }

    /** The bytes of the file sent in a multipart field, or null. */
    public static byte[] upload(Map<String, String> params, String field) {
        String content = params.get(field) == null ? null : params.get("file:" + params.get(field));
        return content == null ? null : content.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!name.isEmpty()) {
                // A repeated array field ("x[]") keeps all its values, comma-separated.
                into.merge(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"),
                        (a, b) -> name.endsWith("%5B%5D") || name.endsWith("[]") ? a + "," + b : b);
            }
        }
    }
}
