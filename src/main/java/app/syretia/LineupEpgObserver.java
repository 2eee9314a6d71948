/*
 * Forwards each status response from the observed LiveData to the activity's shared status
 * handling. Each response is tagged with the EPG TV guide trigger.
 */
package app.syretia;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.syretia.SyreTiaActivity;

import analytics.events.model.Trigger;
import app.catalog2.StatusResponse;

public final class LineupEpgObserver implements Observer {
    public final /* synthetic */ SyreTiaActivity activity;

    public /* synthetic */ LineupEpgObserver(SyreTiaActivity syreTiaActivity) {
        this.activity = syreTiaActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        StatusResponse response = (StatusResponse) obj;
        // The four trailing arguments are always null. A value that is not a StatusResponse fails
        // the cast with a ClassCastException before this call.
        baseActivity.onStatusResponse(response, Trigger.EPGTVGuide, null, null, null, null);
    }
}
