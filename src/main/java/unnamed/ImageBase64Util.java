/*
 * Converts between files, Bitmaps and Base64 text using Android's Base64 with DEFAULT flags, which
 * wrap output lines and accept such wrapped input. Files go to Base64 either by reading the whole
 * length at once or through readFileBytes in chunks; Base64 goes back to files or to Bitmaps
 * decoded with BitmapFactory. Bitmaps are encoded as JPEG at quality 40 or as PNG. Error handling
 * differs by method: some throw, others print and return null or false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageBase64Util {
    public static String fileToBase64(String path) throws Exception{
        File file=new File(path);
        FileInputStream inputFile=new FileInputStream(file);
        // The buffer is sized to the file's reported length and filled by a single read call.
        byte[] buffer=new byte[(int)file.length()];
        inputFile.read(buffer);
        inputFile.close();
        String base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
        return base64;
    }

    public static String logAndEncodeFile(String path) {
        // Logs the path with "00" appended, then a dashed line with the current time through
        // LogUtil once the bytes are read.
        Log.d("Image64BaseUtil", path + "00");
        byte[] data = null;
        try {
            data = readFileBytes(path);
            LogUtil.log("----------------------------------------" + System.currentTimeMillis());
        } catch (IOException e) {
            e.printStackTrace();
        }
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);
        String base64_1 = base64;
        return base64_1;
    }

    // 把file转为byteArray
    public static byte[] readFileBytes(String filePath) throws IOException {
        byte[] result = null;
        BufferedInputStream in = null;
        File file = new File(filePath);
        if (!file.exists()) {
            // A missing file is reported as FileNotFoundException before any stream is opened.
            throw new FileNotFoundException(filePath);
        }
        // The initial capacity is only a size hint; the array grows if the file turns out larger
        // than reported.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            byte[] buffer = new byte[1024];
            int len = 0;
            while (-1 != (len = in.read(buffer, 0, buffer.length))) {
                bos.write(buffer, 0, len);
            }
            result = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // The error is printed and then rethrown, so callers still see it; the finally block
            // closes both streams either way.
            throw e;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
        return result;
    }



    //通过一个base64字符串，用io把这个字符串处理成文件
    public static boolean base64ToFile(String base64ContentString, String filePath){

        if(base64ContentString==null){
            return false;
        }

        try {
            // Malformed input makes decode throw IllegalArgumentException, which the catch below
            // turns into a false return.
            byte[] buffer = Base64.decode(base64ContentString,Base64.DEFAULT);



            //调整溢出的字节
            for (int i = 0; i < buffer.length; ++i)
            {
                if (buffer[i] < 0)
                {//调整异常数据
                    buffer[i] += 256;
                }
            }
            //写到文件。
            OutputStream outputStream = new FileOutputStream(filePath);
            outputStream.write(buffer);
            outputStream.flush();
            outputStream.close();

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 将bitmap转换成base64字符串
     */
    public static String bitmapToBase64(Bitmap bitMap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitMap != null) {
                baos = new ByteArrayOutputStream();
                // A null bitmap skips all of this and the method returns null.
                bitMap.compress(Bitmap.CompressFormat.JPEG, 40, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // compressed bytes.
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * base64转为bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        // Returns null when the bytes are not a decodable image; invalid Base64 throws instead,
        // unlike base64ToBitmapSafe.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    // compress mode
    public static String bitmapToPngBase64(Bitmap bitmap, int i) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument i.
        bitmap.compress(Bitmap.CompressFormat.PNG, i, baos);   //从指定位图生成 base64字符串
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static Bitmap base64ToBitmapSafe(String base64Str) {
        Bitmap bmp = null;
        try {
            // Any exception, including malformed Base64, is printed and leaves the result null.
            byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
            bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }
}
