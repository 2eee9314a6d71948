/*
 * Builds seek thumbnails for a DASH stream from sprite images listed in its manifest. parse() runs
 * on the caller's thread: it parses the manifest, gathers every multi-segment representation in
 * adaptation sets of type 4 across all periods, keeps the one whose bitrate is nearest mBandwidth,
 * and starts a worker on prepareThumbnails. The worker builds one URL per segment, downloads each
 * sprite and cuts it into thumbnails. On the first success it hands an OTVThumbnailView to the
 * listener; later runs send list updates with a count of entries that fell before the live window.
 * The listener is held weakly, and losing it counts as cancellation.
 */
package dorsafen.otv.sdk.thumbnail;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.init.RealmHelpers;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.util.Util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.utility.MpdParser;
import dorsafen.otv.sdk.utility.SimpleHttpRequest;
import dorsafen.otv.sdk.utility.Utils;

public class DashThumbnailParser {

    private static final String TAG = "OTVThumbnailParser";
    /**
     * Sprites whose format width or height exceeds this are rejected with error 2 before any tile
     * is cut.
     */
    private static final int TILE_MAX_DIMENSION = 65536;

    private final Context mContext;
    private Thread mBuildThread;
    /**
     * Volatile because cancelParse sets it on the caller's thread while the worker polls it.
     * Nothing resets it, so a later parse on the same instance stops at its first cancellation
     * check.
     */
    private volatile boolean mCancelled = false;
    /**
     * Set by notifyPrepared on the worker; parse and prepareThumbnails read it to choose between
     * first delivery and updates.
     */
    private volatile boolean isPrepared = false;
    private WeakReference<IOTVThumbnailListener> mThumbnailPreparationListener;

    private OTVThumbnailView mThumbnailView;
    private DashManifest mDashManifest;
    private Representation.MultiSegmentRepresentation mSelectedRepresentation;

    private int mPresentationDurationMs = 0;
    /**
     * With the default Integer.MAX_VALUE, selectRepresentation favours the highest non-negative
     * bitrate.
     */
    private int mBandwidth = Integer.MAX_VALUE;
    private List<Representation.MultiSegmentRepresentation> mThumbnailRepresentations;
    private Timeline mCurrentTimeline;

