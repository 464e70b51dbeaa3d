/*
 * Gives the rest of the package RxJava 2's shared I/O scheduler through a class of its own.
 */
package unnamed;

import io.reactivex.Scheduler;

/** RxJava 2's Schedulers under this package. */
public final class Schedulers {

    private Schedulers() {
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
