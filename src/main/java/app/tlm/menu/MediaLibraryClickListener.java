/*
 * Handles clicks by marking the media library activity to return to the top-level menu and then
 * opening search through Navigator.
 */
package app.tlm.menu;

import android.view.View;

import app.launch.Navigator;

import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

public final class MediaLibraryClickListener implements View.OnClickListener {
    public final TLMMediaLibraryActivity activity;

    public MediaLibraryClickListener(TLMMediaLibraryActivity tlmMediaLibraryActivity) {
        this.activity = tlmMediaLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        // The media library activity is held through its TopLevelMenuActivity type, which is where
        // returnToTlm and the launch target are reached.
        TopLevelMenuActivity tlmMediaLibraryActivity = this.activity;
        // The flag is set before search is launched, so it is already true when control leaves the
        // activity.
        tlmMediaLibraryActivity.returnToTlm = true;
        Navigator.launchSearch(tlmMediaLibraryActivity);
    }
}
