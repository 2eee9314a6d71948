/*
 * Single recording action in mode "CANCEL_SINGLE". It is built from an existing recording and
 * switches to episode wording when the asset is an episode.
 */
package recording.options;

import com.vodafone.vtv.atv.es.R;

import app.catalog.Recording;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class CancelSingleOption extends SingleRecordingOption {

    public CancelSingleOption(ContentAssetUI asset, Recording recordingAsset) {
        super(asset, recordingAsset, "CANCEL_SINGLE");
    }

    @Override
    public String getLabel() {
        // isEpisode returns false when the asset is null, so the non-episode label is used.
        return isEpisode() ?
                RailViewUtils.getString(R.string.programme_information_button_cancel_episode_recording) :
                RailViewUtils.getString(R.string.programme_information_button_cancel_recording);
    }
}
