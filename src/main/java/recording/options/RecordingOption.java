/*
 * Base for recording actions on an asset. Each action holds the asset, an optional channel and a
 * mode string. Subclasses supply the label and the recording id through a series holder or a
 * recording wrapper.
 */
package recording.options;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;

public abstract class RecordingOption {
    public final ContentAssetUI asset;
    /**
     * Public and mutable; it stays null when the constructor without a channel is used.
     */
    public Channel channel;
    public final String mode;

    public RecordingOption(ContentAssetUI asset, Channel channel, String mode) {
        this.asset = asset;
        this.channel = channel;
        this.mode = mode;
    }

    public RecordingOption(ContentAssetUI asset, String mode) {
        this.asset = asset;
        this.mode = mode;
    }

    public abstract String getLabel();

    public abstract String getRecordingId();

    public boolean isEpisode() {
        // A null asset counts as not an episode, which makes labels fall back to their non-episode
        // form.
        return asset != null && asset.isEpisode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RecordingOption{");
        sb.append("asset=").append(asset);
        sb.append(", mode='").append(mode).append('\'');
        sb.append(", channel=").append(channel);
        sb.append('}');
        return sb.toString();
    }
}
