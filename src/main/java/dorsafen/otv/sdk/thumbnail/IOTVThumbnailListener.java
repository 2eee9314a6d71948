package dorsafen.otv.sdk.thumbnail;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * In this package, IFrameTrackThumbnailParser.parse calls preparing or noThumbnails, and
 * IFrameThumbnailRenderer calls error with the player's error code; OTVThumbnailError lists those
 * values.
 */
public interface IOTVThumbnailListener {
    /**
     * Callback to give information that extraction of thumbnails is in preparing mode
     */
    void preparing();

    /**
     * Callback to notify updates are available in thumbnail
     * @param thumbnails Array of available thumbnails
     * @param startIndex Index indicating the first available thumbnail in the list
     */
    void thumbnailsUpdate(List<OTVThumbnail> thumbnails, int startIndex);

    /**
     * Callback to give information that there are no thumbnails available
     */
    void noThumbnails();

    /**
     * Callback to give information that extraction of thumbnails failed
     * @param errorCode Extraction error code in case of failure
     */
    void error(int errorCode);

    /**
     * Callback to be raised when thumbnail view is available
     * @param thumbnailView Thumbnail view
     */
    void prepared(@NonNull OTVThumbnailView thumbnailView);

    /**
     * Callback to be raised when thumbnail view is available
     * @param thumbnailView Thumbnail view
     */
    void prepared(@NonNull OTVIFrameThumbnailView thumbnailView);
}
