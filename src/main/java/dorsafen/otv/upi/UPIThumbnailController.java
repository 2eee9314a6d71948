/*
 * Connects the video view's thumbnail callbacks to UPIThumbnailViewManager and reports
 * availability and errors to an optional UPI event listener. Display, position and style requests
 * from callers are kept in nullable fields; before the SDK reports a prepared view they are only
 * stored, and handlePreparedEvent then applies them in the order position, style, display. Setters
 * skip the work when the value has not changed, and clearThumbnailView resets the prepared flag
 * and the stored values so that requests for the next stream are applied again.
 */
package dorsafen.otv.upi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVVideoView;
import dorsafen.otv.sdk.thumbnail.IOTVThumbnailListener;
import dorsafen.otv.sdk.thumbnail.OTVIFrameThumbnailView;
import dorsafen.otv.sdk.thumbnail.OTVThumbnail;
import dorsafen.otv.sdk.thumbnail.OTVThumbnailView;

public class UPIThumbnailController {

    private static final String TAG = "UPIThumbnailController";
    /**
     * Fixed value handed to the video view together with the listener at construction.
     */
    private static final int THUMBNAIL_BANDWIDTH = 10000;
    private final OTVVideoView mVideoView;
    private final UPIThumbnailViewManager mUPIThumbnailViewManager;
    private IOTVUPIEventListener mEventListener = null;
    private boolean mIsPrepared = false;
    /**
     * null means the caller has not set a value yet, which is different from false or 0 and lets
     * the doSet methods tell "not requested" apart from an explicit request.
     */
    private Boolean mDisplayThumbnails = null;
    private Integer mPositionMs = null;
    private OTVUPIThumbnailStyle mStyle = null;
    /**
     * Assigned only from the prepared callback; each prepared event sets one of the two views, and
     * clearThumbnailView does not reset either reference.
     */
    private OTVThumbnailView mThumbnailPreview;
    private OTVIFrameThumbnailView mIFrameThumbnailPreview;

    private final IOTVThumbnailListener mThumbListener = new IOTVThumbnailListener() {
        @Override
        public void prepared(@NonNull OTVThumbnailView thumbnailView) {
            OTVLog.d(TAG, "Thumbnail prepared");
            handlePreparedEvent(thumbnailView);
        }

        @Override
        public void prepared(@NonNull OTVIFrameThumbnailView iFrameThumbnailView) {
            OTVLog.d(TAG, "IFrame Thumbnail prepared");
            handlePreparedEvent(iFrameThumbnailView);
        }

        // Anything that is not an OTVThumbnailView is cast to OTVIFrameThumbnailView; the two
        // prepared callbacks only ever pass one of these two types.
        private void handlePreparedEvent(View thumbnailView) {
            if (thumbnailView instanceof OTVThumbnailView) {
                mUPIThumbnailViewManager.setThumbnailView((OTVThumbnailView) thumbnailView);
                mThumbnailPreview = (OTVThumbnailView) thumbnailView;
            } else {
                mUPIThumbnailViewManager.setIFrameThumbnailView((OTVIFrameThumbnailView) thumbnailView);
                mIFrameThumbnailPreview = (OTVIFrameThumbnailView) thumbnailView;
            }

            // Must be set before initThumbnailView, because each doSet method does nothing but log
            // while mIsPrepared is false.
            mIsPrepared = true;
            initThumbnailView();
            if (mEventListener != null) {
                mEventListener.onThumbnailAvailable();
            }
        }

        private void initThumbnailView() {
            // Position is applied first, then style, then display; doSetDisplayThumbnail applies
            // the style layout again when showing, so the view is laid out at the moment it
            // appears.
            doSetThumbnailPosition();
            doSetThumbnailStyle();
            doSetDisplayThumbnail();
        }

        @Override
        public void noThumbnails() {
            OTVLog.d(TAG, "No thumbnails in current stream");
            // Clears the manager's views but leaves mIsPrepared and the stored requests as they
            // are.
            mUPIThumbnailViewManager.clearThumbnailView();
            if (mEventListener != null) {
                mEventListener.onThumbnailNotAvailable();
            }
        }

        @Override
        public void preparing() {
            OTVLog.d(TAG, "Thumbnail preparing");
        }

        @Override
        public void error(int i) {
            OTVLog.e(TAG, "Could not load thumbnails, error code: " + i);
            // -3300 selects the thumbnail branch of convert2UPIError, giving UPI code 9000 with
            // the SDK text for this error code.
            OTVUPIError error = OTVUPIUtil.convert2UPIError(-3300, i);
            if (mEventListener != null) {
                mEventListener.onError(error);
            }
        }

        @Override
        public void thumbnailsUpdate(List<OTVThumbnail> list, int width) {
            OTVLog.i(TAG, "Enter");
            // Only the standard thumbnail view receives the list; an I-frame preview gets nothing
            // from this callback.
            if (mThumbnailPreview != null) mThumbnailPreview.update(list, width);
            OTVLog.i(TAG, "Leave");
        }
    };

