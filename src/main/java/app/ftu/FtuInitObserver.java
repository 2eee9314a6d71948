/*
 * Reports initialization failures: each posted ErrorResponse has its error passed to the
 * activity's showError with the Initialization trigger.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import analytics.events.model.Trigger;
import app.catalog2.ErrorResponse;

public final class FtuInitObserver implements Observer {
    public final FTUActivity activity;

    public FtuInitObserver(FTUActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        // A value of another type throws ClassCastException here; a null value passes the cast but
        // fails on error.error.
        ErrorResponse error = (ErrorResponse) obj;
        activity.showError(error.error, Trigger.Initialization);
    }
}
