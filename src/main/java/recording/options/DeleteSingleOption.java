/*
 * Single recording action in mode "DELETE_SINGLE". It is built from an existing recording, and its
 * label switches to episode wording via isEpisode.
 */
package recording.options;

import com.vodafone.vtv.atv.es.R;

import app.catalog.Recording;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class DeleteSingleOption extends SingleRecordingOption {

    public DeleteSingleOption(ContentAssetUI asset, Recording recordingAsset) {
        super(asset, recordingAsset, "DELETE_SINGLE");
    }

    @Override
    public String getLabel() {
        return isEpisode() ?
                RailViewUtils.getString(R.string.programme_information_button_delete_episode) :
                RailViewUtils.getString(R.string.programme_information_button_delete);
    }
}
