package dorsafen.otv.upi;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVVideoView;
import dorsafen.otv.sdk.thumbnail.OTVIFrameThumbnailView;
import dorsafen.otv.sdk.thumbnail.OTVThumbnailView;

/**
 * This thumbnail view manager is used for managing thumbnail views shown over the video view.
 */
public class UPIThumbnailViewManager {
  /**
   * Every view change below is posted to the main looper through mUiThreadHandler, so public
   * methods may be called from any thread, but their effects run later, in posting order.
   */
  private static final String TAG = "UPIThumbnailViewManager";

  private ViewGroup mContainerView;
  private OTVThumbnailView mThumbnailView;
  private OTVIFrameThumbnailView mIFrameThumbnailView;
  /**
   * While null, each styling call computes a default from the container size. Once set, it is used
   * by every later styling call until setDefaultThumbnailStyleLayout clears it.
   */
  private OTVUPIThumbnailStyle mThumbnailStyle;

  private final Handler mUiThreadHandler;
  private final OTVVideoView mOTVVideoView;
  private final RelativeLayout mThumbnailLayout;

  /**
   * Default Constructor for thumbnail view manager
   * @param context Application context
   * @param videoView VideoView to setup thumbnail
   */
  public UPIThumbnailViewManager(@NonNull Context context, @NonNull OTVVideoView videoView) {
    OTVLog.i(TAG, "Enter");
    // This layout is the frame around the thumbnail: its padding plus background colour form the
    // border.
    mThumbnailLayout = new RelativeLayout(context);
    // Hidden until displayThumbnailView(true) is called.
    mThumbnailLayout.setVisibility(View.GONE);
    mOTVVideoView = videoView;
    mUiThreadHandler = new Handler(context.getMainLooper());
    OTVLog.i(TAG, "Leave");
  }

  /**
   * Runs @param runnable on the UI thread.
   * @param runnable Runnable interface
   */
  private void runOnUiThread(Runnable runnable) {
    mUiThreadHandler.post(runnable);
  }

  /**
   * Applies layout attributes for current thumbnail view.
   * @param layoutParams Layout for thumbnail view.
   * @param isZOrderOnTop Set true to give ZOrder top to surface view.
   */
  private void setThumbnailLayoutStyle(@NonNull ViewGroup.LayoutParams layoutParams, boolean isZOrderOnTop) {
    // Runs on the UI thread. mContainerView must have been set before a default style is needed.
    OTVUPIThumbnailStyle thumbnailStyle = mThumbnailStyle;
    if (thumbnailStyle == null) {
      // Default is a quarter of the container, e.g. 1920x1080 gives 480x270, with a 2 px black
      // border. If the container is not laid out yet, its size is 0 and the layout size is left
      // unchanged.
      thumbnailStyle = new OTVUPIThumbnailStyle.Builder()
          .setWidth(mContainerView.getWidth() / 4)
          .setHeight(mContainerView.getHeight() / 4)
          .setBorderWidth(2)
          .setBorderColor(Color.BLACK)
          .build();
    }

    // Non-positive sizes keep whatever width and height the layout params already hold.
    if (thumbnailStyle.width > 0) {
      layoutParams.width = thumbnailStyle.width;
    }
    if (thumbnailStyle.height > 0) {
      layoutParams.height = thumbnailStyle.height;
    }

    mThumbnailLayout.setX(thumbnailStyle.left);
    mThumbnailLayout.setY(thumbnailStyle.top);
    // Equal padding on all sides lets the layout background show as a border of borderWidth around
    // the child.
    mThumbnailLayout.setPadding(thumbnailStyle.borderWidth, thumbnailStyle.borderWidth, thumbnailStyle.borderWidth, thumbnailStyle.borderWidth);
    mThumbnailLayout.setBackgroundColor(thumbnailStyle.borderColor);
    if (isZOrderOnTop) {
      // The iframe view is given Z-order top and also receives the raw style size, unfiltered by
      // the checks above.
      mIFrameThumbnailView.setZOrderOnTop(true);
      mIFrameThumbnailView.setLayoutParams(layoutParams);
      mIFrameThumbnailView.setBackgroundColor(Color.DKGRAY);
      mIFrameThumbnailView.setThumbnailDimension(thumbnailStyle.width, thumbnailStyle.height);
    } else {
      mThumbnailView.setLayoutParams(layoutParams);
      mThumbnailView.setAdjustViewBounds(true);
      mThumbnailView.setBackgroundColor(Color.DKGRAY);
    }
  }

