package dorsafen.otv.sdk.thumbnail;

import android.content.Context;
import android.view.SurfaceView;

import dorsafen.otv.sdk.OTVLog;

public class OTVIFrameThumbnailView extends SurfaceView {
    private static final String TAG = "OTVIFrameThumbnailView";
    private IFrameThumbnailViewModel mViewModel;

    public OTVIFrameThumbnailView(Context context, IFrameThumbnailViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
        // Places this surface above an ordinary SurfaceView such as the main video, while it stays
        // below the window's other views.
        setZOrderMediaOverlay(true);
        OTVLog.d(TAG, "Enter & Leave");
    }

    /**
     * Seeks the IFrame renderer to the given timestamp
     * @param currentTimeMs Timestamp whose IFrame has to be shown
     */
    public void seekTime(long currentTimeMs) {
        OTVLog.d(TAG, "seek time " + currentTimeMs);
        mViewModel.seekTime(currentTimeMs);
    }

    /**
     * API used to set thumbnail resolution
     * @param horizontal Horizontal resolution
     * @param vertical Vertical resolution
     */
    public void setThumbnailDimension(Integer horizontal, Integer vertical) {
        // Fixes the surface buffer size in pixels, independent of the view's layout size. A null
        // argument throws when it is unboxed.
        this.getHolder().setFixedSize(horizontal, vertical);
    }
}
