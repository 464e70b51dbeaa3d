/*
 * Serves a grid of bqe pictures and opens a full-screen viewer on tap. NineGridView calls
 * onImageItemClick, which hands on to a so a subclass can replace the viewer. The default a builds
 * a Dialog holding a ViewPager, with one ImageView made for each page the pager requests. Each
 * view gets its URL loaded with Glide and is removed again when the pager drops that page.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/**
 * NineGridView's click adapter with obfuscated names: a tap on a picture calls a(...), which by
 * default opens the big pictures full screen, swipeable, at the tapped one; a tap closes them.
 */
public class bqh extends NineGridViewAdapter<bqe> {

    public bqh(Context context, List<bqe> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<bqe> imageInfo) {
        // All arguments go to a unchanged, so overriding a is enough to change what a tap opens.
        a(context, nineGridView, index, imageInfo);
    }

    protected void a(Context context, NineGridView nineGridView, int index, final List<bqe> imageInfo) {
        // Full-screen black theme without a title bar; the dialog is final so each page's click
        // listener can dismiss it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The list is read each time it is asked; ViewPager expects the count to stay the
                // same while the dialog is open.
                return imageInfo.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // A page's key object is its ImageView, because instantiateItem returns the view
                // it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any picture closes the whole viewer, not just that page.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                bqe info = imageInfo.get(position);
                // Falls back to the thumbnail only when the big-image URL is null; an empty
                // big-image URL is still loaded.
                String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
                // The request is tied to the container's context, the dialog's view hierarchy.
                Glide.with(container.getContext()).load(url).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Mirrors instantiateItem: the object is the ImageView added there.
                container.removeView((View) object);
            }
        });
        // Called after setAdapter, so the pages exist; ViewPager clamps an index past the end to
        // the last page.
        pager.setCurrentItem(index);
        dialog.setContentView(pager);
        dialog.show();
    }
}
