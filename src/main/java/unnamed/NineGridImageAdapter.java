/*
 * Binds NineGridImage items to the nine-grid library's view adapter. Because it is abstract, each
 * use subclasses it; the constructor only passes context and images on.
 */
package unnamed;

import android.content.Context;

import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/** Nine-grid adapter over {@link NineGridImage}s; subclasses say what a tap on a picture does. */
public abstract class NineGridImageAdapter extends NineGridViewAdapter<NineGridImage> {

    public NineGridImageAdapter(Context context, List<NineGridImage> images) {
        super(context, images);
    }
}
