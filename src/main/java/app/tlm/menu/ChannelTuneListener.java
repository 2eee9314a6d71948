package app.tlm.menu;

import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import app.onboarding.AppEventBus;

/**
 * Open Channel tune panel.
 */
public final class ChannelTuneListener implements ChannelTuneView.ChannelListener {
    public final TopLevelMenuActivity activity;

    /**
     * Constructor
     *
     * @param activity the activity to wrap
     */
    public ChannelTuneListener(final TopLevelMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelTuned(final int channelNumber) {
        final TopLevelMenuActivity activity = this.activity;
        // Posts the tuned number on the event bus first, then starts the transition to a new
        // ChannelInfo menu with both flags true.
        AppEventBus.instance.postChannelNumber(channelNumber);
        activity.runMenuTransition(new ChannelInfo(activity), true, true);
    }
}
