package app.ui.focus.keys;

import android.view.KeyEvent;
import android.view.View;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;

public final class MutableButtonKeyListener implements View.OnUnhandledKeyEventListener {
    /**
     * Shared stateless instance that can be reused instead of constructing new ones.
     */
    public static final MutableButtonKeyListener INSTANCE = new MutableButtonKeyListener();


    public MutableButtonKeyListener() {
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent keyEvent) {
        int style = MutableButton.DEFAULT_STYLE;
        return false;
    }
}
