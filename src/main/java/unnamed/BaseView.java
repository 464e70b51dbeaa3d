package unnamed;

/**
 * View side of a contract, which receives its presenter; the same as ResultCallback.
 */
public interface BaseView<T> extends ResultCallback<T> {
}
