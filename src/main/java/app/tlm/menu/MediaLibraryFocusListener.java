/*
 * Handles focus changes: when a view gains focus, it opens that view's top-bar option in the media
 * library activity and dispatches a screen event through the activity's helper.
 */
package app.tlm.menu;

import android.view.View;

import analytics.events.model.Screen;
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity;

public final class MediaLibraryFocusListener implements View.OnFocusChangeListener {
    public final TLMMediaLibraryActivity activity;

    public MediaLibraryFocusListener(TLMMediaLibraryActivity tlmMediaLibraryActivity) {
        this.activity = tlmMediaLibraryActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TLMMediaLibraryActivity tlmMediaLibraryActivity = this.activity;
        // Losing focus (z false) does nothing, and the option is not closed here.
        if (z) {
            tlmMediaLibraryActivity.openTopBarOption(view);
            // Dispatches ATV_TLM with the "Settings" label and null for both trailing arguments on
            // every focus gain, so each repeated gain sends another event.
            tlmMediaLibraryActivity.helper.dispatch(Screen.ATV_TLM, "Settings", null, null);
        }
    }
}
