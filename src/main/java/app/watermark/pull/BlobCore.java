package app.watermark.pull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.watermark.WatermarkLogger;

import com.dorsafen.nxg.quickmarkview.BadParameterException;
import com.dorsafen.nxg.quickmarkview.BlobParsingException;
import com.dorsafen.nxg.quickmarkview.QuickMarkView;

import java.util.ArrayList;

/**
 * Blob handling and image cycling common to Push and Pull modes.
 */
public class BlobCore {

    /** Debugging */
    public final LogSink logger;
    /** listener which callback is fed with errors */
    public final ErrorListener errorListener;
    /** Signature calculator to check message integrity */
    public final PullMarker signatureCalculator;
    /** listener notified once a blob has been parsed **/
    public final WatermarkListener listener;
    /** The quickmarkview view displaying wm */
    public final WatermarkView view;
    /** timer used for image cycling **/
    public final PauseableTimer imageTimer;
    /** timer used for blob refreshing **/
    public PauseableTimer blobTimer;
    /** the surface ID of the last parsed blob */
    public String currentBlobId;
    /** reference to the Pull mode helper, for requesting blobs */
    public final PullModeHelper blobRefresher;

    /** given image index */
    public int imageIndex = 0;
    /** array of images to cycle **/
    public ArrayList<SizedBytes> images;

    /**
     * Constructor
     * @param logger to debug/log
     * @param errorListener notified about errors
     * @param signatureCalculator used to check blob integrity
     * @param listener notified once a blob has been parsed
     * @param view view displaying image
     * @param blobRefresher in charge of fetching new blobs, null in push mode
     */
    public BlobCore(@Nullable LogSink logger, @NonNull ErrorListener errorListener,
                    @NonNull PullMarker signatureCalculator, @Nullable WatermarkListener listener,
                    @NonNull WatermarkView view, @Nullable PullModeHelper blobRefresher) {

        this.logger            = logger;
        this.errorListener     = errorListener;
        this.signatureCalculator         = signatureCalculator;
        this.listener          = listener;
        this.view              = view;
        this.blobRefresher     = blobRefresher;
        // The image timer always exists; the blob timer only when blobRefresher is non-null, so it
        // stays null in push mode.
        imageTimer             = new PauseableTimer("image", logger);
        if (blobRefresher != null) {
            blobTimer = new PauseableTimer("blob", logger);
        }
    }
    /**
     * Display the image at image index to the view
     */
    public final void showCurrentImage() {
        if(view != null)
        {
            // Requires images set and imageIndex in range; Blob.parse guarantees at least one
            // entry when the surface is not reused.
            byte[] image = images.get(imageIndex).bytes;
            ((QuickMarkView)view).updateView(image);
        }
    }

    /**
     * Schedule next image
     */
    public final void scheduleNextImage() {
        // Display time of the current image, raised to at least 1000 ms: 250 becomes 1000.
        int toSwitch = images.get(imageIndex).length;
        if (toSwitch < 1000) {
            // minimum of 1000 ms
            toSwitch = 1000;
        }
        imageTimer.start(toSwitch, new ImageRotationTask());
        if (logger != null) {
            ((WatermarkLogger) logger).log.e("core - schedule timer for next image in " + toSwitch + "ms");
        }
    }

    /**
     * Parse argument message data byte array to check it is holding a valid packet
     * in that case use the parsed the blob's images starting from first, reset image index
     * @param buffer holding blob data from network response
     * @param skipTimeCheck disable time check of the told blob
     * @throws BlobParsingException if the blob is invalid
     */
    public void updateBlob(byte[] buffer, boolean skipTimeCheck) throws BlobParsingException {
        // currentBlobId is passed as the previous surface, so an ignore-blob packet passes only if
        // it names the last parsed surface. It is updated here only in pull mode.
        Blob blob;
        try {
            // parse the blob and generate all the needed bytes arrays here
            blob = new Blob(buffer, skipTimeCheck, currentBlobId, signatureCalculator, listener);
            blob.parse();
        }
        catch(BlobParsingException |BadParameterException e) {
            if (logger != null) {
                ((WatermarkLogger) logger).log.e("core.updateBlob - error: " + e.getMessage());
            }
            // BadParameterException is rethrown as BlobParsingException carrying only its message.
            throw new BlobParsingException(e.getMessage());
        }

        // In pull mode every valid blob, reused surface included, schedules the next refresh at
        // least 5000 ms away: 1200 becomes 5000.
        if (blobRefresher != null) {
            int newRefreshInterval = blob.refreshInterval;
            // minimum of 5000 ms
            if (newRefreshInterval < 5000) {
                newRefreshInterval = 5000;
            }
            currentBlobId = blob.surfaceId;
            // The task keeps this blob's surface ID for its fetch.
            BlobRefreshTask task = new BlobRefreshTask(
                    blobRefresher,
                    errorListener,
                    logger,
                    currentBlobId
            );
            if (logger != null) {
                ((WatermarkLogger) logger).log.e("core - updateBlob - schedule timer for next blob in " + newRefreshInterval + "ms");
            }
            blobTimer.start(newRefreshInterval, task);
        }

        // the surface is reused: keep the current images
        if (blob.reuseSurface) {
            return;
        }
        // Same lock as ImageRotationTask and PullModeHelper.cancel, so rotation never sees a
        // half-swapped list.
        synchronized (this) {
            // Index reset before the swap so it is in range for the new list.
            imageIndex = 0;
            // save the blob to be read
            images = blob.images;
            showCurrentImage();
            if (images.size() > 0) {
                scheduleNextImage();
            }
        }
    }

    /**
     * Advances round robin under the BlobCore lock: with three images the order is 0, 1, 2, 0.
     * With one image nextImage equals imageIndex, so the timer is not restarted.
     */
    public class ImageRotationTask implements TimeoutListener {
        @Override
        public void onTimeout() {
            synchronized (BlobCore.this) {
                if (images.size() > 0) {
                    // round robin
                    int nextImage = (imageIndex + 1) % images.size();
                    if (nextImage != imageIndex) {
                        if (logger != null) {
                            ((WatermarkLogger) logger).log.e("core - switching to img " + nextImage + " / " + images.size());
                        }
                        // display next/ modulo-th image
                        imageIndex = nextImage;
                        showCurrentImage();
                        scheduleNextImage();
                    }
                }
            }
        }
    }

    /**
     * Requests the next blob for the stored surface. On failure it reports networkError and
     * schedules nothing, so refreshing stops.
     */
    public static class BlobRefreshTask implements TimeoutListener {
        public final PullModeHelper blob;
        public final ErrorListener errorListener;
        public final LogSink logger;
        public final String surfaceId;
        public BlobRefreshTask(PullModeHelper blob, ErrorListener errorListener, LogSink logger, String surfaceId) {
            this.blob          = blob;
            this.errorListener = errorListener;
            this.logger = logger;
            this.surfaceId = surfaceId;
        }
        @Override
        public void onTimeout() {
            if (blob != null) {
                boolean ok = blob.requester.fetchBlob(surfaceId);
                if (ok == false) {
                    if (logger != null) {
                        ((WatermarkLogger) logger).log.e("core - getNewBlobCb failed: blob won't be refreshed anymore");
                    }
                    errorListener.onError(PullModeError.networkError, "failed to get blob");
                }
            }
        }
    }
}
