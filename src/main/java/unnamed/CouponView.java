/*
 * One-method interface the host calls to trigger a reload.
 */
package unnamed;

/**
 * A page in a tabbed list screen that its host can ask to reload from the first page.
 */
public interface CouponView {

    void onRefresh();
}
