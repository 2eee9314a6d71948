/*
 * Holds the result of one parse: the refresh delay in milliseconds, which for a live stream is the
 * last segment's duration, the ended flag, and the thumbnail list reference it is given.
 */
package dorsafen.otv.sdk.harmonicthumbnails;

import java.util.List;

public class HarmonicThumbnailPlaylist {
    private final long targetDurationInMs;
    private boolean isEnded;
    private List<HarmonicThumbnail> pThumbnails;

    public HarmonicThumbnailPlaylist(long targetDuration, boolean isEnded, List<HarmonicThumbnail> pThumbnails) {
        this.targetDurationInMs = targetDuration;
        this.isEnded = isEnded;
        this.pThumbnails = pThumbnails;
    }

    public boolean getIsEnded() {
        return isEnded;
    }

    public long getTargetDurationInMs() {
        return targetDurationInMs;
    }

    public List<HarmonicThumbnail> getThumbnails() {
        return pThumbnails;
    }

    public void setIsEnded(boolean isEnded) {
        this.isEnded = isEnded;
    }
}
