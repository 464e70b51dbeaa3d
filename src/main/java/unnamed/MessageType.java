/*
 * Lists message kinds, each with a name, a numeric code and a class; HEARTBEAT is the only one,
 * named "heartbeat" with code 1 and a null class.
 */
package unnamed;

public enum MessageType {
    HEARTBEAT("heartbeat", 1, null),
    ;
    private int code;
    private String name;
    private Class clazz;

    MessageType(String name, int code, Class clazz) {
        this.name = name;
        this.code = code;
        this.clazz = clazz;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public Class getClazz() {
        return clazz;
    }
}
