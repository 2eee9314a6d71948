/*
 * Keeps the ZalveLixActivity it closes and passes it to Navigator.goBack on every click, ignoring
 * which view was clicked; ErrorObserver hands one to showDialog beside the close label.
 */
package app.zalvelix.buttons;

import android.view.View;

import app.launch.Navigator;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

/**
 * click listener that navigates back from the given activity.
 */
public final class CloseActivityClickListener implements View.OnClickListener {

    public final ZalveLixActivity activity;

    public CloseActivityClickListener(ZalveLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Navigator.goBack(activity);
    }
}
