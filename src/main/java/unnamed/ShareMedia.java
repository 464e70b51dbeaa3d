/*
 * Gives each share and sign-in platform a fixed lower-case string, which getName returns.
 */
package unnamed;

/**
 * The share/sign-in platforms (Umeng's SHARE_MEDIA). getName() is the platform's name as the
 * Umeng SDK reports it, which the app sends to the server as the login platform.
 */
public enum ShareMedia {
    WEIXIN("wxsession"),
    WEIXIN_CIRCLE("wxtimeline"),
    QQ("qq"),
    QZONE("qzone"),
    SINA("sina"),
    MORE("more");

    /**
     * This differs from the constant's Java name; e.g. WEIXIN_CIRCLE gives "wxtimeline".
     */
    private final String name;

    ShareMedia(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
