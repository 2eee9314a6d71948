/*
 * Sends one page of the Phoenix wishlist read as a single multi-request once a session is ready.
 * The multi-request holds a personal-list page sorted newest first and an asset page with the same
 * page number, each 50 entries per page. The combined result list goes to
 * WishlistItemsRequest.handleResponse, which may create a new instance of this class for the next
 * page. Any error from the session step or from the multi-request ends the load with an empty
 * result on the owning request.
 */
package app.wishlist;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.phoenix.model.PhoenixErrorResponse;
import app.phoenix.model.PhoenixRequest;
import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import personallist.PersonalListOrderBy;
import personallist.PersonalListPage;
import api.requests.MultiRequest;
import api.requests.asset.AssetRequest;
import personallist.PhoenixSortedListRequest;
import app.content.merge.BaseApiRequest;
import app.access.control.CacheValidity;

import java.lang.reflect.Type;
import java.util.Arrays;

public class PhoenixWishlistCallback implements BaseApiRequest.SessionListener {
    /**
     * One-based page number sent to both sub-requests. execute starts at 1, and handleResponse
     * adds one for each further page.
     */
    public final int pageNumber;
    public final WishlistItemsRequest request;
    public final boolean thirdPartyFilter;

    public PhoenixWishlistCallback(WishlistItemsRequest request, int pageNumber, boolean thirdPartyFilter) {
        this.pageNumber = pageNumber;
        this.request = request;
        this.thirdPartyFilter = thirdPartyFilter;
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest call) {
        InitObject initObj = request.fetchConfig();
        // The two sub-requests and the two response types are paired by position. handleResponse
        // expects the personal list at index 0 and the assets at index 1, so reordering one list
        // without the other fails that check.
        MultiRequest phoenixMultiRequestEntity = 
                MultiRequest.createMultiRequest(initObj, 
                        Arrays.asList(new PhoenixRequest[]{
                                PhoenixSortedListRequest.create(initObj, PersonalListOrderBy.CREATE_DATE_DESC, pageNumber, 50), 
                                AssetRequest.createAssetAction(initObj, false, null, pageNumber, 50, thirdPartyFilter)}), 
                        Arrays.asList(new Type[]{PersonalListPage.class, AssetListResponse.class}), 
                        new ResponseCallback(ResultListResponse.class) {
                    @Override
                    public void onSuccess(Object o) {
                        ResultListResponse list = (ResultListResponse) o;
                        // A null response is passed on as a null list, which handleResponse
                        // rejects as an invalid response.
                        WishlistItemsRequest.handleResponse(
                                PhoenixWishlistCallback.this.request, 
                                (list != null ? list.getResult() : null), 
                                PhoenixWishlistCallback.this.pageNumber, 
                                PhoenixWishlistCallback.this.thirdPartyFilter);
                    }

                    @Override
                    public void onError(PhoenixErrorResponse phoenixErrorResponse) {
                        if(phoenixErrorResponse != null){
                            phoenixErrorResponse.toString();
                        }
                        // The Phoenix error details are not passed on. Every server error is
                        // reported as an InvalidResponseException with an empty result.
                        PhoenixWishlistCallback.this.request.logError(
                                PhoenixWishlistCallback.this.request.buildEmptyResult(), 
                                new InvalidResponseException());
                    }
                }, call);

        // The timeout is read from the property named by the multi-request's own timeoutKey.
        phoenixMultiRequestEntity.setTimeout(CacheValidity.getPropertyInt(phoenixMultiRequestEntity.timeoutKey));
        request.deliverPaged(
                phoenixMultiRequestEntity,
                phoenixMultiRequestEntity.cacheTtl,
                true);
    }

    @Override
    public void onError(Exception exception) {
        String tag = request.mTag;
        request.logError(request.buildEmptyResult(), exception);
    }
}
