/*
 * Focus search for My TV: inside the cards container, focus stays on the current view when its
 * parent is an ExpandableCardView or when a text view is moved up; every other case goes to the
 * owner's getNextFocus.
 */
package e.h.d.s.medialibrary.items;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

import app.image.loading.RailViewUtils;
import app.ui.focus.FocusNavigator;

/**
 * Listener to handle the focus.
 */
public class MyTvFocusSearchListener implements FocusNavigator {
    public final MyTvFragment owner;

    public MyTvFocusSearchListener(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public View findNextFocus(final View parent, final View view, final int direction) {
        if (RailViewUtils.containsView(owner.binding.cardsContainer, view)) {
            if (view.getParent() instanceof ExpandableCardView //
                || (view instanceof AppCompatTextView && direction == View.FOCUS_UP)) {
                // Returning the same view keeps focus where it is, so the move goes nowhere.
                return view;
            }
        }
        return owner.getNextFocus(parent, view, direction);
    }

    @Override
    public void onFocusStateChanged(View v, boolean hasFocus) {
        // ignore
    }
}
