/*
 * Adapts a list of PicInfo to the nine-grid view. The base adapter does the layout; this class
 * only answers taps by sending the tapped picture's large-image URL to an outside viewer through
 * an ACTION_VIEW intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/** Nine-grid adapter over {@link PicInfo}s; a tap opens the large picture in an image viewer. */
public class PicGridAdapter extends NineGridViewAdapter<PicInfo> {

    public PicGridAdapter(Context context, List<PicInfo> images) {
        super(context, images);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<PicInfo> images) {
        // index is the tapped cell's position in images, and its large-image URL is the one
        // opened.
        openImage(context, images.get(index).getBigImageUrl());
    }

    /** Shows the picture at url with whatever app views images; does nothing without a url or viewer. */
    public static void openImage(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "image/*");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("没有可以查看图片的应用");
        }
    }
}