  /**
   * Removes current thumbnail view and clear references.
   */
  public void clearThumbnailView() {
    // Detaches both views and the layout from the video view. A later setThumbnailView or
    // setIFrameThumbnailView adds the layout back.
    runOnUiThread(() -> {
      if (mThumbnailView != null) {
        mThumbnailView.setVisibility(View.GONE);
        mThumbnailLayout.removeView(mThumbnailView);
        mThumbnailView = null;
      }

      if (mIFrameThumbnailView != null) {
        mIFrameThumbnailView.setVisibility(View.GONE);
        mThumbnailLayout.removeView(mIFrameThumbnailView);
        mIFrameThumbnailView = null;
      }

      mThumbnailLayout.setVisibility(View.GONE);
      mOTVVideoView.removeView(mThumbnailLayout);
    });
  }

  /**
   * Displays thumbnail view based on input flag.
   * @param needToDisplay Set true if we want to display thumbnail
   */
  public void displayThumbnailView(boolean needToDisplay) {
    runOnUiThread(() -> {
      // The same mode is applied to the child views and to the frame layout, so the border hides
      // with the thumbnail.
      int displayMode = (needToDisplay) ? View.VISIBLE : View.GONE;
      if (mThumbnailView != null) {
        mThumbnailView.setVisibility(displayMode);
      }

      if (mIFrameThumbnailView != null) {
        mIFrameThumbnailView.setVisibility(displayMode);
      }

      mThumbnailLayout.setVisibility(displayMode);
    });
  }

  /**
   * Sets the parent layout for application.
   * @param containerView ViewGroup layout lets where we set thumbnail view
   */
  public void setContainerView(ViewGroup containerView) {
    mContainerView = containerView;
  }

  /**
   * Resets the default screen proportions and needs to call setContainerView() in previous before it.
   */
  public void setDefaultThumbnailStyleLayout() {
    runOnUiThread(() -> {
      mThumbnailStyle = null;
      if (mThumbnailView != null) {
        ViewGroup.LayoutParams layoutParams = mThumbnailView.getLayoutParams();
        setThumbnailLayoutStyle(layoutParams, false);
      }

      if (mIFrameThumbnailView != null) {
        ViewGroup.LayoutParams layoutParams = mIFrameThumbnailView.getLayoutParams();
        if (layoutParams != null) {
          setThumbnailLayoutStyle(layoutParams, true);
        }
      }
    });
  }

  /**
   * Adds the iframe thumbnail view to the thumbnail layout; the layout is first added into the video view if it is not there yet.
   * @param iFrameThumbnailView IFrame thumbnail view which we want to display
   */
  public void setIFrameThumbnailView(OTVIFrameThumbnailView iFrameThumbnailView) {
    runOnUiThread(() -> {
      // Only a view that is still a child of this layout is removed before the new one replaces
      // it.
      if (mIFrameThumbnailView != null && mIFrameThumbnailView.getParent() == mThumbnailLayout) {
        mThumbnailLayout.removeView(mIFrameThumbnailView);
      }

      // A view that already has a parent cannot be added again, so the layout is attached only
      // when it is not already in the video view.
      if (mThumbnailLayout.getParent() != mOTVVideoView) {
        mOTVVideoView.addView(mThumbnailLayout);
      }

      mIFrameThumbnailView = iFrameThumbnailView;
      mThumbnailLayout.addView(mIFrameThumbnailView);
    });
  }

  /**
   * Applies specifies thumbnail style onto current thumbnail view
   * @param style thumbnail style
   */
  public void setThumbnailStyleLayout(OTVUPIThumbnailStyle style) {
    runOnUiThread(() -> {
      if (mOTVVideoView == null) {
        return;
      }
      // The style is stored even when no view is present yet, so it applies to the next styling
      // call.
      mThumbnailStyle = style;

      // Style the thumbnail view if present, otherwise the iframe view
      if (mThumbnailView != null) {
        ViewGroup.LayoutParams layoutParams = mThumbnailView.getLayoutParams();
        if (layoutParams != null) {
          setThumbnailLayoutStyle(layoutParams, false);
        }
      } else if (mIFrameThumbnailView != null) {
        ViewGroup.LayoutParams layoutParams = mIFrameThumbnailView.getLayoutParams();
        if (layoutParams != null) {
          setThumbnailLayoutStyle(layoutParams, true);
        }
      }
    });
  }

  /**
   * Adds the thumbnail view to the thumbnail layout; the layout is first added into the video view if it is not there yet.
   * @param thumbnailView Thumbnail view which we want to display
   */
  public void setThumbnailView(OTVThumbnailView thumbnailView) {
    runOnUiThread(() -> {
      if (mThumbnailView != null && mThumbnailView.getParent() == mThumbnailLayout) {
        mThumbnailLayout.removeView(mThumbnailView);
      }

      if (mThumbnailLayout.getParent() != mOTVVideoView) {
        mOTVVideoView.addView(mThumbnailLayout);
      }

      mThumbnailView = thumbnailView;
      mThumbnailLayout.addView(mThumbnailView);
    });
  }
}
