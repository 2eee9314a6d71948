/*
 * Shows the app-update-required dialog on the FTUActivity each time an update URL is emitted.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import app.access.control.ApiConstants;
import app.image.loading.RailViewUtils;

/**
 * Observer that shows the mandatory app update dialog on the {@link FTUActivity}.
 */
public final class AppUpdateRequiredObserver implements Observer<String> {
    public final FTUActivity activity;

    public AppUpdateRequiredObserver(FTUActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String appUpdateUrl) {
        // The message comes from the LOCAL_ERRORS entry for tvAppUpdateRequired rather than a
        // string resource. The emitted URL goes only to the update button's FtuLinkClickListener,
        // and dismissal goes to FtuCloseListener.
        activity.showDialog(R.drawable.bg_ftu,
                RailViewUtils.getString(R.string.error_title_app_update_required),
                RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.tvAppUpdateRequired),
                RailViewUtils.getString(R.string.common_button_update),
                new FtuLinkClickListener(activity, appUpdateUrl), true, new FtuCloseListener(activity));
    }
}
