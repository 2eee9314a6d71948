package dorsafen.otv.sdk.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

/**
 * class responsible for visualisation of preceding thumbnail
 * based on the set offset
 */
public class OTVThumbnailView extends ImageView {
    private static final String TAG = "OTVThumbnailView";
    public static final int FIRST_INDEX = 0;
    private List<OTVThumbnail> mThumbnails;
    /**
     * binarySearch with this comparator requires mThumbnails sorted by ascending startTime.
     */
    private Comparator<OTVThumbnail> thumbnailStartComparator = Comparator.comparingLong(thumbnail -> thumbnail.startTime);

    /** C'STOR */
    public OTVThumbnailView(Context context) {
        super(context);
        OTVLog.i(TAG, "Enter & Leave");
    }

    /**
     * Searches for the closest preceding thumbnail to timestamp
     * @param currentTimeMs timestamp whose preceding has to be fetched, represented as milliseconds
     * @return index of thumbnail
     */
    public int findClosestPrecedingThumbnail(long currentTimeMs){
        // The empty array only serves as a search key; its image is never read.
        OTVThumbnail searchingThumbnailForTshift = new OTVThumbnail(currentTimeMs, new byte[]{});
        // A miss returns -(insertion point) - 1. A result of -1 means the time precedes every
        // thumbnail, so the first one is used. Otherwise the preceding index is insertion point -
        // 1; for example, starts 0, 10, 20 and time 15 give -3, then 1.
        int thumbnailIndex = Collections.binarySearch(mThumbnails, searchingThumbnailForTshift, thumbnailStartComparator);

        if(thumbnailIndex == -1){
            return FIRST_INDEX;
        }

        if(thumbnailIndex < -1 ){
            return -thumbnailIndex - 2;
        }

        return thumbnailIndex;
    }

    /**
     * Retrieves all available thumbnails
     * @return Immutable thumbnails list
     */
    public List<OTVThumbnail>  getThumbnails() {
        return mThumbnails != null ? Collections.unmodifiableList(mThumbnails) : null ;
    }

    /**
     * Retrieves the thumbnail that represents the closest preceding timestamp to the given timestamp
     * @param currentTimeMs Timestamp whose preceding thumbnail has to be fetched
     */
    public void seekTime(long currentTimeMs) {
        OTVLog.i(TAG, "Enter with seek time: " +currentTimeMs);
        if (mThumbnails == null || mThumbnails.isEmpty()) {
            OTVLog.w(TAG, "Leave, Trying to seek in thumbnail view with no thumbnails");
            return;
        }

        int thumbnailIndex = findClosestPrecedingThumbnail(currentTimeMs);
        byte[] imageData = mThumbnails.get(thumbnailIndex).imageData;
        // decodeByteArray returns null on undecodable data, which leaves the view with no image.
        Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        setImageBitmap(bmp);
        OTVLog.i(TAG, "Leave");
    }

    public void setThumbnails(List<OTVThumbnail> thumbnails) {
        // Keeps the caller's list itself, so later changes to it show up here.
        mThumbnails = thumbnails;
    }

    /**
     * Used to modify thumbnail list from the given startIndex index by removing existing
     * thumbnails and adding new ones.
     * @param newThumbnails thumbnails appended after the kept ones
     * @param startIndex index of the first existing thumbnail to keep
     */
    public void update(List<OTVThumbnail> newThumbnails, int startIndex) {
        OTVLog.i(TAG, "Enter");
        // mThumbnails must be set and modifiable, with 0 <= startIndex <= size. The list is
        // changed in place, so the new thumbnails also land in the list passed to
        // setThumbnails.
        mThumbnails.subList(FIRST_INDEX, startIndex).clear();   // cut thumbnails preceding start index out
        mThumbnails.addAll(newThumbnails);                                  // add new thumbnails
        OTVLog.i(TAG, "Leave");
    }
}
