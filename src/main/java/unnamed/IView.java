package unnamed;

/**
 * View side of the home and free-ticket contracts, which receives its presenter; the same as
 * ResultCallback.
 */
public interface IView<T> extends ResultCallback<T> {
}
