/*
 * Adapter that implements every TransitionListener callback as a no-op, so a subclass overrides
 * only the events it reacts to and the rest do nothing. The TargetApi(19) mark ties it to the
 * platform transition API.
 */
package unnamed;

import android.annotation.TargetApi;
import android.transition.Transition;

/**
 * Transition listener with nothing to do on each event; subclasses override the events they need
 * (usually onTransitionEnd).
 */
@TargetApi(19)
public class EndTransitionListener implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
