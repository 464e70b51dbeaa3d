/*
 * One constant whose value is copied from AppKeys.SIGN_KEY when this enum is first loaded, for
 * callers that ask KeyConfig for it.
 */
package unnamed;

/**
 * AppKeys under the name some presenters use; SIGN_KEY carries the same secret.
 */
public enum KeyConfig {
    SIGN_KEY(AppKeys.SIGN_KEY.getValue());

    private final String value;

    KeyConfig(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
