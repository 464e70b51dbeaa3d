/*
 * Its single method takes the Bundle; the keys are agreed between the sender and the receiver.
 */
package unnamed;

import android.os.Bundle;

/**
 * Callback that hands a Bundle of results back to its owner (dialogs, adapters and child
 * fragments report choices through it, usually with a "type" key).
 */
public interface StateRestorable {

    void restoreState(Bundle bundle);
}
