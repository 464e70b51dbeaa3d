/*
 * Entry point for a media pick: from wraps an Activity or Fragment in weak references, and choose
 * returns a SelectionCreator set up with the wanted MIME types. The static getters read the result
 * Intent under fixed extra keys for the selected Uris, the file paths and the original-photo flag.
 * Because the host is only weakly held, getActivity and getFragment can return null once it is
 * collected.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class PictureSelector {

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private PictureSelector(Activity activity) {
        // An Activity host is paired with a null fragment, so getFragment returns null.
        this(activity, null);
    }

    private PictureSelector(Fragment fragment) {
        // The fragment must already be attached, or getActivity() yields null here.
        this(fragment.getActivity(), fragment);
    }

    private PictureSelector(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public static PictureSelector from(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector from(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    /** Starts a pick for the fragment with all image types; narrow them with mimeTypes(..). */
    public static SelectionCreator create(Fragment fragment) {
        return from(fragment).choose(MimeType.ofImage(), false);
    }

    /**
     * obtainResult and obtainPathResult only forward to getSelectedUris and getSelectedPaths, and
     * each returns null when its extra is absent.
     */
    public static List<Uri> obtainResult(Intent data) {
        return getSelectedUris(data);
    }

    public static List<String> obtainPathResult(Intent data) {
        return getSelectedPaths(data);
    }

    public static List<Uri> getSelectedUris(Intent data) {
        return data.getParcelableArrayListExtra("extra_result_selection");
    }

    public static List<String> getSelectedPaths(Intent data) {
        return data.getStringArrayListExtra("extra_result_selection_path");
    }

    public static boolean isOriginalPhotoEnabled(Intent data) {
        // Gives false when the extra is missing.
        return data.getBooleanExtra("extra_result_original_enable", false);
    }


    /**
     * This one-argument choose passes mediaTypeExclusive as true, while create passes false.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }


    /**
     * 选择想要选择的多媒体类型
     *
     * @param mimeTypes 想要选择的多媒体类型
     * @return SelectionCreator
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    @Nullable
    Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }
}
