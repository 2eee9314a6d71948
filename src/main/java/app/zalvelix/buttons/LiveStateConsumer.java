package app.zalvelix.buttons;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.launch.Navigator;
import io.reactivex.functions.Consumer;

/**
 * Starts live playback only when the activity is resumed and its content is live.
 */
public final class LiveStateConsumer implements Consumer {
    public final ZalveLixActivity activity;

    @Override
    public final void accept(Object object) {
        ZalveLixActivity activity = this.activity;
        Boolean isLive = (Boolean) object;

        boolean resumed = activity.resumed;
        ContentAssetUI assetUI = activity.asset;
        boolean isLiveContent;
        // The asset's live state is checked first. The emitted state, for the channel, decides
        // only when there is no asset or the asset is not live.
        if (assetUI != null && assetUI.isLive()) {
            isLiveContent = true;
        } else {
            Channel channel = activity.channel;
            isLiveContent = channel != null && Boolean.TRUE.equals(isLive);
        }
        if (resumed && isLiveContent) {
            Navigator.launchLivePlaybackByName(activity, true, "LIVE", true, true);
        }
    }

    public LiveStateConsumer(ZalveLixActivity zalveLixActivity) {
        this.activity = zalveLixActivity;
    }
}
