/*
 * Positions a SubtitleView over the video area inside a parent ViewGroup and feeds it caption
 * cues. The view is either supplied to the constructor or created lazily on the first
 * renderCaption, which also adds it to the parent. setVideoDisplayArea computes its placement from
 * the parent's current size, the stored video size and the scaling mode. start and stop register
 * and unregister a listener with the system CaptioningManager, so that changes to the user's
 * caption settings are reapplied to the view's style and text size.
 */
package dorsafen.otv.sdk.caption;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.CaptioningManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.ext.SubtitleView;

public class CaptionRenderer {
    private static final String TAG = "CaptionRenderer";
    /**
     * Zero until updateVideoDisplayArea(int, int) is called. With zero here, mode 1 yields a
     * zero-sized area at the parent's centre.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * 1 fits the video inside the parent. 2 uses the whole parent. Any other value makes
     * setVideoDisplayArea do nothing.
     */
    private int mScalingMode = 1;
    private ViewGroup mParent = null;
    private Context mContext;
    private SubtitleView mSubtitleView = null;
    /**
     * Reapplies the user's captioning preferences to the view when they change. If the view does
     * not exist yet, the change is skipped, but createSubtitleView applies the current preferences
     * when it builds the view.
     */
    private CaptioningManager.CaptioningChangeListener mCaptionListener = new CaptioningManager.CaptioningChangeListener() {
        @Override
        public void onEnabledChanged(boolean enabled) {
            super.onEnabledChanged(enabled);
            // A change to the enabled state reapplies both style and text size, since either may
            // depend on it.
            if (mSubtitleView != null) {
                mSubtitleView.setUserDefaultStyle();
                mSubtitleView.setUserDefaultTextSize();
            }

            if (enabled) {
                OTVLog.i(TAG, "The system Caption setting is enabled");
            } else {
                OTVLog.i(TAG, "The system Caption setting is disabled");
            }
        }

        @Override
        public void onFontScaleChanged(float fontScale) {
            super.onFontScaleChanged(fontScale);
            if (mSubtitleView != null) {
                mSubtitleView.setUserDefaultTextSize();
                OTVLog.i(TAG, "The Caption Font Scale changed");
            }
        }

        @Override
        public void onUserStyleChanged(@NonNull CaptioningManager.CaptionStyle userStyle) {
            super.onUserStyleChanged(userStyle);
            if (mSubtitleView != null) {
                mSubtitleView.setUserDefaultStyle();
                OTVLog.i(TAG, "The Caption Style changed");
            }
        }
    };

    /**
     * Leaves mSubtitleView null, so a view is created and added to the parent on the first
     * renderCaption.
     */
    public CaptionRenderer(Context context, ViewGroup parent) {

        OTVLog.i(TAG, "Enter");

        mContext = context;
        mParent = parent;

        OTVLog.i(TAG, "Leave");
    }

    /**
     * A view supplied here is never added to mParent by this class, because renderCaption adds
     * only the views it creates itself.
     */
    public CaptionRenderer(Context context, ViewGroup parent, SubtitleView view) {
        mContext = context;
        mParent = parent;
        mSubtitleView = view;
    }

    public void updateVideoDisplayArea(int videoWidth, int videoHeight) {
        OTVLog.i(TAG, "Enter With width = " + videoWidth + ",height = " + videoHeight);
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        updateVideoDisplayArea();
    }

    /**
     * Does nothing before a subtitle view exists. renderCaption calls this again right after
     * creating one, so the area is applied then.
     */
    public void updateVideoDisplayArea() {
        if (mSubtitleView != null) {
            setVideoDisplayArea();
        }
    }

    /**
     * CaptioningManager and its change listeners are available only from API level 19.
     */
    @TargetApi(19)
    private void addCaptionListener() {
        CaptioningManager captioningManager = (CaptioningManager)mContext.getSystemService(Context.CAPTIONING_SERVICE);
        // Registers the single mCaptionListener instance so that removeCaptionListener can
        // unregister that same object.
        captioningManager.addCaptioningChangeListener(mCaptionListener);
        OTVLog.i(TAG, "Add Caption Listener");
    }

