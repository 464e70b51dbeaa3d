/*
 * One cached pool for the whole app: it reuses idle threads and creates new ones, with no upper
 * bound, when all are busy.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared pool that runs downloads off the main thread. */
public class BackgroundExecutor {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
