/*
 * Stateless listener for unhandled key events that always returns false, leaving each event
 * unconsumed for later handlers.
 */
package app.ui.focus.keys;

import android.view.KeyEvent;
import android.view.View;

import com.calmetra.vodafonetv.general.components.view.button.IconTextButton;

public final class IconTextButtonKeyListener implements View.OnUnhandledKeyEventListener {
    /**
     * One shared instance serves all buttons, since there is no per-view state.
     */
    public static final IconTextButtonKeyListener INSTANCE = new IconTextButtonKeyListener();


    public IconTextButtonKeyListener() {
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent keyEvent) {
        return false;
    }
}
