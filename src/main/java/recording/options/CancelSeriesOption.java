/*
 * Series recording action in mode "CANCEL_SERIES". It is built from existing series info, so
 * getRecordingId reads the series holder.
 */
package recording.options;

import com.vodafone.vtv.atv.es.R;

import app.catalog.SeriesInfo;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class CancelSeriesOption extends SeriesRecordingOption {

    public CancelSeriesOption(ContentAssetUI asset, SeriesInfo seriesInfo) {
        super(asset, seriesInfo, "CANCEL_SERIES");
    }

    @Override
    public String getLabel() {
        // The same label is used whether or not the asset is an episode.
        return RailViewUtils.getString(R.string.programme_information_button_cancel_series_recording);
    }
}
