/*
 * Empty base listener for both refresh and load-more, plus a header-movement hook, so subclasses
 * override only the events they care about.
 */
package unnamed;

/**
 * SmartRefreshLayout's {@code SimpleMultiPurposeListener} under its obfuscated name: refresh
 * ({@code b}), load-more ({@code a(doq)}) and header movement ({@code a(don, ...)}), all doing
 * nothing until a subclass overrides them.
 */
public class dpg implements dpd, dpb {

    /**
     * onHeaderMoving: the header is shown {@code offset} pixels, {@code percent} of its height.
     */
    public void a(don header, boolean isDragging, float percent, int offset, int headerHeight,
                  int maxDragHeight) {
    }

    /**
     * Refresh hook; does nothing unless overridden.
     */
    @Override
    public void b(doq refreshLayout) {
    }

    @Override
    public void a(doq refreshLayout) {
    }
}
