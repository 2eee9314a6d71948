/*
 * Forwards each focus change to the owning PeekFragment's listener with its componentType and
 * contentSource, and does nothing while no listener is set.
 */
package app.tlm.menu;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final PeekFragment owner;

    public FocusChangeListener(final PeekFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (owner.listener != null) {
            owner.listener.onItemFocus(v, hasFocus, owner.componentType, owner.contentSource);
        }
    }
}
