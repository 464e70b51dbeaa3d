package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.gvk;
import unnamed.ks;
import unnamed.kv;
import unnamed.lc;
import unnamed.ld;
import unnamed.lf;

/**
 * Static helpers that keep encoded configuration values either in a named preference or under a
 * key in a file holding JSON.
 */
public class a {

    /**
     * read the value stored under a key in a preference and decode it
     *
     * @param ctx              app context
     * @param preferenceName   preference name
     * @param key              configuration name
     * @return decoded value, or null if missing or on error
     */
    public static String a(Context ctx, String preferenceName, String key) {
        String result = null;
        try {
            // A null context or an empty preference name or key returns null without touching
            // storage.
            if (ctx != null && !ks.a(preferenceName) && !ks.a(key)) {
                String content = lf.a(ctx, preferenceName, key, "");
                if (!ks.a(content)) {
                    // Only non-empty stored content is decoded; any decoding failure is swallowed
                    // by the catch, so callers see null.
                    result = kv.b(kv.a(), content);
                }
            }
        } catch (Throwable t) {
            // ignore
        }
        return result;
    }

    /**
     * read the value stored under a key in the JSON content of a file and decode it
     *
     * @param fileName
     * @param key
     * @return decoded value, or null if missing or on error
     */
    public static String a(String fileName, String key) {
        String result = null;
        // Holds the class lock so a read never interleaves with the file update in the
        // three-argument method, which takes the same lock.
        synchronized (a.class) {
            try {
                if (!ks.a(fileName) && !ks.a(key)) {
                    String content = lc.a(fileName);
                    if (!ks.a(content)) {
                        // Content that is not valid JSON throws here and ends in a null result
                        // rather than an exception.
                        gvk jo = new gvk(content);
                        String val = jo.h(key);
                        // A key that is absent or maps to an empty string also yields null.
                        if (!ks.a(val)) {
                            result = kv.b(kv.a(), val);
                        }
                    }
                }
            } catch (Throwable t) {
                // ignore
            }
        }
        return result;
    }

    /**
     * encode a value and write it into a preference
     *
     * @param ctx              app context
     * @param preferenceName   preference name
     * @param key              configuration name
     * @param value            configuration value
     */
    public static void a(Context ctx, String preferenceName, String key, String value) {
        try {
            // Unlike the reader, a null value is passed through to the encoder, and any failure
            // there is silently dropped.
            if (!ks.a(preferenceName) && !ks.a(key) && ctx != null) {
                String newValue = kv.a(kv.a(), value);
                Map<String, String> prefs = new HashMap<String, String>();
                prefs.put(key, newValue);
                lf.a(ctx, preferenceName, prefs);
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * put the encoded value into the JSON content read from the file, then clear
     * the matching system property and the copy on external storage
     *
     * @param fileName
     * @param key              configuration name
     * @param value            configuration value
     */
    public static void a(String fileName, String key, String value) {
        synchronized (a.class) {
            try {
                if (!ks.a(fileName) && !ks.a(key)) {
                    String content = lc.a(fileName);
                    gvk obj = new gvk();
                    // Parsing is attempted only when there is content; unparsable content falls
                    // back to an empty object, so the new key starts a fresh set.
                    if (ks.b(content)) {
                        try {
                            obj = new gvk(content);
                        } catch (Exception ex) {
                            obj = new gvk();
                        }
                    }
                    String newValue = kv.a(kv.a(), value);
                    obj.c(key, newValue);
                    obj.toString();

                    try {
                        // Clearing the system property named after the file is wrapped on its own,
                        // so a failure here does not skip the external storage step.
                        System.clearProperty(fileName);
                    } catch (Throwable t) {
                        //ignore
                    }

                    if (ld.a()) {
                        //wipe from sdcard
                        String filePath = ".SystemConfig" + File.separator + fileName;
                        try {
                            if (ld.a()) {
                                // The copy lives under ".SystemConfig" in the external storage
                                // root, named like the file; it is deleted only if it exists and
                                // is a regular file.
                                File file = new File(Environment.getExternalStorageDirectory(), filePath);
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {
                            //ignore
                        }
                    }

                }
            } catch (Throwable t) {
                // ignore
            }
        }
    }
}
