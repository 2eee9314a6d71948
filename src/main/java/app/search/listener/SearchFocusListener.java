/*
 * Decides where D-pad focus goes on the search screen, moving it between the keyboard area and the
 * results container with id fcv_content. While a search is in progress, focus stays on the current
 * view. Crossing between the two areas selects the first result row and updates the activity's
 * searchActive flag and results animation. If no row can be selected, focus stays where it is.
 */
package app.search.listener;

import android.view.View;
import android.view.ViewGroup;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.keyboard.ScrollableKeyboardView;
import com.calmetra.vodafonetv.view.search.SearchActivity;

import app.ui.focus.FocusNavigator;
import app.image.loading.RailViewUtils;

import kotlin.jvm.internal.Intrinsics;

public class SearchFocusListener implements FocusNavigator {
    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onFocusStateChanged(View view, boolean hasFocus) {
    }

    @Override
    public View findNextFocus(View view, View nextView, int direction) {
        if (this.activity.searchInProgress.get()) {
            return view;
        }
        boolean hasAncestorWithId = RailViewUtils.hasAncestorWithId(R.id.fcv_content, view);
        boolean hasAncestorWithId2 = RailViewUtils.hasAncestorWithId(R.id.fcv_content, nextView);
        SearchActivity searchActivity = this.activity;
        CardCallback cardCallback = searchActivity.searchFragment;
        // Without a search fragment, the proposed next view is returned unchanged.
        if (cardCallback != null) {
            // 130 is View.FOCUS_DOWN, 33 is View.FOCUS_UP
            if (nextView == null || hasAncestorWithId == hasAncestorWithId2) {
                // Moving down from outside the results with no proposed target jumps to the first
                // focusable child of the results container, but only if the first row can be
                // selected with false.
                if (nextView == null && !hasAncestorWithId && direction == 130) {
                    nextView = RailViewUtils.findFocusableChild((ViewGroup) searchActivity.findViewById(R.id.fcv_content));
                    if (nextView != null) {
                        if (!this.activity.searchFragment.selectFirstRow(false)) {
                            return view;
                        }
                        this.activity.searchActive = true;
                        this.activity.animateResultsReveal(false);
                    }
                } else if (nextView == null && !hasAncestorWithId && direction == 33) {
                    searchActivity.searchActive = false;
                    searchActivity.animateResultsReveal(true);
                    return view;
                }
            } else {
                // This branch handles a move that crosses into or out of the results container.
                ScrollableKeyboardView.ScrollableKeyboardLayoutManager gridLayoutManager = searchActivity.binding.keyboardView.gridLayoutManager;
                if (gridLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                    throw null;
                }
                // A pending focus position other than -1 means the keyboard grid still has a focus
                // change to apply, so the crossing is refused.
                boolean pendingFocus = gridLayoutManager.getPendingFocusPosition() != -1;
                if (pendingFocus || !cardCallback.selectFirstRow(hasAncestorWithId2)) {
                    return view;
                }
                // Entering the results sets searchActive and passes false to the animation;
                // leaving them does the reverse.
                searchActivity.searchActive = hasAncestorWithId2;
                searchActivity.animateResultsReveal(true ^ hasAncestorWithId2);
            }
        }
        return nextView;
    }
}
