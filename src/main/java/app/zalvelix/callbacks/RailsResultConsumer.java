/*
 * Builds a rail from a CategoryResponse whose category must be a ZalveLixCategory. When the
 * wrapped ContentResponse has no data, its assets go to postItems first. The rail is then posted
 * with the converted content items, or with an empty list when there is no response.
 */
package app.zalvelix.callbacks;

import app.programme.seasons.KeyCodeUtils;
import app.catalog2.ContentResponse;
import app.catalog.list.AssetUI;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.ZalveLixCategory;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class RailsResultConsumer implements Consumer {

  public final ZalveLixRailsViewModel viewModel;

  public RailsResultConsumer(ZalveLixRailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    CategoryResponse categoryResponse = (CategoryResponse) o;
    // The cast runs first, so a category of another type throws before anything is posted.
    ZalveLixCategory category = (ZalveLixCategory) categoryResponse.category;
    ContentResponse content = (ContentResponse) categoryResponse.response;
    // A null content skips postItems and gives an empty rail rather than failing.
    if (content != null && !content.hasData()) {
      viewModel.postItems(content.getAssets());
    }
    viewModel.postRail(category.getId(), category,
        content != null ? KeyCodeUtils.toAssets(content.getContentItems(), category) : new ArrayList<AssetUI>());
  }
}
