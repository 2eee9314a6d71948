/*
 * Immutable value holder for one video track's properties, set once in the constructor and read
 * back through getters. The constructor stores its arguments as given, with no validation or
 * conversion.
 */
package dorsafen.otv.sdk;

import androidx.annotation.Nullable;

public class OTVVideoTrackInfo {

    private final int bitrate;

    private final int width;
    private final int height;
    private final float frameRate;
    @Nullable
    private final String codecs;
    /**
     * Pixel aspect ratio as supplied. It stays separate from width, so multiply width by it to get
     * the displayed width.
     */
    private final float pixelWidthHeightRatio;

    public OTVVideoTrackInfo(int bitrate, int width, int height, float frameRate,
        @Nullable String codecs, float pixelWidthHeightRatio) {

        this.bitrate = bitrate;

        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        // Can be null when no codec string is known, so callers of getCodecs must handle null.
        this.codecs = codecs;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public int getBitrate() {
        return bitrate;
    }

    @Nullable
    public String getCodecs() {
        return codecs;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public float getPixelWidthHeightRatio() {
        return pixelWidthHeightRatio;
    }

    public int getWidth() {
        return width;
    }
}
