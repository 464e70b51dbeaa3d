/*
 * Scales each gallery item about its own centre by how far it sits from the middle.
 */
package unnamed;

import android.view.View;

import com.zalvizo.dianysmvoerf.ui.mine.collect_word.GalleryLayoutManager;

/**
 * Gallery look: the centred item at full size, its neighbours shrunk by up to a fifth.
 */
public class GalleryItemTransformer implements GalleryLayoutManager.ItemTransformer {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        // Example: fraction 0 gives 1, ±0.5 gives 0.9 and ±1 gives 0.8; beyond 1 the item keeps
        // shrinking.
        float scale = 1f - (1f - MIN_SCALE) * Math.abs(fraction);
        // The pivot is the centre, so items shrink in place rather than toward a corner.
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
