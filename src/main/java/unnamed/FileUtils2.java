/*
 * Resolves app storage directories and handles small file tasks: reading key=value lines into a
 * map, reading a whole file into a string, estimating a page count from file size, and splitting
 * names at the last dot. Every external-storage method first calls isExternalStorageMounted and
 * returns null for any state other than mounted, so callers must handle null. Directory lookups go
 * through the BaseAppcation singleton, which must exist before any of them is called.
 */
package unnamed;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import mlnx.com.fangutils.base.BaseAppcation;

public class FileUtils2 {

    /**
     * 返回外部存储下的路径，若外部存储未挂载，则返回null
     *
     * @param type 外部文件路径类型，如{@link Environment#DIRECTORY_PICTURES}
     */
    public static String getExternalFilesPath(String type) {
        if (isExternalStorageMounted()) {
            // A null type gives the root of the app's external files directory instead of a typed
            // subfolder.
            return BaseAppcation.getInstance().getExternalFilesDir(type).getPath();
        }
        return null;
    }

    public static String getExternalCachePath() {
        if (isExternalStorageMounted()) {
            return BaseAppcation.getInstance().getExternalCacheDir().getPath();
        }
        return null;
    }

    public static String getCachePath() {
        // Internal cache is not gated by the mount check.
        return BaseAppcation.getInstance().getCacheDir().getPath();
    }

    public static String getExternalStoragePath() {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 读取指定文件中的key=value键值
     */
    public static void loadKeyValues(String fileName, Map<String, String> kvMap)
            throws IOException {
        FileReader fr = new FileReader(fileName);
        BufferedReader reader = new BufferedReader(fr);
        String newLine;
        // A line counts only if it splits into exactly two parts: "a=b" matches, but "a=b=c", "a="
        // and a line with no '=' are skipped. Only keys the map already holds with a non-null
        // value are overwritten, and unknown keys are never added, so callers seed the map with
        // defaults first.
        while ((newLine = reader.readLine()) != null) {
            String[] expToLine = newLine.split("=");
            if (expToLine != null && expToLine.length == 2) {
                if (kvMap.get(expToLine[0]) != null) {
                    kvMap.put(expToLine[0], expToLine[1]);
                }
            }
        }
        reader.close();
        fr.close();
    }

    public static String readFileToString(String fileName) throws IOException {
        StringBuilder builder = new StringBuilder();
        FileReader fr = new FileReader(fileName);
        char[] ce = new char[1024];
        // Reads 1024-char chunks until read returns -1 at end of file, which the count > 0 test
        // turns into loop exit.
        int count = fr.read(ce);
        while (count > 0) {
            builder.append(new String(ce, 0, count));
            count = fr.read(ce);
        }
        fr.close();
        return builder.toString();
    }

    public static int getPageCount(String fileName) {
        File f = new File(fileName);
        if (!f.exists()) {
            return 0;
        }

        long len = f.length();
        // The size is divided into 650-byte units, rounded up and clamped to 1..60: 1300 bytes
        // gives 2, 1301 gives 3, an empty file gives 1, and 39000 bytes or more gives 60. A
        // missing file already returned 0 above, so 0 alone marks absence.
        int pageCount = (int) Math.ceil((double) len / 650);
        if (pageCount > 60) {
            pageCount = 60;
        }
        if (pageCount < 1) {
            pageCount = 1;
        }
        return pageCount;
    }

    /**
     * 取文件后缀名
     */
    public static String getFileExtension(String file) {
        if (file != null && file.length() > 0) {
            int i = file.lastIndexOf('.');

            // "photo.jpg" gives "jpg", while a trailing dot as in "name." or no dot at all gives
            // "".
            if (i > -1 && i < file.length() - 1) {
                return file.substring(i + 1);
            }
        }
        return "";
    }

    /**
     * 取不带后缀名的文件名
     */
    public static String removeFileExtension(String file) {
        if (file != null && file.length() > 0) {
            int i = file.lastIndexOf('.');

            // Cuts at the last dot, so "a.tar.gz" gives "a.tar" and "name." gives "name"; a name
            // without a dot, or null, comes back unchanged.
            if (i > -1 && i < file.length()) {
                return file.substring(0, i);
            }
        }
        return file;
    }

    /**
     * 取文件名，文件不存在时返回空字符串
     */
    public static String getFileName(String path) {
        File f = new File(path);
        // Unlike the path methods above, a missing file yields "" rather than null.
        if (!f.exists()) {
            return "";
        }
        return f.getName();
    }

}
