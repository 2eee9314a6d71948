/*
 * On any change of the observed LiveData, ignoring the value, launches the worker preload with two
 * true flags and the activity's deepLinkResult as read at that moment.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import app.launch.Navigator;

public final class FtuDialogObserver implements Observer {
    public final FTUActivity activity;

    public FtuDialogObserver(FTUActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Navigator.launchWorkerPreload(this.activity, true, true, this.activity.deepLinkResult);
    }
}