    @TargetApi(19)
    private void removeCaptionListener() {
        CaptioningManager captioningManager = (CaptioningManager)mContext.getSystemService(Context.CAPTIONING_SERVICE);
        captioningManager.removeCaptioningChangeListener(mCaptionListener);
        OTVLog.i(TAG, "Remove Caption Listener");
    }

    private void setVideoDisplayArea() {
        // Uses the parent's current laid-out size, which is 0 before the parent has been laid out.
        int surfaceWidth = mParent.getWidth();
        int surfaceHeight = mParent.getHeight();
        int displayWidth = 0;
        int displayHeight = 0;
        OTVLog.d(TAG, "surfaceWidth = " + surfaceWidth);
        OTVLog.d(TAG, "mVideoWidth = " + mVideoWidth);
        OTVLog.d(TAG, "surfaceHeight = " + surfaceHeight);
        OTVLog.d(TAG, "mVideoHeight = " + mVideoHeight);

        if (1 == mScalingMode) {
            if (mVideoWidth != 0 && mVideoHeight != 0) {
                {
                    //adjust video size based on screen size scale
                    float height_ratio1 = (float) surfaceHeight / (float) mVideoHeight;
                    float width_ratio2 = (float) surfaceWidth / (float) mVideoWidth;

                    OTVLog.d(TAG, " height ratio1=" + height_ratio1 + " width ratio2=" + width_ratio2);

                    // The smaller ratio limits the fit. For a parent of 1920x1200 and video of
                    // 1280x720, the height ratio is 1.667 and the width ratio is 1.5. The width
                    // ratio wins, giving 1920x1080, so displayY = (1200-1080)/2 = 60 and displayX
                    // = 0.
                    if (height_ratio1 < width_ratio2) {
                        displayWidth = (int) ((float) mVideoWidth * height_ratio1);
                        displayHeight = (int) ((float) mVideoHeight * height_ratio1);
                    } else {
                        displayWidth = (int) ((float) mVideoWidth * width_ratio2);
                        displayHeight = (int) ((float) mVideoHeight * width_ratio2);
                    }
                }
            }

            // Centres the box. If the video size is unknown, the width and height stay 0, so the
            // offsets land at the parent's centre.
            int displayX = (surfaceWidth - displayWidth) / 2;
            int displayY = (surfaceHeight - displayHeight) / 2;

            OTVLog.d(TAG, " displayX=" + displayX + " displayY=" + displayY);

            mSubtitleView.setVideoDisplayArea(displayX, displayY, displayWidth, displayHeight);
        } else if (2 == mScalingMode) {
            if (mSubtitleView != null) {
                // In fill mode the captions may use the entire parent, whatever the video size.
                mSubtitleView.setVideoDisplayArea(0,0, surfaceWidth, surfaceHeight);
            }
        }
    }

    /**
     * Only a real mode change triggers a recomputation of the display area.
     */
    public void setVideoScalingMode(int mode) {
        if (mode != mScalingMode) {
            mScalingMode = mode;
            updateVideoDisplayArea();
        }
    }

    /**
     * Only unregisters the captioning listener. The subtitle view stays attached and keeps its
     * last cues.
     */
    public void stop() {
        removeCaptionListener();
    }

    /**
     * Registers the listener first, then applies the current preferences to an existing view, so
     * settings changed while stopped are picked up.
     */
    public void start() {
        addCaptionListener();
        if (mSubtitleView != null)
        {
            mSubtitleView.setUserDefaultTextSize();
            mSubtitleView.setUserDefaultStyle();
        }
    }

    /**
     * The first call builds the view, attaches it and positions it. Later calls only replace the
     * cues, so mParent must be non-null for the first call.
     */
    public void renderCaption(List<Cue> cues) {
        if (mSubtitleView == null) {
            createSubtitleView();
            mParent.addView(mSubtitleView);
            updateVideoDisplayArea();
        }

        mSubtitleView.setCues(cues);
    }

    private void createSubtitleView() {
        OTVLog.i(TAG, "Enter");
        mSubtitleView = new SubtitleView(mContext);
        // The view fills the whole parent. The caption area inside it is set separately through
        // setVideoDisplayArea.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mSubtitleView.setLayoutParams(rlp);
        mSubtitleView.setUserDefaultStyle();
        mSubtitleView.setUserDefaultTextSize();
        OTVLog.i(TAG, "Leave");
    }
}
