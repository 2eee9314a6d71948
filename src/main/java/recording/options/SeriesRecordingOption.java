/*
 * Series-level recording action. Its recording id comes from an AssetHolder around SeriesInfo,
 * which is created only by the SeriesInfo constructor.
 */
package recording.options;

import app.catalog.SeriesInfo;
import app.catalog.list.AssetHolder;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;

public abstract class SeriesRecordingOption extends RecordingOption {
    /**
     * Null after the channel constructor; it is public, so it can be assigned later.
     */
    public AssetHolder seriesRecording;

    public SeriesRecordingOption(ContentAssetUI asset, Channel channel, String mode) {
        super(asset, channel, mode);
    }

    public SeriesRecordingOption(ContentAssetUI asset, SeriesInfo seriesInfo, String mode) {
        super(asset, mode);
        this.seriesRecording = new AssetHolder(seriesInfo);
    }

    @Override
    public String getRecordingId() {
        if (seriesRecording != null) {
            // Reads recordingId from the holder's wrapped item.
            return seriesRecording.item.recordingId;
        } else {
            return null;
        }
    }
}
