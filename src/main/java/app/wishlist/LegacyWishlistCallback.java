package app.wishlist;

import com.calmetra.vodafonetv.lib.realm.model.MediaType;
import app.session.model.lists.UsersPayloadModel;
import tv.media.core.api.request.legacy.content.ContentRequest;
import app.content.merge.BaseApiRequest;
import app.access.control.CacheValidity;
import app.settings.AppUtils2;

import java.util.ArrayList;

/**
 * Session listener for the legacy wishlist path. It sends one content request built from an empty
 * list and hands the result to WishlistSyncHandler.
 */
public class LegacyWishlistCallback implements BaseApiRequest.SessionListener {
    public final WishlistItemsRequest request;

    public LegacyWishlistCallback(WishlistItemsRequest request) {
        this.request = request;
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest call) {
        ArrayList phoenixRequestList = new ArrayList();
        
        ContentRequest assetActionRequestEntity = 
                ContentRequest.create(AppUtils2.createInitObject(false, request.mTag, true), 
                        phoenixRequestList, MediaType.Media, 
                        UsersPayloadModel.Watch, new WishlistSyncHandler(this), call);

        // The timeout is read from the property keyed by this request's own timeoutKey.
        assetActionRequestEntity.setTimeout(CacheValidity.getPropertyInt(assetActionRequestEntity.timeoutKey));

        request.deliverPaged(assetActionRequestEntity, assetActionRequestEntity.cacheTtl, true);
    }

    /**
     * If the session cannot be set up, the owning request completes with an empty page and the
     * exception.
     */
    @Override
    public void onError(Exception exception) {
        String tag = request.mTag;
        request.logError(request.buildEmptyResult(), exception);
    }
}
