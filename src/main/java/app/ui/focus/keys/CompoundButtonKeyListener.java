/*
 * Stateless listener for unhandled key events that always returns false, so no key event is
 * consumed and dispatch continues.
 */
package app.ui.focus.keys;

import android.view.KeyEvent;
import android.view.View;

import com.calmetra.vodafonetv.general.components.view.button.CompoundButton;

public final class CompoundButtonKeyListener implements View.OnUnhandledKeyEventListener {
    /**
     * A single shared instance is enough because the listener holds no state.
     */
    public static final CompoundButtonKeyListener INSTANCE = new CompoundButtonKeyListener();


    public CompoundButtonKeyListener() {
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent keyEvent) {
        return false;
    }
}
