package app.zalvelix.buttons;

import androidx.fragment.app.FragmentActivity;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;

/**
 * Reports the details page of a programme, reached through one of its buttons.
 */
public final class ProgrammeDetailsHelper {

    private ProgrammeDetailsHelper() {
    }

    /**
     * Only the programme info screen tracks its details page, and only for a programme with an
     * asset. The button title is sent as the launch button; the channel may be null.
     */
    public static void openDetails(FragmentActivity activity, String launchButton, ContentAssetUI programme, Channel channel) {
        if (activity instanceof ZalveLixActivity && programme != null && programme.mAsset != null) {
            ((ZalveLixActivity) activity).sendTrackingEvent(programme, channel, launchButton);
        }
    }
}
