/*
 * Receives each channel list from an observed LiveData and hands it to an EpgListUpdater posted on
 * the activity's handler. The screen update therefore runs later on the handler's thread, not
 * inside onChanged.
 */
package app.tvguide.controller;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import java.util.List;

public final class EpgListObserver implements Observer {
    private final TVGuideActivity activity;

    public EpgListObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EpgListUpdater updater = new EpgListUpdater(this.activity, (List) obj);
        Handler handler = this.activity.handler;
        // With no handler, the delivered list is dropped and the guide is not updated.
        if (handler != null) {
            handler.post(updater);
        }
    }
}
