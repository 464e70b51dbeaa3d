/*
 * Three callbacks a pager layout manager makes as pages are laid out, leave and settle; the last
 * two carry the page position.
 */
package unnamed;

/**
 * Page events of a ViewPagerLayoutManager: first layout done, a page left the screen, a page
 * settled as the current one.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
