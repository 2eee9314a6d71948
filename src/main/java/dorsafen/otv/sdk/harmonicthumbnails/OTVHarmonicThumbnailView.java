/*
 * Shows a thumbnail image for a given time. update appends entries, or clears everything on null.
 * A seek binary-searches for the entry starting at or before the time, downloads its image once
 * per URL into mImageProvider, crops the xywh region when present, and posts the bitmap to the UI
 * thread. The list must be in start-time order for the search, and update appends without sorting.
 * All views share one single-thread executor for seeks. The fields hThumbnail and finalBm carry
 * state from a seek task to the HTTP response handler and then to the UI post.
 */
package dorsafen.otv.sdk.harmonicthumbnails;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.utility.SimpleHttpRequest;

public class OTVHarmonicThumbnailView extends ImageView {
    private static final String TAG ="OTVHarmonicView";
    /**
     * Used as the end time of the search probe; the comparator reads only the start.
     */
    public static final int DEFAULT_VALUE = 0;
    private List<HarmonicThumbnail> mHarmonicThumbnails;
    /* Orders thumbnails by their start time */
    private final Comparator<HarmonicThumbnail> thumbnailStartComparator =
            (first, second) -> Long.compare(first.startTime(), second.startTime());
    /**
     * Last full decoded image from a response.
     */
    private Bitmap thumbnailBitmap = null;
    /**
     * Written on the seek thread and read inside the UI-thread post, hence volatile.
     */
    private volatile Bitmap finalBm=null;
    /**
     * The entry chosen by the latest seek, read by the response handler to know which URL and
     * region it is filling.
     */
    private HarmonicThumbnail hThumbnail;
    private static final Map<String, String> imageRequestHeaders = new HashMap<>();
    /* update() comes from the controller's download thread, the seeks run on the seek thread */
    private final Map<String,Bitmap> mImageProvider= Collections.synchronizedMap(new HashMap<>());
    /* One thread runs every seek task in turn, for all views */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    static {
        imageRequestHeaders.put("Content-Type", "image/png");
    }

    public OTVHarmonicThumbnailView(Context context) {
        super(context);
        this.mHarmonicThumbnails=Collections.synchronizedList(new ArrayList<>());
        }

    /**
     * Returns the index of the last entry whose start is at or before target. Example: starts [0,
     * 10000, 20000] with target 15000 gives binarySearch -3 (insertion point 2) and returns 3 - 2
     * = 1. Target 25000 gives -4 and returns 2. A target before the first entry gives -1 and
     * returns 0.
     */
    public int findClosestPrecedingThumbnail(long target) {
        int index =  Collections.binarySearch(this.mHarmonicThumbnails, new HarmonicThumbnail(target, DEFAULT_VALUE, null,null),
                thumbnailStartComparator);
        if (index == -1) {
            /* Time is less then first thumbnail */
            return 0;
        }
        if (index < -1) {
            return -index -2;
        }
        return index;
    }

    public Bitmap getFinalBm() {
        return finalBm;
    }

    /*
    Get epoch time as input and fetch thumbnail image based on epoch time
     */
    public void seekTimewithEpoch(long epoch){
        // The task runs on the seek thread; the image is set on the UI thread once it has run, so it
        // is this call's and not the one an earlier seek left.
        if (this.mHarmonicThumbnails != null && !this.mHarmonicThumbnails.isEmpty()) {
            // Runs on the executor thread, so the search and any download never block the caller.
            FutureTask<Bitmap> futureTask = new FutureTask<>(() -> {
                int index = findClosestPrecedingThumbnail(epoch);
                hThumbnail = mHarmonicThumbnails.get(index);
                OTVLog.d(TAG, "index "+ index + " epoch " + epoch + " start Time " + hThumbnail.startTime()+"End time "+ hThumbnail.endTime());
                 // The first seek to a URL stores a null placeholder so later seeks do not refetch
                 // it, and the response handler later replaces that placeholder with the image.
                 if (!mImageProvider.containsKey(hThumbnail.getThumbnailUrl())){
                    mImageProvider.put(hThumbnail.getThumbnailUrl(),null);
                    OTVLog.d(TAG,"Thumbnail download start " + hThumbnail.getThumbnailUrl());
                    fetchImage(hThumbnail.getThumbnailUrl(), imageRequestHeaders);
                 }else{
                    // Uses the cached image uncropped; it is null while a download is still
                    // pending.
                    finalBm = mImageProvider.get(hThumbnail.getThumbnailUrl());
                }
               return finalBm;
            });
                // The post task is queued behind this one on the same single thread, so it reads
                // finalBm only after this task has set it.
                executor.execute(futureTask);
            executor.execute(() -> post(() -> setImageBitmap(finalBm)));
        }
    }

