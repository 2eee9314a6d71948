/*
 * Single recording action in mode "PROTECT_SINGLE", built from an existing recording. Its label is
 * fixed.
 */
package recording.options;

import com.vodafone.vtv.atv.es.R;

import app.catalog.Recording;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class ProtectSingleOption extends SingleRecordingOption {

    public ProtectSingleOption(ContentAssetUI asset, Recording recordingAsset) {
        super(asset, recordingAsset, "PROTECT_SINGLE");
    }

    @Override
    public String getLabel() {
        return RailViewUtils.getString(R.string.programme_information_button_protect_recording);
    }

    @Override
    public String toString() {
        // Unlike RecordingOption.toString, this also prints the recording wrapper before the base
        // fields. Channel prints as null here, because the recording constructor never sets it.
        final StringBuilder sb = new StringBuilder("ProtectSingleOption{");
        sb.append("mRecording=").append(recording);
        sb.append(", asset=").append(asset);
        sb.append(", mode='").append(mode).append('\'');
        sb.append(", channel=").append(channel);
        sb.append('}');
        return sb.toString();
    }
}
