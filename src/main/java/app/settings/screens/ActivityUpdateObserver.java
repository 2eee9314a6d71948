/*
 * Observer that routes the errorInfo of each emitted BaseResult into the owning settings
 * activity's error display, tagged with the Settings trigger.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import analytics.events.model.Trigger;
import app.result.BaseResult;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;

/** Shows the error of a result on the settings screen. */
public final class ActivityUpdateObserver implements Observer {
    public final SettingsContentActivity activity;

    public ActivityUpdateObserver(SettingsContentActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final void onChanged(Object data) {
        // A null value, or one that is not a BaseResult, throws here or on the errorInfo read.
        BaseResult baseResult = (BaseResult) data;
        activity.showError(baseResult.errorInfo, Trigger.Settings);
    }
}
