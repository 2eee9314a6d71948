/*
 * Converts a PayloadResponse into a rail for its category. Items are prepared first, and the
 * response's assets go to postItems when hasData is false. The rail, keyed by the category id, is
 * then posted with the items mapped to assets for that category.
 */
package app.zalvelix.callbacks;

import app.settings.AppUtils2;
import app.programme.seasons.KeyCodeUtils;
import app.catalog2.PayloadResponse;
import app.catalog.list.Category;
import app.catalog.list.item.ZalveLixCategory;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;
import io.reactivex.functions.Consumer;

public final class RailsStatusConsumer implements Consumer {

  public final ZalveLixRailsViewModel viewModel;

  public RailsStatusConsumer(ZalveLixRailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    PayloadResponse response = (PayloadResponse) o;
    // Preparing the items first means both postItems and the rail conversion read prepared items.
    AppUtils2.prepareItems(response.items);
    if (!response.hasData()) {
      viewModel.postItems(response.getAssets());
    }
    // The category must be a ZalveLixCategory, or this cast throws before anything is posted.
    String id = ((ZalveLixCategory) response.category).getId();
    Category category = response.category;
    // Posted whether or not postItems ran, so every response with a ZalveLixCategory ends in a
    // rail.
    viewModel.postRail(id, (ZalveLixCategory) category,
        KeyCodeUtils.toAssets(response.items, category));
  }
}
