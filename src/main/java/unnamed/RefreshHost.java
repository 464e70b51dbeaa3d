package unnamed;

/**
 * The refresh layout as {@link RefreshCallback} and {@link LoadMoreCallback} see it; every
 * {@link RefreshLayout} is one.
 */
public interface RefreshHost extends doq {
}
