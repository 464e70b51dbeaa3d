/*
 * Pong frame built from a received ping, echoing its payload so the peer gets its own data back.
 */
package unnamed;

import org.java_websocket.framing.PongFrame;

/** Java-WebSocket's frame class under its obfuscated name: the pong answering a ping; b(fin) = setFin. */
public class gul extends PongFrame implements Framedata {

    /** A pong carrying the ping's payload. */
    public gul(org.java_websocket.framing.Framedata ping) {
        super();
        setPayload(ping.getPayloadData());
    }

    public void b(boolean fin) {
        // Sets whether this frame ends the message.
        setFin(fin);
    }
}
