/*
 * Receives controller events: preparing and then prepared on start, thumbnailUpdate per parse
 * (null on stop), error codes, and noThumbnails.
 */
package dorsafen.otv.sdk.harmonicthumbnails;

import androidx.annotation.NonNull;

import java.util.List;

public interface OTVHarmonicThumbnailListener {
    void thumbnailUpdate(List<HarmonicThumbnail> thumbnailList);
    void prepared(@NonNull OTVHarmonicThumbnailView view);
    void preparing();
    void error(int errorCode);
    void noThumbnails();
}
