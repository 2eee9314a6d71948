package app.zalvelix.buttons;

import android.view.View;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.image.loading.RailViewUtils;
import app.result.BaseResult;

public final class ErrorObserver implements Observer {

    public final ZalveLixActivity activity;

    public ErrorObserver(ZalveLixActivity activity) {
        this.activity = activity;
    }

    /**
     * Every emitted BaseResult shows the error screen; a null value fails on errorInfo. Both
     * closing and dismissing are bound to this activity, and loading is hidden once the screen is
     * up.
     */
    @Override
    public final void onChanged(Object o) {
        ZalveLixActivity activity = this.activity;
        BaseResult result = (BaseResult) o;

        activity.showDialog(R.drawable.bg_ftu, RailViewUtils.getString(R.string.common_error_msg_title),
                RailViewUtils.getStringValue(result.errorInfo),
                RailViewUtils.getString(R.string.common_button_close),
                new CloseActivityClickListener(activity), true, new ZalveLixDismissListener(activity));
        RailViewUtils.setVisibilityOnUi(View.GONE, activity.loadingView);
    }
}
