package app.ftu;

import androidx.lifecycle.Observer;

/**
 * Observer of {@link Void} events that does nothing
 */
public final class VoidObserver implements Observer<Void> {
    /**
     * It holds no state, so one shared instance serves every registration.
     */
    public static final VoidObserver INSTANCE = new VoidObserver();

    @Override
    public final void onChanged(Void aVoid) {}
}