    public UPIThumbnailController(@NonNull Context context, @NonNull OTVVideoView videoView) {
        OTVLog.i(TAG, "Enter");
        mVideoView = videoView;
        mUPIThumbnailViewManager = new UPIThumbnailViewManager(context, videoView);
        // The listener is registered here, so callbacks can arrive before setEventListener;
        // notifications in that window are dropped because mEventListener is null.
        mVideoView.setThumbnailListener(mThumbListener, THUMBNAIL_BANDWIDTH);
        OTVLog.i(TAG, "Leave");
    }

    private void doSetDisplayThumbnail() {
        // When the view is prepared but display was never requested, nothing happens and nothing
        // is logged.
        if (mIsPrepared && (mDisplayThumbnails != null)) {
            // The layout is applied only when showing; hiding just passes false to
            // displayThumbnailView.
            if (Boolean.TRUE.equals(mDisplayThumbnails)) {
                if (mStyle == null) {
                    mUPIThumbnailViewManager.setDefaultThumbnailStyleLayout();
                } else {
                    mUPIThumbnailViewManager.setThumbnailStyleLayout(mStyle);
                }
            }
            mUPIThumbnailViewManager.displayThumbnailView(mDisplayThumbnails);

        } else if (!mIsPrepared) {
            OTVLog.i(TAG, "setDisplayThumbnail : ThumbnailView is not ready now!");
        }
    }

    private void doSetThumbnailPosition() {
        if (mIsPrepared) {
            // With no explicit position, the current playback position is used; the Integer is
            // widened to long for seekTime.
            long positionMs = (mPositionMs != null) ? mPositionMs : mVideoView.getCurrentPosition();
            if (mThumbnailPreview != null) mThumbnailPreview.seekTime(positionMs);
            if (mIFrameThumbnailPreview != null) mIFrameThumbnailPreview.seekTime(positionMs);
        } else {
            OTVLog.i(TAG, "setThumbnailPosition: ThumbnailView is not ready now!");
        }
    }

    private void doSetThumbnailStyle() {
        // The style is applied only while display is TRUE; otherwise it stays stored until
        // doSetDisplayThumbnail applies it.
        if (mIsPrepared && Boolean.TRUE.equals(mDisplayThumbnails)) {
            if (mStyle == null) {
                mUPIThumbnailViewManager.setDefaultThumbnailStyleLayout();
            } else {
                mUPIThumbnailViewManager.setThumbnailStyleLayout(mStyle);
            }
        } else if (!mIsPrepared) {
            OTVLog.i(TAG, "SetThumbnailStyle: ThumbnailView is not ready now!");
        }
    }

    public void clearThumbnailView() {
        mUPIThumbnailViewManager.clearThumbnailView();
        // Resetting to null means the next set call is applied even if it repeats an earlier
        // value, because the equality checks in the setters compare against null.
        mIsPrepared = false;
        mDisplayThumbnails = null;
        mPositionMs = null;
        mStyle = null;
    }

    public void setContainerView(ViewGroup containerView) {
        mUPIThumbnailViewManager.setContainerView(containerView);
    }

    public void setDisplayThumbnail(boolean displayThumbnails) {
        // The first call always goes ahead because the field starts as null; repeating the current
        // value is skipped.
        if (!Boolean.valueOf(displayThumbnails).equals(mDisplayThumbnails)) {
            mDisplayThumbnails = displayThumbnails;
            doSetDisplayThumbnail();
        }
    }

    public void setEventListener(IOTVUPIEventListener eventListener) {
        mEventListener = eventListener;
    }

    public void setThumbnailPosition(int postionMs) {
        // Example: calling setThumbnailPosition(5000) twice seeks only once, even if playback has
        // moved in between.
        if (!Integer.valueOf(postionMs).equals(mPositionMs)) {
            mPositionMs = postionMs;
            doSetThumbnailPosition();
        }
    }

    public void setThumbnailStyle(OTVUPIThumbnailStyle style) {
        // A null or equal style is only stored, with no new layout; setting null drops the stored
        // style, but the current layout stays until display is applied again.
        if ((style != null) && !style.equals(mStyle)) {
            mStyle = style;
            doSetThumbnailStyle();
        } else {
            mStyle = style;
        }
    }
}
