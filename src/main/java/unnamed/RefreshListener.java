package unnamed;

/**
 * A page its host can ask to reload from the first page; the same as CouponView.
 */
public interface RefreshListener extends CouponView {
}
