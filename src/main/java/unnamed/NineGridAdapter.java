/*
 * Gives PicGridAdapter a second name for the community list. The constructor passes context and
 * pictures through unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The community list's nine-grid adapter: the same as {@link PicGridAdapter}. */
public class NineGridAdapter extends PicGridAdapter {

    public NineGridAdapter(Context context, List<PicInfo> images) {
        super(context, images);
    }
}
