/*
 * Handles clicks by marking the media library activity to return to the top-level menu, then
 * starting SettingsActivity with fade_in and fade_out as the transition animations.
 */
package app.tlm.menu;

import android.content.Intent;
import android.view.View;

import app.settings.AppUtils;
import app.settings.AppUtils2;
import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.settings.SettingsActivity;
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final TLMMediaLibraryActivity activity;

    public SettingsClickListener(TLMMediaLibraryActivity tlmMediaLibraryActivity) {
        this.activity = tlmMediaLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        TopLevelMenuActivity tlmMediaLibraryActivity = this.activity;
        // The flag is set before settings starts, so it is already true when control leaves this
        // activity.
        tlmMediaLibraryActivity.returnToTlm = true;
        // The explicit intent targets SettingsActivity. The false flag and the two fade animations
        // are passed to startActivityWithTransition, which does the launch.
        AppUtils2.startActivityWithTransition(tlmMediaLibraryActivity, new Intent(tlmMediaLibraryActivity, SettingsActivity.class), false, R.anim.fade_in, R.anim.fade_out);
    }
}
