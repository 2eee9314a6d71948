/*
 * Series recording action in mode "RECORD_SERIES", built from a channel rather than series info.
 */
package recording.options;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class RecordSeriesOption extends SeriesRecordingOption {

    public RecordSeriesOption(ContentAssetUI asset, Channel channel) {
        // This constructor leaves seriesRecording null, so getRecordingId returns null until that
        // public field is assigned.
        super(asset, channel, "RECORD_SERIES");
    }

    @Override
    public String getLabel() {
        return RailViewUtils.getString(R.string.programme_information_button_record_series);
    }
}
