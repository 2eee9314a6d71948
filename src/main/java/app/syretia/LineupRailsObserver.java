/*
 * Reacts to each emission of the lineup's channel list. It hides the activity's loading layout
 * first and then reports one page view for the channel lineup screen, every time the LiveData
 * emits.
 */
package app.syretia;

import androidx.lifecycle.Observer;

import app.analytics.actions.TrackingHelper;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.image.loading.RailViewUtils;
import com.calmetra.vodafonetv.view.syretia.SyreTiaActivity;
import com.calmetra.vodafonetv.view.general.RailBrowseActivity;

import java.util.List;

public final class LineupRailsObserver implements Observer {
    public final /* synthetic */ SyreTiaActivity activity;

    public /* synthetic */ LineupRailsObserver(SyreTiaActivity syreTiaActivity) {
        this.activity = syreTiaActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The SyreTiaActivity is reached through its RailBrowseActivity type to get at the
        // binding's loading layout.
        RailBrowseActivity railBrowseActivity = this.activity;
        List list = (List) obj;
        // 8 == View.GONE: hide the loading view
        RailViewUtils.setVisibilityOnUi(8, railBrowseActivity.binding.loadingLayout.getRoot());
        // The lineup page view is reported once the channel list is known.
        AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_CHANNEL_LINEUP);
        // The launch button must be set before build(), so that the tracked data carries "OK".
        builder.launchButton = "OK";
        // The second argument, true, is passed straight through to trackPageView.
        TrackingHelper.trackPageView(builder.build(), true);
    }
}
