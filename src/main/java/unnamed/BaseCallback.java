package unnamed;

/**
 * ResponseCallbacks.BaseCallback under the top-level name the presenters in this package use.
 */
public abstract class BaseCallback<T> extends ResponseCallbacks.BaseCallback<T> {
}
