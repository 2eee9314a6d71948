/*
 * Runs an asset search once the request manager's prerequisite succeeds, and delivers an
 * EpgListResult through the emitter. The API_PHOENIX flag picks the request. With it on, an
 * AssetListRequest over comma-joined channel ids is sent, and its inline callback maps assets to
 * ContentItems. With it off, the catalog SearchAssetsRequest is sent, and its result goes to
 * ItemListCallback. Both requests get a cache TTL keyed by their name and run through
 * fetcher.executeWithCache. Each failure path shown here emits through onSuccess with success
 * false.
 */
package app.api.request;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.network.ApiRequest;
import api.model.ResponseCallback;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import kaltura.asset.KalturaAsset;
import api.requests.asset.AssetListRequest;
import app.catalog.AssetQuery;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.Item;
import app.config.settings.MenuItemMapper;
import app.kaltura.request.KalturaRequestManager;
import app.phoenix.model.PhoenixErrorResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SearchQueryFactory;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;

public class SearchAssetsRequest implements KalturaRequestManager.RequestCallback {
  public final EpgFetcher fetcher;
  public final AssetQuery query;
  public final int offset;
  public final int limit;
  public final boolean applyFilter;
  public final EpgFetcher.EpgListResult listResult;
  public final SingleEmitter emitter;

  public SearchAssetsRequest(EpgFetcher fetcher, AssetQuery query, int offset, int limit,
      boolean applyFilter, EpgFetcher.EpgListResult listResult, SingleEmitter emitter) {
    this.fetcher = fetcher;
    this.query = query;
    this.offset = offset;
    this.limit = limit;
    this.applyFilter = applyFilter;
    this.listResult = listResult;
    this.emitter = emitter;
  }

  @Override public void onSuccess(KalturaRequestManager.RetryRequest retry) {
    ApiRequest request;
    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
      // Null channelIds is replaced by an empty list before joining.
      String channelIds = ContentUtils.joinWithSeparator(
          new ArrayList<>(query.channelIds == null ? new ArrayList<>() : query.channelIds), ",");
      // The sort order is converted through SearchQueryFactory here, while the other branch passes
      // query.sortOrder as it is.
      request = AssetListRequest.createAssetListRequest(fetcher.getOptions(), channelIds,
          query.query, offset, limit, "", "", SearchQueryFactory.create().toSortOrder(query.sortOrder),
          applyFilter, new ResponseCallback<AssetResponse>(AssetResponse.class) {
            @Override public void onSuccess(AssetResponse data) {
              // A missing response or result becomes an InvalidResponseException failure, and
              // listResult is still emitted below.
              if (data == null || data.getResult() == null) {
                InvalidResponseException error = new InvalidResponseException("null response");
                listResult.success = false;
                listResult.error = error;
                listResult.result = null;
              } else {
                ArrayList<KalturaAsset> assets = data.getResult().getObjects();
                // Mapping uses the query's subscription types, the selected menu language and the
                // same applyFilter flag that was sent with the request.
                ArrayList<ContentItem> items = ContentUtils.toList(MenuItemMapper.mapMenuItems(assets,
                    query.subscriptionTypes, null, AppSettings.getMenuLanguageSelected(),
                    applyFilter));
                ArrayList<ContentItem> filtered = new ArrayList<>();
                for (ContentItem item : items) {
                  // drop null items and, when the query asks for it, the item with the given id
                  if (item != null && !(query.limit != 0 && query.allowAll && query.limit == item.id)) {
                    filtered.add(item);
                  }
                }
                // The first count is the raw number of assets before mapping and filtering, so it
                // can exceed filtered.size(). totalCount comes from the response.
                listResult.setResult(assets.size(), filtered, data.getResult().totalCount);
              }
              emitter.onSuccess(listResult);
            }

            @Override public void onError(PhoenixErrorResponse error) {
              error.getCode();
              // Only the error's message is kept, and result is cleared to null.
              InvalidResponseException exception = new InvalidResponseException(error.getMessage());
              listResult.success = false;
              listResult.error = exception;
              listResult.result = null;
              emitter.onSuccess(listResult);
            }
          }, retry);
    } else {
      // This branch keeps the query's own file types and sort order, and hands completion to
      // ItemListCallback.
      request = app.api.request.catalog.SearchAssetsRequest.create(AppUtils2.createInitObj(false,
          "KalturaRequest", true), query.query, new ArrayList<>(query.channelIds),
          query.sortOrder, query.fileTypes, offset, limit,
          new ItemListCallback(query, listResult, emitter), retry);
    }

    // Both branches meet here, so the TTL lookup and the cached execution apply to either request.
    request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
    fetcher.executeWithCache(request, request.cacheTtl, true);
  }

  @Override public void onError(Exception error) {
    // A failed prerequisite gets a generic HTTP-error ErrorHolder in result, while the exception
    // itself goes in error.
    ErrorHolder errorInfo = ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS,
        ApiConstants.AppErrorType.httpError);
    listResult.success = false;
    listResult.error = error;
    listResult.result = errorInfo;
    emitter.onSuccess(listResult);
  }
}
