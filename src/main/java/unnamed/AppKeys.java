/*
 * Each constant carries one fixed string, set at declaration and returned by getValue, so callers
 * refer to a constant instead of repeating the literal.
 */
package unnamed;

/**
 * The app's fixed keys and ids. SIGN_KEY is the secret shared with the server for request
 * signatures (see SignUtils); the others are placeholders for the third-party SDKs.
 */
public enum AppKeys {
    SIGN_KEY("moviehub-sign-key-2019"),
    COLLECT_WORD_RULE("https://m.moviehub.example/collectword/rule.html"),
    WEB_MES("android"),
    UMENG_KEY("5c0000000000000000000001"),
    WEIXIN_APP_ID("wx0000000000000001"),
    WEIXIN_APP_KEY("00000000000000000000000000000001"),
    QQ_APP_ID("1100000001"),
    QQ_APP_KEY("qqappkey0000001"),
    SINA_KEY("1000000001"),
    SINA_Secret("00000000000000000000000000000001"),
    BUGLY_APP_ID("0000000001");

    /**
     * Final and set only by the constructor, so a constant's value never changes at run time.
     */
    private final String value;

    AppKeys(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
