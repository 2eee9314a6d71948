/*
 * Decides where focus moves on the on-demand screen. When the proposed next view lies inside the
 * fragment's container, focus stays inside, with one redirect noted below. Otherwise the
 * fragment's own getNextFocus picks the target. Focus-state callbacks are accepted but do nothing.
 */
package app.tlm.ondemand;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.image.loading.RailViewUtils;
import app.ui.focus.FocusNavigator;
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

public class FocusSearchHandler implements FocusNavigator {

    public final OnDemandFragment fragment;

    public FocusSearchHandler(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // app.ui.focus.FocusNavigator
    public View findNextFocus(View focused, View next, int direction) {
        if (RailViewUtils.containsView(this.fragment.binding.container, next)) {
            // Moving down from a tab label onto a rail card lands on the default view, if any
            return ((focused instanceof AppCompatTextView) && (next.getParent() instanceof ExpandableCardView) && direction == View.FOCUS_DOWN && this.fragment.defaultView != null) ? this.fragment.defaultView : next;
        }
        // Targets outside the container are handed to the fragment along with the originally
        // focused view and the direction.
        return this.fragment.getNextFocus(focused, next, direction);
    }

    @Override // app.ui.focus.FocusNavigator
    public void onFocusStateChanged(View view, boolean hasFocus) {
    }
}
