/*
 * Writes each entry to its own file, named after the key's hash code, holding the expiry time and
 * the value as text; expiry is checked only when the entry is read. put overwrites any earlier
 * entry for the same key. getAsString reads the whole file and returns the text after the first
 * newline while the stored time is still in the future; otherwise it deletes the file. Every
 * instance from get uses the same folder, so separate instances see the same entries.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * A small string cache in the app's cache folder: each key is a file holding its expiry time
 * (epoch milliseconds) on the first line and the value after it. Expired entries read as absent
 * and are deleted.
 */
public class CachePresenter {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File dir;

    private CachePresenter(File dir) {
        this.dir = dir;
    }

    public static CachePresenter get(Context context) {
        File dir = new File(context.getCacheDir(), "CachePresenter");
        dir.mkdirs();
        return new CachePresenter(dir);
    }

    /**
     * Keeps value under key for saveTimeSeconds seconds.
     */
    public void put(String key, String value, int saveTimeSeconds) {
        // The 1000L makes the product a long, so large second counts don't overflow int; for
        // example, 3600 adds 3,600,000 ms, and 0 or a negative value reads as already expired.
        long expiry = System.currentTimeMillis() + saveTimeSeconds * 1000L;
        OutputStream out = null;
        try {
            out = new FileOutputStream(fileFor(key));
            out.write((expiry + "\n" + value).getBytes(UTF_8));
        } catch (IOException e) {
            // A partly written file is removed, so a later read finds no entry instead of partial
            // data.
            fileFor(key).delete();
        } finally {
            close(out);
        }
    }

    /**
     * The value kept under key, or null when there is none, it expired or it can't be read.
     */
    public String getAsString(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than requested, so the loop continues until the buffer
            // is full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String text = new String(bytes, 0, read, UTF_8);
            int newline = text.indexOf('\n');
            // newline > 0 requires a non-empty first line; for example, "9999999999999\nabc"
            // returns "abc" while the current time is smaller than that number.
            if (newline > 0 && Long.parseLong(text.substring(0, newline)) > System.currentTimeMillis()) {
                return text.substring(newline + 1);
            }
        } catch (IOException | NumberFormatException e) {
            // unreadable entries are dropped below like expired ones
        } finally {
            close(in);
        }
        // Reached for expired, malformed and unreadable entries alike; all of them are deleted and
        // read as null.
        file.delete();
        return null;
    }

    private File fileFor(String key) {
        // Keys with equal hash codes map to the same file, so they share one entry.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
