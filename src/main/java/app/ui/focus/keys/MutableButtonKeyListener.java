/*
 * Stateless unhandled-key listener whose callback returns false for every event; a single shared
 * instance is exposed.
 */
package app.ui.focus.keys;

import android.view.KeyEvent;
import android.view.View;

public final class MutableButtonKeyListener implements View.OnUnhandledKeyEventListener {
    public static final MutableButtonKeyListener INSTANCE = new MutableButtonKeyListener();


    public MutableButtonKeyListener() {
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent keyEvent) {
        // Consumes nothing: MutableButton handles its own keys.
        return false;
    }
}
