/*
 * Routes every key event from the view it is attached to into PinEntryView.handleKeyEvent, whose
 * result decides whether the event is consumed.
 */
package app.pin.entry;

import android.view.KeyEvent;
import android.view.View;

import com.calmetra.vodafonetv.general.components.view.notification.PinEntryView;

public final class PinKeyListener implements View.OnKeyListener {
    public final PinEntryView view;

    public PinKeyListener(PinEntryView pinEntryView) {
        this.view = pinEntryView;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return this.view.handleKeyEvent(keyEvent);
    }
}
