/*
 * Builds the file parts of a multipart upload. Paths or FileItems are first filtered down to
 * existing regular files, then each file becomes one OkHttp form-data part named "file[]".
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Turns local pictures and files into the multipart parts of the common file upload. */
public class ImageUploadHelper {
    private static final String FIELD = "file[]";

    /** The files at paths that exist (others are skipped). */
    public static List<File> fromPaths(List<String> paths) {
        List<File> files = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                // isFile is false for directories and for paths that don't exist, so both are
                // dropped without notice. A null or empty list gives an empty result, never null.
                if (path != null && new File(path).isFile()) {
                    files.add(new File(path));
                }
            }
        }
        return files;
    }

    /**
     * Only collects each item's path and lets fromPaths filter them, so items whose file is gone
     * are dropped in the same way.
     */
    public static List<File> fromFileItems(List<FileItem> items) {
        List<String> paths = new ArrayList<>();
        if (items != null) {
            for (FileItem item : items) {
                paths.add(item.getPath());
            }
        }
        return fromPaths(paths);
    }

    /** One form-data part per file, each under the field "file[]" with the file's own name. */
    public static List<MultipartBody.Part> toUploadBody(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // The body reads the file's bytes when the request is written, not at this point.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData(FIELD, file.getName(), body));
        }
        return parts;
    }
}
