/*
 * Wraps one page of fetched items in a PayloadResponse bound to the given category. On success the
 * items are copied into a new list and hasData is true. On failure the list starts empty, hasData
 * is false, and the error info, if present, is added to assets.
 */
package app.fetch;

import app.catalog2.BaseResponse;
import app.catalog2.PayloadResponse;
import app.catalog.list.item.ZalveLixCategory;
import app.catalog.ErrorHolder;
import app.catalog.sync.ChannelPageLoader;

import java.util.ArrayList;

// Wraps a fetched page of items into the repository payload response.
public final class OnDemandEntryMapper
    implements io.reactivex.functions.Function<ChannelPageLoader.ItemsPageResult, BaseResponse> {
  public final ZalveLixCategory sink;

  public OnDemandEntryMapper(final ZalveLixCategory category) {
    this.sink = category;
  }

  // Keeps the items on success, otherwise the error info.
  @Override
  public final BaseResponse apply(final ChannelPageLoader.ItemsPageResult result) {
    final ZalveLixCategory sink = this.sink;
    // The items are copied, so later changes to the page result's list do not alter the response.
    final BaseResponse response = new PayloadResponse<>(sink,
        result.success ? new ArrayList<>(result.getItems()) : new ArrayList<>());
    final boolean boolArg = result.success;
    response.hasData = boolArg;
    if (!boolArg) {
      final ErrorHolder info = result.errorInfo;
      // A failed result with no error info adds nothing to assets, leaving an empty response with
      // hasData false.
      if (info != null) {
        response.assets.add(info);
      }
    }
    return response;
  }
}
