package e.h.d.s.medialibrary.items;

import android.view.View;

/**
 * This OnFocusChangeListener is used to react to the MainRail item focus changes.
 */
public final class MyTvFocusListener implements View.OnFocusChangeListener {
    public final MyTvFragment owner;

    public MyTvFocusListener(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // Cache selected view
        owner.selectedView = view;
        // The view is cached before applyCardFocus and stays cached even when focus is lost.
        owner.applyCardFocus(view, hasFocus, owner.category, false);
    }
}
