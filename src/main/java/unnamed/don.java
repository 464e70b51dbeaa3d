package unnamed;

import android.view.View;

/**
 * SmartRefreshLayout's {@code api.RefreshHeader} under its obfuscated name: the view shown above
 * the content while it is pulled down or refreshing.
 */
public interface don {

    /** The header's view, placed by the layout above its content. */
    View getView();

    /** Colors the header: the first is the background, the second (if any) the foreground. */
    void setPrimaryColors(int... colors);
}
