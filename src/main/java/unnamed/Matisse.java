/*
 * Gives activities the picker's familiar entry points. from starts a PictureSelector, and the two
 * obtain methods read the picked items back from the result intent as uris or as file paths. The
 * class has no instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/** Entry to the media picker (Matisse) for activities; hands on to {@link PictureSelector}. */
public final class Matisse {

    private Matisse() {
    }

    public static PictureSelector from(Activity activity) {
        return PictureSelector.from(activity);
    }

    public static List<Uri> obtainResult(Intent data) {
        return PictureSelector.obtainResult(data);
    }

    public static List<String> obtainPathResult(Intent data) {
        return PictureSelector.obtainPathResult(data);
    }
}
