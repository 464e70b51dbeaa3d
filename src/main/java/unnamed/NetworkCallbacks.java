package unnamed;

/**
 * Holder of the request callback the repositories and presenters take. RequestCallback2 is
 * ResponseCallbacks.BaseCallback under another name; it sits below BaseDataSource.BaseCallback
 * and above the presenters' BaseCallback names, so each can be handed where the callers do.
 */
public interface NetworkCallbacks {

    /**
     * onSuccess(T) with the parsed result, onError(throwable, code, note) on failure.
     */
    abstract class RequestCallback2<T> extends BaseDataSource.BaseCallback<T> {
    }
}
