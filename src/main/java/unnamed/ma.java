/*
 * Starts Glide requests: each overload calls Glide.with on the given activity, fragment or context
 * and wraps the RequestManager in mg. Which one callers pick matters, since Glide ties the
 * requests to that component's lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Obfuscated Glide entry point: a(activity or fragment) / c(context) = Glide.with.
 */
public final class ma {

    private ma() {
    }

    public static mg a(Activity activity) {
        return new mg(Glide.with(activity));
    }

    public static mg a(FragmentActivity activity) {
        return new mg(Glide.with(activity));
    }

    public static mg a(Fragment fragment) {
        return new mg(Glide.with(fragment));
    }

    public static mg c(Context context) {
        return new mg(Glide.with(context));
    }
}
