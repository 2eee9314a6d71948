/*
 * Keeps the owning activity in step with the grid's focus: each change triggers a redraw and
 * records the focus flag, and unless the activity ignores focus changes, gaining focus with a
 * valid selection updates the focused programme, while losing focus calls hideZalveLix.
 */
package app.tvguide.view;

import android.view.View;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.tvguide.controller.ActivityHolder;
import app.tvguide.indexpath.IndexPath;

/**
 * Handles focus changes of the tvgrid view
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final TvGuideView view;

    public FocusChangeHandler(TvGuideView view) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        view.postRedraw();

        if (view.tvGuideListener != null) {
            // The cast assumes the listener is an ActivityHolder; any other listener type throws
            // ClassCastException.
            ActivityHolder activityCallback = (ActivityHolder) view.tvGuideListener;
            TVGuideActivity tvGuideActivity = activityCallback.activity;
            // Set before the ignoreFocusChanges check, so the flag stays current even while
            // changes are ignored.
            tvGuideActivity.guideHasFocus = hasFocus;

            if (!tvGuideActivity.ignoreFocusChanges) {
                if (hasFocus) {
                    IndexPath indexPath = tvGuideActivity.binding.tvGuideView.getSelectedIndexPath();
                    if (IndexPath.isValid(indexPath)) {
                        TVGuideActivity.updateFocusedProgramme(activityCallback.activity, indexPath);
                        if (tvGuideActivity.panelAutoHide) {
                            // Removing the queued toggler first leaves a single show request,
                            // restarting the 100 ms delay on repeated focus gains.
                            tvGuideActivity.removeCallbacks(tvGuideActivity.panelToggler);
                            tvGuideActivity.panelToggler.showPanel = true;
                            tvGuideActivity.postDelayed(tvGuideActivity.panelToggler, 100L);
                        }
                    }

                } else {
                    tvGuideActivity.hideZalveLix();
                }
            }
        }
    }
}
