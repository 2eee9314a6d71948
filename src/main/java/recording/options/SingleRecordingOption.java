/*
 * Recording action on a single recording. Its id comes from a RecordingUI wrapper, which is built
 * only by the Recording constructor.
 */
package recording.options;

import app.catalog.Recording;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.RecordingUI;

public abstract class SingleRecordingOption extends RecordingOption {
    /**
     * Null after the channel constructor; it is public, so callers may assign it later.
     */
    public RecordingUI recording;

    public SingleRecordingOption(ContentAssetUI asset, Channel channel, String mode) {
        super(asset, channel, mode);
    }

    public SingleRecordingOption(ContentAssetUI asset, Recording recordingAsset, String mode) {
        super(asset, mode);
        // The wrapper is created with RecordingUI.create, passing null as the second argument.
        this.recording = RecordingUI.create(recordingAsset, null);
    }

    @Override
    public String getRecordingId() {
        if (recording != null) {
            return recording.getRecordingId();
        } else {
            return null;
        }
    }
}
