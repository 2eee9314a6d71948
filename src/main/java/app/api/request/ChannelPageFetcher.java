/*
 * Fetches one page of the user's personal lists together with one page of assets, and keeps paging
 * while either list comes back full. Every fetcher of a chain shares one MixedListResult, so
 * channels and programs accumulate across pages. A full page starts a new fetcher for page + 1 in
 * its own RetryRequest. The last page, or the first failure, emits the holder through the
 * emitter's onSuccess, with success showing the outcome.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.settings.FeatureToggles;
import app.phoenix.model.PhoenixErrorResponse;
import app.phoenix.model.PhoenixRequest;
import api.model.InitObject;
import api.model.ListResponse;
import api.model.ResponseCallback;
import api.model.ResultListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import personallist.PersonalListOrderBy;
import personallist.PersonalListPage;
import api.requests.MultiRequest;
import api.requests.asset.AssetRequest;
import personallist.PhoenixSortedListRequest;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class ChannelPageFetcher implements KalturaRequestManager.RequestCallback {
    public final ChannelFollowLoader owner;
    /**
     * The page index sent for both lists; each follow-up fetcher gets page + 1.
     */
    public final int page;
    /**
     * Shared across all pages; only the final fetcher or a failing one emits it.
     */
    public final ChannelFollowLoader.MixedListResult holder;
    public final SingleEmitter callback;

    public ChannelPageFetcher(ChannelFollowLoader owner, int page, ChannelFollowLoader.MixedListResult result, SingleEmitter callback) {
        this.owner = owner;
        this.page = page;
        this.holder = result;
        this.callback = callback;
    }

    @Override
    public void onError(Exception e) {
        ChannelFollowLoader.MixedListResult mixedListResult = holder;
        mixedListResult.success = false;
        mixedListResult.error = e;
        mixedListResult.result = null;
        // A RetryRequest failure emits the holder with the items earlier pages already added, but
        // with success false and result cleared.
        callback.onSuccess(holder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        InitObject options = owner.getOptions();
        // Both lists are requested in one multi-request with the same page index and a page size
        // of 50: personal lists newest-created first, then assets. The Type list follows that
        // order, so result entry 0 parses as a PersonalListPage and entry 1 as an
        // AssetListResponse.
        MultiRequest request1 = MultiRequest.createMultiRequest(options, Arrays.<PhoenixRequest>asList(
                PhoenixSortedListRequest.create(options, PersonalListOrderBy.CREATE_DATE_DESC, page, 50),
                AssetRequest.createAssetAction(options, false, null, page, 50, FeatureToggles.isFeatureEnabledByDefault())
        ), Arrays.<Type>asList(PersonalListPage.class, AssetListResponse.class), new ResponseCallback(ResultListResponse.class) {
            @Override
            public void onError(PhoenixErrorResponse response) {
                // Unlike the outer onError, a Phoenix error is wrapped in an
                // InvalidResponseException that carries its message, or "null" when no response
                // came.
                ChannelFollowLoader.MixedListResult mixedListResult = ChannelPageFetcher.this.holder;
                InvalidResponseException invalidResponseException = new InvalidResponseException("PhoenixErrorResponse: " + (response != null ? response.getMessage() : "null"));
                mixedListResult.success = false;
                mixedListResult.error = invalidResponseException;
                mixedListResult.result = null;
                ChannelPageFetcher.this.callback.onSuccess(ChannelPageFetcher.this.holder);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object response) {
                ResultListResponse result = (ResultListResponse) response;
                Objects.requireNonNull(ChannelPageFetcher.this.owner);
                ListResponse assetResponse = null;
                boolean hasMoreContent = false;
                // Only a two-entry result whose first entry is a PersonalListPage counts as valid;
                // anything else, including a null result, fails with "Null response".
                if (result != null && result.getResult() != null && result.getResult().size() == 2
                        && result.getResult().get(0) instanceof PersonalListPage) {
                    ChannelFollowLoader loader = ChannelPageFetcher.this.owner;
                    ArrayList list = result.getResult();
                    ChannelFollowLoader.MixedListResult mixedListResult = ChannelPageFetcher.this.holder;
                    Objects.requireNonNull(loader);
                    ListResponse personalListPage = (PersonalListPage) list.get(0);
                    // A missing or mistyped second entry is tolerated: assetResponse stays null
                    // and only channels are added for this page.
                    if (list.get(1) != null && list.get(1) instanceof AssetListResponse) {
                        assetResponse = (AssetListResponse) list.get(1);
                    }
                    // A full page (50) of either list means another page is requested.
                    if (assetResponse != null) {
                        ArrayList programs = assetResponse.getObjects();
                        mixedListResult.programs.addAll(programs);
                        if (assetResponse.getObjects().size() >= 50) {
                            hasMoreContent = true;
                        }
                    }
                    if (personalListPage != null) {
                        ArrayList channels = personalListPage.objects;
                        mixedListResult.channels.addAll(channels);
                        if (personalListPage.objects.size() >= 50) {
                            hasMoreContent = true;
                        }
                    }
                    // Example: page N returns 50 channels and 12 programs, so page N + 1 is
                    // fetched; if that returns 3 channels and no programs, paging stops with 53
                    // channels and 12 programs in the holder.
                    if (hasMoreContent) {
                        ChannelFollowLoader nextOwner = ChannelPageFetcher.this.owner;
                        SingleEmitter nextCallback = ChannelPageFetcher.this.callback;
                        ChannelFollowLoader.MixedListResult nextHolder = ChannelPageFetcher.this.holder;
                        int nextPage = ChannelPageFetcher.this.page + 1;
                        // The next fetcher reuses owner, holder and callback; returning here keeps
                        // this page from emitting the partial holder.
                        nextOwner.new RetryRequest(true, new ChannelPageFetcher(nextOwner, nextPage, nextHolder, nextCallback), true).execute();
                        return;
                    }
                    // The end of paging sets success to true before the holder goes out.
                    ChannelPageFetcher.this.holder.success = true;
                } else {
                    ChannelFollowLoader.MixedListResult mixedListResult = ChannelPageFetcher.this.holder;
                    InvalidResponseException invalidResponseException = new InvalidResponseException("Null response");
                    mixedListResult.success = false;
                    mixedListResult.error = invalidResponseException;
                    mixedListResult.result = null;
                }
                // Reached both for the last page and for an invalid response, so errors also go
                // out through onSuccess and subscribers must check success.
                ChannelPageFetcher.this.callback.onSuccess(ChannelPageFetcher.this.holder);
            }
        }, request);
        request1.setCacheTtl(CacheValidity.getPropertyInt(request1.requestName));
        owner.executeWithCache(request1, request1.cacheTtl, true);
    }
}
