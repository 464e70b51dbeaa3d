/*
 * Adds the constant key material for locally encrypted secrets to the build settings. The values
 * are served through one shared instance that is created when the class loads.
 */
package unnamed;

/**
 * The app's build settings of {@link AppConfig2} plus the fixed keys of the local encryption of
 * stored secrets (see {@link SecurityEncrypt} and {@link SharedPreferencesWrapper}).
 */
public class AppConfig extends AppConfig2 {
    /** Whether crash reports are written and the process killed on an uncaught exception. */
    public static boolean DEBUG = debugEnabled;

    /**
     * Created eagerly; getInstance always returns this same object.
     */
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** AES key text for stored secrets. */
    public String getEncryptKey() {
        // A constant, so every call and every install returns the same key text.
        return "mh-local-secret!";
    }

    /** Hex salt of the key-seed derivation (8 bytes). */
    public String getKeySalt() {
        return "6d6f766965687562";
    }

    /** Hex IV used for values stored without their own seed (16 bytes). */
    public String getAccountKey() {
        // Constant, so every value stored without its own seed shares this IV.
        return "00112233445566778899aabbccddeeff";
    }
}
