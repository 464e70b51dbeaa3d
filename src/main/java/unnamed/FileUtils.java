/*
 * Helpers for app-private text files reached through AppContextHolder, plus general file-system
 * and stream utilities: recursive delete, folder size, stream copy, base-name extraction and
 * stream-to-text. Most methods print and swallow exceptions, returning empty or partial results
 * instead of failing, so callers cannot tell a missing file from an empty one.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Scanner;

public class FileUtils {
    // 读文件
    public static StringBuffer readFile(String fileName){
        StringBuffer sb=new StringBuffer();
        FileInputStream fis=null;
        try{
            // Opens a file in the app's private files directory, so fileName is a plain name
            // rather than a path; on failure the returned buffer is empty.
            fis = AppContextHolder.getContext().openFileInput(fileName);
            // One token up to the end of the input, so spaces and line breaks are kept.
            Scanner scan = new Scanner(fis).useDelimiter("\\A");
            while(scan.hasNext()){
                sb.append(scan.next());
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try {
                if(fis!=null){
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb;
    }

    // 写文件
    public static void writeFile(String fileName,String text){
        FileOutputStream fos=null;
        PrintStream ps=null;
        try{
            // MODE_APPEND adds to the existing file, and println ends the text with the line
            // separator, so repeated calls build one line per call.
            fos = AppContextHolder.getContext().openFileOutput(fileName, Context.MODE_APPEND);
            ps=new PrintStream(fos);
            ps.println(text);
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            try {
                if(fos!=null){
                    fos.close();
                    ps.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static boolean fileExists(String path) {
        return (new File(path)).exists();
    }
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // list() returns null on an I/O error, in which case no children are deleted and
            // delete() on the directory itself decides the result.
            if (children != null)
                for (String child : children)
                    if (!deleteRecursive(new File(fileOrDirectory, child)))
                        return false;
        }
        // A null argument counts as success; a child that could not be deleted has already
        // returned false before reaching here, leaving later siblings in place.
        return fileOrDirectory == null? true: fileOrDirectory.delete();
    }

    public static long folderSize(File directory) throws Exception {
        long length = 0;
        try {
            File[] tempList = directory.listFiles();
            // A path that is not a directory, or cannot be listed, contributes 0, so a plain file
            // passed in reports 0 rather than its own length.
            if (null != tempList) {
                for (int i = 0; i < tempList.length; i++) {
                    if (tempList[i].isDirectory()) {
                        length += folderSize(tempList[i]);
                    } else {
                        length += tempList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }

    public static void copyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                // Copies in 1024-byte chunks until end of stream; any exception ends the copy
                // silently, and both streams are left open for the caller to close.
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1)
                    break;
                os.write(bytes, 0, count);
            }
        } catch (Exception ignored) {
        }
    }
    //提取最后一个"/"与最后一个"."之间的文件名。fileBaseName("/a/asdf.jpg")--->result=>asdf
    public static String fileBaseName(String name) throws Exception {
        int point = name.lastIndexOf(".");
        int start = name.lastIndexOf("/");
        String result = "";

        // Without a "/" or without a "." the result is empty; a dot before the last slash, as in
        // "/a.b/c", makes substring throw.
        if (start != -1 && point != -1) {
            result = name.substring(start + 1, point);
        }
        return result;
    }
    //输入流转换为字符串
    public static String readTextStream(InputStream stream) throws IOException {
        BufferedReader buffer = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = buffer.readLine()) != null) {
            // Lines beginning with "-" are dropped, and each kept line ends with a carriage
            // return: "a\n-x\nb" gives "a\rb\r".
            if (line.startsWith("-")) continue;
            sb.append(line);
            sb.append('\r');
        }
        return sb.toString();
    }
}
