/*
 * Fetches a sprite image for a content item and reports its URL. execute builds query parameters
 * for the asset from the NTP clock time less 20, joins them to the base URL, registers for one
 * event and starts an image load tagged with a fresh request id. The ImageItem event carrying that
 * id ends the request: the listener unregisters, recovers the image URL, caches the bitmap if it
 * is new, and delivers a DetailedResult holding the asset and that URL.
 */
package app.content.merge;

import android.text.TextUtils;

import app.access.control.EventDispatcher;
import app.access.control.NtpClock;
import app.account.ImageItem;
import app.catalog.ContentItem;
import app.result.DetailedResult;
import app.settings.ImageCacheManager;
import app.settings.SessionUtils;
import app.settings.SpriteUrls;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.init.RealmHelpers;

public class VisualScrubberRequest extends BaseApiRequest {

    private ContentItem mAsset = null;
    private String baseURL = null;
    private boolean mLiveSprite;

    // String that identifies the request for image retrieval
    private String imageUrlRequest = null;

    // Request url
    private String mRequestUrl = null;

    /**
     * Construct a VisualScrubberRequest for the given asset
     * @param requestName request name
     * @param asset {@link ContentItem}
     */
    public VisualScrubberRequest(String requestName,
                                 ContentItem asset, String baseURL, boolean liveSprite) {
        super(requestName, "GetVisualScrubberUrlRequest");
        mAsset = asset;
        this.baseURL = baseURL;
        mLiveSprite = liveSprite;
    }

    private String queryParams = null;

    @Override
    public void execute() {
        super.execute();
        queryParams = SpriteUrls.getSpriteQuery(mAsset, 0, NtpClock.getState().getTime()
                        - 20L,
                mLiveSprite);
        mRequestUrl = RealmHelpers.concat(baseURL, queryParams);
        // Registration comes before loadInto so that the ImageItem posted for this load can reach
        // the listener.
        EventDispatcher.registerOnce(this);
        imageUrlRequest = SessionUtils.newRequestId();
        ImageCacheManager.loadInto(mRequestUrl, imageUrlRequest, -1, -1, false);
    }

    @Override
    public void onFinish() {
        logError(new DetailedResult(null, null), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ImageItem imageItem) {
        // Events for other loads are ignored by comparing the title with the id created in
        // execute.
        if (imageItem.title.equals(imageUrlRequest)) {
            EventDispatcher.unregister(this);
            // With an empty extra the base URL is reported and nothing is cached.
            String imageUrl = baseURL;

            if (!TextUtils.isEmpty(imageItem.extra)) {
                if (queryParams != null) {
                    // Example: extra "X?p" with queryParams "?p" gives "X"; every occurrence of
                    // the query text is removed.
                    imageUrl = imageItem.extra.replace(queryParams, "");
                } else {
                    imageUrl = imageItem.extra;
                }
                // The key joins the stripped URL with the same query through the helper that built
                // the request URL; the bitmap is stored only when present and not yet cached under
                // that key.
                String cacheKey = RealmHelpers.concat(imageUrl, queryParams);
                if(imageItem.bitmap != null && !ImageCacheManager.getInstance().isCached(cacheKey))
                    ImageCacheManager.getInstance().cacheBitmap(cacheKey, imageItem.bitmap);
            }
            logSuccess(new DetailedResult(mAsset, imageUrl));
        }
    }
}
