/*
 * Feeds an article's pictures into the nine-grid library view and opens the full-size picture when
 * one is tapped.
 */
package unnamed;

import android.content.Context;

import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/** Nine-grid adapter over {@link GridImageInfo}s; a tap opens the full-size picture. */
public class GridImageAdapter extends NineGridViewAdapter<GridImageInfo> {

    public GridImageAdapter(Context context, List<GridImageInfo> images) {
        super(context, images);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<GridImageInfo> images) {
        // The library passes the tapped position, which picks the entry whose full-size URL goes
        // to PicGridAdapter.openImage.
        PicGridAdapter.openImage(context, images.get(index).getBigImageUrl());
    }
}
