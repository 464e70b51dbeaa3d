/*
 * Builds paths under a storage root for a film folder and its image subfolder, caches a raw
 * resource video there, and reports files as MD5 hex or Base64. getStorageRoot picks external
 * storage when mounted or when appContext is unset, and otherwise the app files directory, so
 * setContext must run before calls that should fall back. The public path constants are fixed at
 * class load, while getImageDir and getImageDirectory recompute the root each call, so they may
 * differ. cacheRawResource copies into VIDEO_PATH through cacheStream, which hashes the file with
 * computeMd5 and bytesToHex.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class ImageCacheFiles {

    private final static String FOLDER_NAME = "yiqi_film";
    private final static String IMAGE_DIR_NAME = "imgs";
    /**
     * Read by getStorageRoot on every call; null until setContext runs.
     */
    public static Context appContext;
    public static void setContext(Context context){
        appContext = context;
    }
    public final static String LOGIN_VIDEO_NAME = "login_video.mp4";
    /**
     * These constants are built during class initialisation, before appContext can be set, so they
     * use the external storage path even if it is not mounted.
     */
    public final static String FILM_DIR = getStorageRoot() + File.separator + FOLDER_NAME;  // /xxx/yiqi_film
    public final static String VIDEO_PATH = FILM_DIR + File.separator + LOGIN_VIDEO_NAME;    // /xxx/yiqi_film/login_video.mp4
    public final static String FILM_DIR_PREFIX = FILM_DIR + File.separator;                  // /xxx/yiqi_film/
    public final static String IMAGE_DIR = FILM_DIR_PREFIX + IMAGE_DIR_NAME + File.separator; // /xxx/yiqi_film/imgs/
    private static final String SEPARATOR = File.separator;

    private static ImageCacheFiles instance;

    //获取图片缓存路径
    public static String getImageDir(){
        String storageRoot = getStorageRoot();
        File file = new File(storageRoot + File.separator + FOLDER_NAME + File.separator + IMAGE_DIR_NAME);
        if (!file.exists()) {
            // The mkdirs result is ignored and the path is returned either way; unlike IMAGE_DIR,
            // the result has no trailing separator.
            file.mkdirs();
        }
        return file.getPath();
    }
    //获取外存路径，未挂载时使用应用内部目录
    public static String getStorageRoot() {
        String state = Environment.getExternalStorageState();
        File file = null;;
        if (state.equals(Environment.MEDIA_MOUNTED) || appContext == null) {
            file = Environment.getExternalStorageDirectory();
        } else {
            file = appContext.getFilesDir();
        }
        return file.getPath();
    }


    //获取图像的绝对路径。
    public String getImageDirectory(){
        // Same result as getImageDir but needs an instance; the path is rebuilt from the current
        // storage root each time.
        String storageRoot = getStorageRoot();
        File file = new File(storageRoot + SEPARATOR + FOLDER_NAME + SEPARATOR + IMAGE_DIR_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }
    public static String encodeFileToBase64(String filePath) throws Exception{
        File file=new File(filePath);
        FileInputStream fin=new FileInputStream(file);
        // The whole file is read into one array sized by its length, so it must fit in memory.
        byte[] bytes=new byte[(int)file.length()];
        fin.read(bytes);
        fin.close();
        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        return base64;
    }


    // 缓存视频,返回md5结果
    public static String cacheRawResource(Context context, int resId) {
        InputStream inputStream = context.getResources().openRawResource(resId);
        File file = new File(FILM_DIR);
        if (!file.exists()) {
            // The folder is created first because FileOutputStream in cacheStream does not create
            // missing parent directories.
            file.mkdirs();
        }
        String md5FromAssets = ImageCacheFiles.cacheStream(VIDEO_PATH, inputStream);
        return md5FromAssets;
    }

    // 缓存视频流,返回md5
    public static String cacheStream(String path, InputStream videoFromAssetsInputStream) {

        String result = "";
        File videoOutFile = new File(path);
        try {
            //拷贝到存储目录中
            if (!videoOutFile.exists()) {
                FileOutputStream fileOutputStream = new FileOutputStream(videoOutFile);
                byte[] temp = new byte[8192];
                int i = 0;
                while ((i = videoFromAssetsInputStream.read(temp)) != -1) {
                    fileOutputStream.write(temp, 0, i);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                videoFromAssetsInputStream.close();
            }

            // Runs for both new and existing files; if path is not a regular file computeMd5 gives
            // null, while an IOException during the copy leaves the result as an empty string.
            result = computeMd5(videoOutFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    // 计算md5
    public static String computeMd5(File file) {
        String md5 = null;
        // Directories and missing files give null, as does any read or digest error.
        if (file.isFile()) {
            int len;
            byte[] buffer = new byte[1024];
            try {
                MessageDigest md5Preper = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                // Reads in 1024-byte chunks so the whole file is never held in memory.
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    md5Preper.update(buffer, 0, len);
                }
                in.close();
                byte[] bytes = md5Preper.digest();
                md5 = bytesToHex(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return md5;
    }
    // byte数组转16进制字符串
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        String hex = null;
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                //将每个字节与0xFF进行与运算，然后借助于Integer转化为16进制
                hex = Integer.toHexString(0xFF & bytes[i]);
                //每个字节对应2个16进制位，不足两位时补0
                if (hex.length() < 2) {
                    // Appends the int 0, which StringBuilder writes as the character "0"; byte
                    // 0x0A gives "a", padded to "0a", and byte -1 masks to 0xFF, giving "ff".
                    sb.append(0);
                }
                sb.append(hex);
            }
            hex = sb.toString();
        }
        // Null or empty input returns null, not an empty string; a 16-byte MD5 digest gives 32
        // characters.
        return hex;
    }



}
