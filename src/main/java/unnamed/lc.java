/*
 * Reads a text file from the hidden .SystemConfig folder at the root of external storage and
 * returns it decoded as UTF-8.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/** File reader of the security SDK: a(name) = text of .SystemConfig/name on external storage, or null. */
public class lc {

    public static String a(String fileName) {
        // Returns null when storage is not mounted or the name is blank, before touching the file
        // system.
        if (!ld.a() || ks.a(fileName)) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + fileName);
        // Missing paths and directories both give null.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads in 4096-byte chunks until end of file, so the whole file is held in memory.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
