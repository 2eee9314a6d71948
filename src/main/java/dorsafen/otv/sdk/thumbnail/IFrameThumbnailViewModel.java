/*
 * Creates an OTVIFrameThumbnailView and an IFrameThumbnailRenderer that draws into it, then
 * forwards source, seek, secure and size calls to one or the other. setSource ignores null. After
 * dispose the view field is null, so getThumbnailView returns null and setSecure or
 * setThumbnailDimension throw NullPointerException.
 */
package dorsafen.otv.sdk.thumbnail;

import android.content.Context;
import android.util.Pair;

import dorsafen.otv.sdk.OTVLog;

public class IFrameThumbnailViewModel {
    private static final String TAG = "IFThumbnailViewModel";

    private OTVIFrameThumbnailView mThumbnailView;
    private IFrameThumbnailRenderer mIFrameRenderer;

    public IFrameThumbnailViewModel(Context context) {
        mThumbnailView = new OTVIFrameThumbnailView(context, this);

        mIFrameRenderer = new IFrameThumbnailRenderer(context);
        // Wired in the constructor, so the renderer has its surface before any source is set.
        mIFrameRenderer.setSurfaceView(mThumbnailView);

        OTVLog.d(TAG, "Enter & Leave");
    }

    public void dispose(){
        mThumbnailView = null;
        mIFrameRenderer.dispose();
    }

    public OTVIFrameThumbnailView getThumbnailView() {
        return mThumbnailView;
    }

    public void seekTime(long timeInMs){
        OTVLog.d(TAG, "seek time " + timeInMs);
        mIFrameRenderer.seek(timeInMs);
    }

    public void setSecure(boolean secured){
        mThumbnailView.setSecure(secured);
    }

    public void setSource(String uri){
        if(uri != null)
            mIFrameRenderer.setSource(uri);
    }

    public void setThumbnailDimension(Pair<Integer, Integer> dimension){
        mThumbnailView.setThumbnailDimension(dimension.first, dimension.second);
    }
}
