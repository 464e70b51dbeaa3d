/*
 * Gets the whole current selection twice over, as uris and as file paths. Both lists are declared
 * non-null.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.List;

/** Told the picker's current selection each time it changes (Matisse OnSelectedListener). */
public interface OnSelectedListener {
    void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
