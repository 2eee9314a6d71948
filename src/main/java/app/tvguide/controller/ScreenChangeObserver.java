/*
 * Opens whatever item the observed LiveData delivers, routing each StatusResponse to the
 * activity's openItemFromWrapper as coming from the EPG TV guide.
 */
package app.tvguide.controller;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import analytics.events.model.Trigger;
import app.catalog2.StatusResponse;

public final class ScreenChangeObserver implements Observer {
    private final TVGuideActivity activity;

    public ScreenChangeObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        // A value of any other type fails the cast with ClassCastException. The four trailing
        // arguments are always passed as null.
        baseActivity.openItemFromWrapper(
                (StatusResponse) obj, Trigger.EPGTVGuide, null, null, null, null);
    }
}
