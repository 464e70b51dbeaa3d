/*
 * Gives a view the one presenter of type T that it will call.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface ResultCallback<T> {

    void setPresenter(@NonNull T presenter);

}
