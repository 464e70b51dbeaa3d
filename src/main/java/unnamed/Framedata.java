package unnamed;

/** A WebSocket frame of the app's socket client (Java-WebSocket's Framedata). */
public interface Framedata extends org.java_websocket.framing.Framedata {
}
