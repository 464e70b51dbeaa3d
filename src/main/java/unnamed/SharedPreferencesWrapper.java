/*
 * Wraps a SharedPreferences instance with synchronous commits and an encrypted-string layer.
 * putSecretString stores the hex of the UTF-8 text "cipher|hexKey", keeping each value's key
 * beside its ciphertext. getSecretString decodes that form; a value without the separator is
 * treated as ciphertext under the account key and is stored again in the newer form. Plain reads
 * drop keys whose stored type does not match.
 */
package unnamed;

import android.content.SharedPreferences;

public class SharedPreferencesWrapper {

    protected SharedPreferences prefs;

    public SharedPreferencesWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private String getAccountKey() {
        return AppConfig.getInstance().getAccountKey();
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

    /**
     * Each call takes a key from getDefaultKey, hex-encodes it for encryption and appends it after
     * the separator. On any exception it logs the key and leaves the old value in place.
     */
    public void putSecretString(String key, String value) {
        try {
            byte[] seed = SecurityEncrypt.getDefaultKey();
            String defaultKey = HexCodec.encode(seed);
            String result = SecurityEncrypt.getInstance().encrypt(value, defaultKey);
            String delimer = "|";
            StringBuffer buffer = new StringBuffer();
            buffer.append(result);
            buffer.append(delimer);
            buffer.append(defaultKey);
            String token = HexCodec.encode(buffer.toString().getBytes("UTF-8"));
            putString(key, token);
        } catch (Exception e) {
            Logger.error("SharedPreferencesWrapper", "putSecretString[" + key + "] error:" + e.toString());
        }
    }

    public String getSecretString(String key, String defValue) {
        try {
            String encString = getString(key, defValue);
            // A stored value equal to the default is treated as absent and returned as is.
            if (encString != null && !encString.equals(defValue)) {
                // Stored as hex of "cipher|key"; values without the separator use the account key
                String encData = new String(HexCodec.decode(encString), "UTF-8");
                String[] results = encData.split("\\|");
                // Only the first two pieces are used. Because decrypt returns its input when it
                // throws, a failed decryption hands back the cipher text.
                if (results.length > 1) {
                    String cipher = results[0];
                    String seed = results[1];
                    String afterData = SecurityEncrypt.getInstance().decrypt(cipher, seed);
                    if (afterData == null) {
                        remove(key);
                    } else {
                        defValue = afterData;
                    }
                    return defValue;
                }
                String tmpValue = SecurityEncrypt.getInstance().decrypt(encString, getAccountKey());
                if (tmpValue == null) {
                    remove(key);
                } else {
                    // Re-encrypts into the newer form only when decryption changed the text. An
                    // unchanged result is returned without being stored again.
                    if (!encString.equals(tmpValue)) {
                        putSecretString(key, tmpValue);
                    }
                    defValue = tmpValue;
                }
            }
        } catch (Exception e) {
            Logger.error("SharedPreferencesWrapper", "getSecretString error:");
        }
        return defValue;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor e = prefs.edit();
        e.putString(key, value);
        e.commit();
    }

    /**
     * A value stored under another type throws ClassCastException, after which the key is removed
     * and the default returned.
     */
    public String getString(String key, String defValue) {
        try {
            return prefs.getString(key, defValue);
        } catch (ClassCastException e) {
            prefs.edit().remove(key).commit();
        }
        return defValue;
    }
}
