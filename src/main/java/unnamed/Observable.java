/*
 * Exposes RxJava 2's Observable.create from this package. The full name is spelled out because
 * this class's own name hides the library's.
 */
package unnamed;

import io.reactivex.ObservableOnSubscribe;

/** RxJava 2's Observable under this package: create(...) hands on to io.reactivex.Observable. */
public final class Observable {

    private Observable() {
    }

    public static <T> io.reactivex.Observable<T> create(ObservableOnSubscribe<T> source) {
        return io.reactivex.Observable.create(source);
    }
}
