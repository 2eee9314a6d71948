/*
 * Holds one FocusConstraintLayout and relays each focus event to that layout's focusListener
 * field, a FocusNavigator.
 */
package app.ui.focus;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;

/**
 * Forwards focus changes to the layout's current focus listener, if any.
 */
public final class FocusChangeForwarder implements View.OnFocusChangeListener {
    public final FocusConstraintLayout $focusLayout;

    public FocusChangeForwarder(FocusConstraintLayout focusConstraintLayout) {
        this.$focusLayout = focusConstraintLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The field is read on every event rather than cached, so a listener set or cleared after
        // construction takes effect; when it is null the event is dropped.
        FocusNavigator listener = this.$focusLayout.focusListener;
        if (listener != null) {
            listener.onFocusStateChanged(view, hasFocus);
        }
    }
}
