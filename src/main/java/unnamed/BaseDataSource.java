/*
 * Defines the callback type that requests report to: onSuccess receives the converted value, and
 * onError receives the throwable, the code and the note.
 */
package unnamed;

/**
 * Holder of the most general request callback; HttpClient takes this type, so every callback
 * name of the app (NetworkCallbacks.RequestCallback2, ResponseCallbacks.BaseCallback and the
 * names below it) can be handed to it.
 */
public interface BaseDataSource {

    /**
     * Being declared inside an interface, this class is implicitly public and static, so it is
     * used as BaseDataSource.BaseCallback.
     */
    abstract class BaseCallback<T> {
        public abstract void onSuccess(T t);

        /**
         * The throwable is null when the server answered with a failure code; code and note
         * are null when the request or the parsing failed.
         */
        public abstract void onError(Throwable throwable, String code, String note);
    }
}
