/*
 * Single recording action in mode "RECORD_SINGLE", built from a channel; its label has episode and
 * non-episode forms.
 */
package recording.options;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class RecordSingleOption extends SingleRecordingOption {

    public RecordSingleOption(ContentAssetUI asset, Channel channel) {
        // No recording wrapper is created here, so getRecordingId returns null until the public
        // recording field is set.
        super(asset, channel, "RECORD_SINGLE");
    }

    @Override
    public String getLabel() {
        return isEpisode() ?
                RailViewUtils.getString(R.string.programme_information_button_record_episode) :
                RailViewUtils.getString(R.string.programme_information_button_record);
    }
}
