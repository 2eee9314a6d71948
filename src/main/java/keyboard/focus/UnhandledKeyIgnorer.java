package keyboard.focus;

import android.view.KeyEvent;
import android.view.View;

import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardView;

/**
 * A {@link View.OnUnhandledKeyEventListener} that takes no action on
 * unhandled key events and never consumes them, so they keep propagating.
 *
 * <p>This implementation is stateless and implemented as a singleton via
 * {@link #instance}.
 *
 * @see View.OnUnhandledKeyEventListener
 */
public final class UnhandledKeyIgnorer implements View.OnUnhandledKeyEventListener {

    /**
     * Singleton instance of {@code UnhandledKeyIgnorer}.
     */
    public static final UnhandledKeyIgnorer instance = new UnhandledKeyIgnorer();

    /**
     * Called when a key event is not handled by any view.
     * This implementation always returns {@code false} without taking any action.
     *
     * @param v     The view where the key event originated. Ignored.
     * @param event The unhandled key event.
     * @return Always returns {@code false}, so the event is not consumed.
     */
    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // Returning false leaves the event unconsumed, so it keeps propagating to other
        // unhandled-key listeners and the normal fallback handling. Returning true would swallow
        // every key that no view handled.
        return false;
    }
}
