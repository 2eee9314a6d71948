/*
 * SurfaceView that sizes itself to keep the video's aspect ratio inside the space its parent
 * offers. setVideoSize stores the video dimensions, on most devices also fixes the surface buffer
 * size, and requests a layout. The resulting onMeasure then calls calculateDimension, which writes
 * the chosen size into mDisplayWidth and mDisplayHeight before reporting it. setVideoScalingMode
 * picks fit (1) or fill (2) and also re-triggers layout.
 */
package dorsafen.otv.sdk;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class VideoSurfaceView extends SurfaceView {
    private static final String TAG = "OTVVideoSurfaceView";
    private static final String FIRETV_STICK_GEN2_DEVICE_MODEL = "AFTT";

    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Starts in mode 1. Any value other than 1 or 2 leaves the display box at the full
     * measure-spec size.
     */
    private int mScalingMode = 1;

    /**
     * Public and rewritten on each measure pass once a nonzero video size is known. Both stay 0
     * until then.
     */
    public int mDisplayWidth = 0;
    public int mDisplayHeight = 0;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        OTVLog.i(TAG, "Enter&Leave");
    }

    /**
     * Returns false when Build.MODEL equals FIRETV_STICK_GEN2_DEVICE_MODEL, ignoring case, or on
     * API level 21 or 22. In those cases setVideoSize leaves the holder's buffer size untouched.
     */
    private boolean needUpdateHolderSize() {
        if (Build.MODEL.equalsIgnoreCase(FIRETV_STICK_GEN2_DEVICE_MODEL)) {
            return false;
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until both video dimensions are nonzero, the view measures normally. This also keeps
        // calculateDimension from dividing by zero.
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            // Only the size part of each spec is used and the mode is ignored, so an UNSPECIFIED
            // spec is treated like any other size.
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

            calculateDimension(widthSize, heightSize);

            setMeasuredDimension(mDisplayWidth, mDisplayHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // Shrinks (mode 1) or grows (mode 2) one side of the display box to match the video's aspect ratio
    private void calculateDimension(int sizeSpecWidth, int sizeSpecHeight) {

        mDisplayWidth = sizeSpecWidth;
        mDisplayHeight = sizeSpecHeight;

        if (mScalingMode == 1) {
            // Compares aspect ratios by cross-multiplying, with no division. For video 1920x1080
            // in a 1000x1000 box, 1920*1000 > 1000*1080, so the else branch sets height to
            // 1000*1080/1920 = 562 (integer division truncates).
            if ((mVideoWidth * mDisplayHeight) < (mDisplayWidth * mVideoHeight)) {
                mDisplayWidth = mDisplayHeight * mVideoWidth / mVideoHeight;
            } else if ((mVideoWidth * mDisplayHeight) > (mDisplayWidth * mVideoHeight)) {
                mDisplayHeight = mDisplayWidth * mVideoHeight / mVideoWidth;
            }
        } else if (mScalingMode == 2) {
            // Fill grows the other side instead. The same 1920x1080 video in 1000x1000 sets width
            // to 1000*1920/1080 = 1777, wider than the box. Equal ratios fall to the else branch,
            // which recomputes the same height.
            if ((mVideoWidth * mDisplayHeight) > (mDisplayWidth * mVideoHeight)) {
                mDisplayWidth = mDisplayHeight * mVideoWidth / mVideoHeight;
            } else {
                mDisplayHeight = mDisplayWidth * mVideoHeight / mVideoWidth;
            }
        }
    }

    /**
     * Set Video Scaling Mode
     *
     * @param mode 1 to fit the video inside the view, 2 to fill the view
     */
    public void setVideoScalingMode(int mode) {
        // Setting the current mode again is a no-op, so it does not cause a layout pass.
        if (mode != mScalingMode) {
            mScalingMode = mode;
            requestLayout();
        }
    }

    public int getScalingMode() {
        return mScalingMode;
    }

    public void setVideoSize(int width, int height) {
        OTVLog.i(TAG, "setVideoSize - w:" + width + " h:" + height + ", current w: " + mVideoWidth + ", h: " + mVideoHeight);
        mVideoWidth = width;
        mVideoHeight = height;
        // Pins the surface buffer to the video's pixel size on devices not excluded by
        // needUpdateHolderSize.
        if (needUpdateHolderSize()) {
            getHolder().setFixedSize(mVideoWidth, mVideoHeight);
        }
        // Schedules onMeasure, which recomputes the display box from the new size.
        requestLayout();
    }
}