    /*
    Get position as input and fetch thumbnail image based on position
     */
    public void seekTimewithPosition(long position){
        // Unlike the epoch seek, this one crops a region out of a cached sheet.
        if (this.mHarmonicThumbnails != null && !this.mHarmonicThumbnails.isEmpty()) {
           FutureTask<Bitmap> futureTask = new FutureTask<>(() -> {
               int hIndex = findClosestPrecedingThumbnail(position);
               hThumbnail =  mHarmonicThumbnails.get(hIndex);
               if (!mImageProvider.containsKey(hThumbnail.getThumbnailUrl())){
                   mImageProvider.put(hThumbnail.getThumbnailUrl(),null);
                   OTVLog.d(TAG,"Thumbnail download start " + hThumbnail.getThumbnailUrl());
                   fetchImage(hThumbnail.getThumbnailUrl(), imageRequestHeaders);
               }
               else  if (mImageProvider.get(hThumbnail.getThumbnailUrl()) != null && hThumbnail.getLocation() == null){
                   // Without a region the cache holds the whole, possibly scaled, image.
                   finalBm = mImageProvider.get(hThumbnail.getThumbnailUrl());
               }
               else  if (mImageProvider.get(hThumbnail.getThumbnailUrl()) != null){
                       // The region is "x,y,w,h"; e.g. "160,0,160,90" cuts a 160x90 bitmap
                       // starting at x 160. While the entry is still null, neither branch runs and
                       // finalBm keeps its previous image.
                       String[] coordinates = hThumbnail.getLocation().split(",");
                       finalBm = Bitmap.createBitmap(mImageProvider.get(hThumbnail.getThumbnailUrl()), Integer.parseInt(coordinates[0]),Integer.parseInt(coordinates[1]),Integer.parseInt(coordinates[2]),Integer.parseInt(coordinates[3]));
                  }
               return finalBm;
           });

            executor.execute(futureTask);
            executor.execute(() -> post(() -> setImageBitmap(finalBm)));
        }
     }

    /*
        Update thumbnail data
     */
    public void update(List<HarmonicThumbnail> pThumbnails) {
        // Null resets the list, the cache and both bitmaps, so URLs are fetched again afterwards.
        if (pThumbnails == null) {
            mImageProvider.clear();
            finalBm=null;
            thumbnailBitmap=null;
            if(mHarmonicThumbnails!=null)  mHarmonicThumbnails.clear();
        }
        else {
            OTVLog.d(TAG, "Adding thumbnail list of size " + pThumbnails.size());
            // Appends without sorting or removing duplicates, so batches must arrive in start
            // order.
            mHarmonicThumbnails.addAll(pThumbnails);
        }
    }

    /*
       Http response handler for getting bitmap Thumbnail image
    */
    public class mThumbnailResponseHandler implements SimpleHttpRequest.ResponseHandler{
        /**
         * The private constructor means only this view creates handlers.
         */
        private mThumbnailResponseHandler() {}

        public void onSuccess(int responseCode, Map<String, List<String>> headers, byte[] response) {
         // Decodes only while the entry is still null. The request runs inside its seek task on the
         // one seek thread, so no later seek has changed hThumbnail before the response arrives.
         if (mImageProvider.get(hThumbnail.getThumbnailUrl()) == null) {
                // decodeByteArray returns null for bytes it cannot decode.
                thumbnailBitmap = BitmapFactory.decodeByteArray(response, 0, response.length);
                if (thumbnailBitmap != null) {
                    if (hThumbnail.getLocation() != null) {
                        String[] coordinates = hThumbnail.getLocation().split(",");
                        finalBm = Bitmap.createBitmap(thumbnailBitmap, Integer.parseInt(coordinates[0]), Integer.parseInt(coordinates[1]), Integer.parseInt(coordinates[2]), Integer.parseInt(coordinates[3]));
                        // With a region, the cache keeps the whole sheet so later seeks can crop
                        // other regions from it.
                        mImageProvider.put(hThumbnail.getThumbnailUrl(), thumbnailBitmap);
                    }
                    else {
                       // Scales only when both sides exceed 320x180, to exactly 320x180: 640x360
                       // becomes 320x180, while 640x100 is kept as is.
                       if (thumbnailBitmap.getWidth()>320 && thumbnailBitmap.getHeight() >180) {
                            finalBm = Bitmap.createScaledBitmap(thumbnailBitmap, 320, 180, false);
                            OTVLog.d(TAG, "height " + finalBm.getHeight() + " width " + finalBm.getWidth());
                        }else
                            finalBm=thumbnailBitmap;
                        mImageProvider.put(hThumbnail.getThumbnailUrl(), finalBm);
                      }
                    OTVLog.d(TAG, "Thumbnail download completed");
                }else
                    OTVLog.w(TAG, "Thumbnail not found");
           }
        }
        /**
         * Only logs; the placeholder stays null, so the URL is not fetched again until
         * update(null) clears the cache.
         */
        public void onFailure(int responseCode, Map<String, List<String>> headers, byte[] response, Throwable error) {
            OTVLog.e(TAG,"Thumbnail downlaod failed. Reason - " + responseCode +
                            "\nError message: " + error.getMessage());
        }
    }

    /**
     * The result arrives through mThumbnailResponseHandler, which fills the cache and finalBm.
     */
    private void fetchImage(String urlString, Map<String, String> headers) {
        SimpleHttpRequest simpleHttpRequest = new SimpleHttpRequest(urlString, headers,
                null, new mThumbnailResponseHandler());
        simpleHttpRequest.makeRequest(SimpleHttpRequest.HTTP_METHOD.GET);
    }

}
