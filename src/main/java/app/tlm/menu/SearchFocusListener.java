/*
 * Focus listener for the search option of the media library activity: on focus gain it opens the
 * top bar option for that view and dispatches a "Search" event for the ATV_TLM screen; losing
 * focus does nothing.
 */
package app.tlm.menu;

import android.view.View;

import analytics.events.model.Screen;
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public SearchFocusListener(TLMMediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        final TLMMediaLibraryActivity activity = this.activity;
        if (hasFocus) {
            activity.openTopBarOption(view);
            activity.helper.dispatch(Screen.ATV_TLM, "Search", null, null);
        }
    }

    public final TLMMediaLibraryActivity activity;
}
