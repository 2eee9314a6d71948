package app.browse.listeners;

import android.transition.Transition;

/**
 * Follows the shared element enter transition of a rail screen. Once it ends or is cancelled the
 * selected card leaves its selected state, as it does before the screen is left, and the listener
 * detaches itself.
 */
public final class SharedElementListener implements Transition.TransitionListener {

    public final BaseRowFragment rail;

    public SharedElementListener(final BaseRowFragment rail) {
        this.rail = rail;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        rail.setSelectedViewState(false);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        onTransitionEnd(transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
