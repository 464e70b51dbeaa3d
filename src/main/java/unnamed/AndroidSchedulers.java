/*
 * Forwards to RxAndroid's main-thread scheduler, so code in this package can get it without
 * importing RxAndroid's class.
 */
package unnamed;

import io.reactivex.Scheduler;

/** RxAndroid's AndroidSchedulers under this package. */
public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
