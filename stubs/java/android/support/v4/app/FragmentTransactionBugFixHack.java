// Stand-in for FragmentTransactionBugFixHack, a helper that apps placed in the support library's
// package (it was never part of support 28.0.0). It reaches the fragment manager's package-private
// index list so that freed indices are reused lowest-first after a pop.
package android.support.v4.app;

import java.util.Collections;

/**
 * Orders the free back-stack indices of a FragmentManager so the next transaction takes the lowest.
 * Support 28 gives each fragment a new index of its own, so the back-stack indices are the only
 * free list left to order.
 */
public class FragmentTransactionBugFixHack {

    /**
     * Only the free back-stack index list is sorted; an instance that is not a FragmentManagerImpl
     * is returned from without any change.
     */
    public static void reorderIndices(FragmentManager fragmentManager) {
        if (!(fragmentManager instanceof FragmentManagerImpl)) return;
        FragmentManagerImpl impl = (FragmentManagerImpl) fragmentManager;
        synchronized (impl) {
            if (impl.mAvailBackStackIndices != null) {
                // The list is taken from its end, so descending order hands out the lowest first.
                Collections.sort(impl.mAvailBackStackIndices, Collections.reverseOrder());
            }
        }
    }
}