    /**
     * Instantiates a new thumbnail parser.
     *
     * @param context the context
     */
    public DashThumbnailParser(Context context) {
        OTVLog.i(TAG, "Enter");
        mContext = context;
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Counts thumbnails of the current view whose startTime is below windowStartTimeMs of the
     * window that holds period 0. With a window start of 60000 and thumbnails at 50000, 55000 and
     * 60000, it returns 2. Needs mCurrentTimeline from parse, and returns 0 while no view exists.
     */
    private int calculateRemoveCount() {
        Timeline.Window window = new Timeline.Window();
        Timeline.Period period = new Timeline.Period();

        int defaultPeriodIndex = mCurrentTimeline.getPeriod(0, period).windowIndex;
        mCurrentTimeline.getWindow(defaultPeriodIndex, window);

        int count = 0;
        if (mThumbnailView != null) {
            List<OTVThumbnail> thumbnails = mThumbnailView.getThumbnails();
            for (int i = 0; i < thumbnails.size(); i++) {
                if (thumbnails.get(i).startTime < window.windowStartTimeMs) {
                    count++;
                }
            }
        }

        return count;
    }


    /**
     * Extract thumbnails from sprite.
     *
     * @param data        the data
     * @param segmentTime the segment time
     * @param tileWidth   the tile pixel width
     * @param tileHeight  the tile pixel height
     * @return list of thumbnails
     */
    private List<OTVThumbnail> extractThumbnailsFromSprite(byte[] data, long segmentTime, int tileWidth, int tileHeight) {
        // timestampUs receives the segment duration from getDurationUs, and segmentDurationUs
        // receives the segment start time minus the presentation time offset. The builder gets the
        // start value first, then the duration.
        long timestampUs = mSelectedRepresentation.getDurationUs(segmentTime, -9223372036854775807L);
        long segmentDurationUs = mSelectedRepresentation.getTimeUs(segmentTime) - mSelectedRepresentation.presentationTimeOffsetUs;
        try {
            // A builder failure reports error 2 for bad arguments or 3 for memory exhaustion and
            // returns an empty list. generateThumbnailWithTiles treats that empty list as failure
            // of the whole batch.
            return ThumbnailBuilder.createBuilder(
                    segmentDurationUs,
                    timestampUs,
                    tileWidth, tileHeight,
                    mSelectedRepresentation.format.width,
                    mSelectedRepresentation.format.height,
                    data)
                    .build();
        } catch (IllegalArgumentException e) {
            OTVLog.w(TAG, RealmHelpers.A("Error building thumbnails: ").append(e.getMessage()).toString());
            notifyError(2);
        } catch (OutOfMemoryError oer) {
            OTVLog.w(TAG, RealmHelpers.A("Error building thumbnails: ").append(oer.getMessage()).toString());
            notifyError(3);
        }
        return Collections.emptyList();
    }

    /**
     * Generate thumbnail with tiles.
     *
     * @param dataList the data
     * @return the list of thumbnails with tiles
     */
    private List<OTVThumbnail> generateThumbnailWithTiles(List<byte[]> dataList) {
        List<OTVThumbnail> thumbnails = new ArrayList<>();
        // Null data returns an empty list without notifying the listener, unlike the failures
        // below.
        if (dataList == null) {
            return thumbnails;
        }
        if (mSelectedRepresentation != null) {
            int tileWidth = mSelectedRepresentation.format.width;
            int tileHeight = mSelectedRepresentation.format.height;

            if ((tileWidth > TILE_MAX_DIMENSION) || (tileHeight > TILE_MAX_DIMENSION)) {
                OTVLog.w(TAG, "The tile dimension is invalid, width = " + tileWidth + ", height = " + tileHeight);
                notifyError(2);
                return thumbnails;
            }

            // The tile size comes from the format label, so "10x5" gives (10, 5). A null label
            // yields (-1, -1) rather than null, so it passes the check below.
            Pair<Integer, Integer> essential = parseEssential();

            if (essential == null) {
                OTVLog.w(TAG, RealmHelpers.A("The essential value is invalid : ").append(mSelectedRepresentation.format.label).toString());
                notifyError(2);
                return thumbnails;
            }

            // For a dynamic manifest, the first segment number comes from the window start
            // relative to period 0's start plus the window's default position: a window start of
            // 90000 ms, period start of 30000 ms and default position of 5000000 µs give 65000000
            // µs. A static manifest uses the representation's first segment. This must match
            // generateUriList so that sprite i and URI i are the same segment. It stays 0 without
            // a manifest.
            long startTime = 0;
            if (mDashManifest != null) {
                if (mDashManifest.dynamic) {
                    Timeline.Window window = new Timeline.Window();
                    Timeline.Period period = new Timeline.Period();

                    int defaultPeriodIndex = mCurrentTimeline.getPeriod(0, period).windowIndex;
                    mCurrentTimeline.getWindow(defaultPeriodIndex, window);

                    long startTimeUs = (Util.msToUs(window.windowStartTimeMs - mDashManifest.getPeriod(0).startMs)) + window.defaultPositionUs;
                    startTime =
                            mSelectedRepresentation.getSegmentNum(
                                    startTimeUs, mDashManifest.getPeriodDurationUs(0));
                } else {
                    startTime = mSelectedRepresentation.getFirstSegmentNum();
                }
            }

            // Sprite i belongs to segment startTime + i. One empty result clears everything
            // gathered and stops, so the caller gets all thumbnails or none.
            for (int i = 0; i < dataList.size(); i++) {
                List<OTVThumbnail> tmbs =
                        extractThumbnailsFromSprite(
                                dataList.get(i), i + startTime, essential.first, essential.second);
                if (!tmbs.isEmpty()) {
                    thumbnails.addAll(tmbs);
                } else {
                    // bail out in case of parsing failure
                    OTVLog.w(TAG, "Generate thumbnails failed.");
                    thumbnails.clear();
                    break;
                }
            }
        } else {
            OTVLog.w(TAG, "The selected representation is null");
            notifyError(2);
        }
        return thumbnails;
    }

    /* Generate Uri list */
    private List<String> generateUriList(Representation.MultiSegmentRepresentation representation) {
        List<String> uris = new ArrayList<>();

        long startTime = 0;

        if (mDashManifest.dynamic) {
            Timeline.Window window = new Timeline.Window();
            Timeline.Period period = new Timeline.Period();

            int defaultPeriodIndex = mCurrentTimeline.getPeriod(0, period).windowIndex;
            mCurrentTimeline.getWindow(defaultPeriodIndex, window);

            long startTimeUs = (Util.msToUs(window.windowStartTimeMs - mDashManifest.getPeriod(0).startMs)) + window.defaultPositionUs;

            startTime =
                    representation.getSegmentNum(startTimeUs, mDashManifest.getPeriodDurationUs(0));
        } else {
            startTime = representation.getFirstSegmentNum();
        }

        // The presentation duration in ms is turned into µs with 1000L, and the segment count is
        // narrowed to int. Each segment URL is resolved against the first base URL, so at least
        // one must exist.
        int segmentCount = (int) representation.getSegmentCount(mPresentationDurationMs * 1000L);
        for (int i = 0; i < segmentCount; i++) {
            long segmentNum = i + startTime;
            uris.add(representation.getSegmentUrl(segmentNum).resolveUriString(representation.baseUrls.get(0).url));
        }

        return uris;
    }

    /**
     * Gets the listener.
     *
     * @return the listener
     */
    private IOTVThumbnailListener getListener() {
        // Null until parse or injectThumbnailListener sets it, and null again once the listener is
        // collected.
        return mThumbnailPreparationListener == null ? null : mThumbnailPreparationListener.get();
    }

    /**
     * Checks if this thread has been cancelled.
     *
     * @return true, if cancelled
     */
    private boolean isCancelled() {
        // Also true when no listener was ever set or it has been collected, so work stops once
        // nobody can receive the result.
        return mCancelled || getListener() == null;
    }

    /**
     * Notify error.
     *
     * @param errorCode the error code
     */
    private void notifyError(int errorCode) {
        IOTVThumbnailListener listener = getListener();
        if (listener != null) {
            listener.error(errorCode);
        }
    }

    /**
     * Notify caller that no thumbnails have been parsed.
     */
    private void notifyNoThumbnails() {
        IOTVThumbnailListener listener = getListener();
        if (listener != null) {
            listener.noThumbnails();
        }
    }

    /**
     * Notify caller that thumbnails have been prepared.
     */
    private void notifyPrepared(OTVThumbnailView thumbnailView) {
        IOTVThumbnailListener listener = getListener();
        if (listener != null) {
            listener.prepared(thumbnailView);
            // isPrepared is set only when a listener actually received the view.
            mThumbnailView = thumbnailView;
            isPrepared = true;
        }
    }

    /**
     * Notify caller that thumbnails have been preparing.
     */
    private void notifyPreparing() {
        IOTVThumbnailListener listener = getListener();
        if (listener != null) {
            listener.preparing();
        }
    }

    private void notifyUpdateThumbnailList(List<OTVThumbnail> thumbnails, int removeCount) {
        IOTVThumbnailListener listener = getListener();
        if (listener != null) {
            listener.thumbnailsUpdate(thumbnails, removeCount);
        }
    }

    /**
     * Parses the essential value and returns the parameter as a pair of integer.
     *
     * @return a pair of integer for width and height, otherwise null returns
     */
    private Pair<Integer, Integer> parseEssential() {
        String values = mSelectedRepresentation.format.label;
        Pair<Integer, Integer> pair;
        try {
            // Splits on lowercase x. Any part count other than two gives null, and a non-numeric
            // part throws NumberFormatException, which is caught and turned into null.
            String[] params = values.split("x");
            pair = null;
            if (params.length == 2) {
                pair = Utils.createPair(Integer.parseInt(params[0]), Integer.parseInt(params[1]));
            }
        } catch (NullPointerException e) {
            OTVLog.e(TAG, e.getMessage());
            return Utils.createPair(-1, -1);
        } catch (Exception e) {
            OTVLog.w(TAG, e.getMessage());
            pair = null;
        }
        return pair;
    }

    /**
     * All the thumbnail images in the URL are downloaded and parsed to extract the individual
     * thumbnails as byte arrays.
     */
    private void prepareThumbnails() {
        if (isCancelled()) {
            return;
        }
        OTVLog.d(TAG, "Downloading thumbnail set…");
        List<String> uris = generateUriList(mSelectedRepresentation);
        List<byte[]> dataList = batchDownloadImages(uris);
        OTVLog.d(TAG, "Thumbnail set downloaded");

        // The first non-empty, uncancelled download builds the view and calls prepared. Once
        // isPrepared is set, later runs send rebuilt thumbnails plus the remove count. A cancelled
        // or empty download sends nothing here; batchDownloadImages has already reported any HTTP
        // error.
        if (!isCancelled() && !dataList.isEmpty() && !isPrepared) {
            mThumbnailView = createThumbnailView(dataList);

            notifyPrepared(mThumbnailView);
        } else if (isPrepared && (!isCancelled()) && (!dataList.isEmpty())) {
            /* Update thumbnail list */
            List<OTVThumbnail> thumbnails = generateThumbnailWithTiles(dataList);
            int removeCount = calculateRemoveCount();
            notifyUpdateThumbnailList(thumbnails, removeCount);
        }
    }

    /**
     * Select representation.
     */
    private void selectRepresentation() {
        if (mThumbnailRepresentations.isEmpty()) {
            mSelectedRepresentation = null;
            return;
        }

        // Picks the smallest absolute bitrate distance, and the strict < keeps the earliest on
        // ties. With a bandwidth of 500000 and bitrates 200000, 800000 and 450000, it picks 450000
        // at distance 50000.
        Representation.MultiSegmentRepresentation theChosenOne = mThumbnailRepresentations.get(0);

        for (Representation.MultiSegmentRepresentation representation : mThumbnailRepresentations) {
            if (Math.abs(representation.format.bitrate - mBandwidth) < Math.abs(theChosenOne.format.bitrate - mBandwidth)) {
                theChosenOne = representation;
            }
        }
        mSelectedRepresentation = theChosenOne;
    }

    /**
     * Traverse adaptation sets for thumbnails.
     *
     * @param thumbnailRepresentations the current thumbnail representation set
     * @param mediaPresentationDescription the period
     */
    private void traverseAdaptationSetsForThumbnails(
            @NonNull List<Representation.MultiSegmentRepresentation> thumbnailRepresentations,
            @NonNull Period mediaPresentationDescription) {
        List<AdaptationSet> adaptationSets = mediaPresentationDescription.adaptationSets;
        for (AdaptationSet adaptationSet : adaptationSets) {
            // only adaptation sets of track type 4 are searched for thumbnails
            if (adaptationSet.type == 4)
            {
                traverseRepresentationsForThumbnails(thumbnailRepresentations, adaptationSet);
            }
        }
    }

    /**
     * Traverse representations for thumbnails.
     *
     * @param thumbnailRepresentations the current thumbnail representation set
     * @param adaptationSet            the adaptation set
     */
    private void traverseRepresentationsForThumbnails(
            @NonNull List<Representation.MultiSegmentRepresentation> thumbnailRepresentations,
            @NonNull AdaptationSet adaptationSet) {
        List<Representation> representations = adaptationSet.representations;
        for (Representation representation : representations) {
            // Only multi-segment representations are kept, since later steps call their
            // segment-number and segment-URL methods.
            if (representation instanceof Representation.MultiSegmentRepresentation) {
                thumbnailRepresentations.add(
                        (Representation.MultiSegmentRepresentation) representation);
            }
        }
    }

    /**
     * Batch download images.
     *
     * @param uris the uris
     * @return the byte arrays for each image
     */
    public List<byte[]> batchDownloadImages(List<String> uris) {
        // Downloads in order on the calling thread, which is the worker when reached through
        // prepareThumbnails. Cancellation is checked before each request. A non-200 response
        // reports error 1 and discards sprites already fetched, so the result is complete or
        // empty.
        List<byte[]> result = new ArrayList<>();
        for (String uri : uris) {
            if (isCancelled()) {
                return Collections.emptyList();
            }

            OTVLog.d(TAG, "Downloading thumbnail sprite from " + uri);
            SimpleHttpRequest request;
            request = new SimpleHttpRequest(uri, null, null);
            request.makeRequest(SimpleHttpRequest.HTTP_METHOD.GET);

            if (request.getResponseCode() != 200) {
                OTVLog.w(TAG, RealmHelpers.F("Error downloading thumbnail sprite from ", uri, ". Response code: ").append(request.getResponseCode()).toString());
                notifyError(1);
                return Collections.emptyList();
            }
            result.add(request.getResponseData());
        }
        return result;
    }

    /**
     * Cancel parse.
     */
    public void cancelParse() {
        // The worker checks the flag only between steps and downloads, so join can block the
        // caller until an in-flight request finishes. Only the thread last started by parse is
        // joined. An interrupt restores the thread's interrupt status.
        mCancelled = true;
        if (mBuildThread != null) {
            try {
                mBuildThread.join();
            } catch (InterruptedException e) {
                OTVLog.w(TAG, "thread interrupted");
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Create the thumbnail view.
     *
     * @param dataList the data
     */
    public OTVThumbnailView createThumbnailView(List<byte[]> dataList) {
        // Needs mSelectedRepresentation, set by parse or injectSelectedRepresentation; without it,
        // error 2 is reported and the view gets an empty list.
        OTVThumbnailView thumbnailView = new OTVThumbnailView(mContext);
        thumbnailView.setThumbnails(generateThumbnailWithTiles(dataList));
        return thumbnailView;
    }

    public int getBandwidth() {
        return mBandwidth;
    }

    /**
     * Sets the representation without parsing a manifest, for example before calling
     * createThumbnailView directly.
     */
    public void injectSelectedRepresentation(Representation.MultiSegmentRepresentation representation) {
        mSelectedRepresentation = representation;
    }

    public void injectThumbnailListener(IOTVThumbnailListener listener) {
        mThumbnailPreparationListener = new WeakReference<>(listener);
    }

    /**
     * Parse source information form manifest url
     *
     * @param thumbnailPreparationListener the thumbnail preparation listener is used to notify the
     *                                     caller when the thumbnails are ready
     */
    public void parse(
            String manifestUrl,
            String deviceBaseUrl,
            @NonNull IOTVThumbnailListener thumbnailPreparationListener,
            Timeline timeline) {
        // Only a weak reference is kept, so the caller must hold the listener strongly until
        // results arrive; otherwise isCancelled turns true and the results are dropped.
        mThumbnailPreparationListener = new WeakReference<>(thumbnailPreparationListener);
        mCurrentTimeline = timeline;

        /* parse source */
        DashManifest dashManifest = MpdParser.parseDashManifest(manifestUrl, deviceBaseUrl);

        if (dashManifest == null) {
            OTVLog.w(TAG, "Could not parse manifest");
            return;
        }

        /* Traverse periods to get all thumbnail representations */
        mDashManifest = dashManifest;
        mThumbnailRepresentations = traversePeriodsForThumbnails(mDashManifest);
        // The duration is narrowed to int milliseconds; generateUriList scales it back with 1000L.
        mPresentationDurationMs = (int) mDashManifest.durationMs;

        /* Select the thumbnail representation to use */
        selectRepresentation();

        if (mSelectedRepresentation == null) {
            OTVLog.d(TAG,"No thumbnails found");
            notifyNoThumbnails();
            return;
        }

        // preparing is sent only before the first successful preparation. Each call starts a new
        // worker and replaces the mBuildThread reference.
        if (!isPrepared) notifyPreparing();
        mBuildThread = new Thread(this::prepareThumbnails);
        mBuildThread.start();
    }

    public void setBandwidth(int bandwidth) {
        mBandwidth = bandwidth;
    }

    /**
     * Traverse periods for thumbnails.
     *
     * @param mediaPresentationDescription the media presentation description
     * @return the list of thumbnail representations
     */
    public List<Representation.MultiSegmentRepresentation> traversePeriodsForThumbnails(
            @NonNull DashManifest mediaPresentationDescription) {

        List<Representation.MultiSegmentRepresentation> thumbnailRepresentations = new ArrayList<>();
        // Representations from every period go into one list without their period, while the URL
        // and start-segment calculations use period 0.
        for (int i = 0; i < mediaPresentationDescription.getPeriodCount(); i++) {
            traverseAdaptationSetsForThumbnails(thumbnailRepresentations, mediaPresentationDescription.getPeriod(i));
        }

        return thumbnailRepresentations;
    }
}
