/*
 * Lets a view be given its presenter, which is annotated as never null.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface ValueCallback2<T> {

    void setPresenter(@NonNull T t);
}
