package app.zalvelix.callbacks;

import app.catalog.sync.NextEpisodeRepository;
import app.settings.AppUtils2;
import app.programme.seasons.KeyCodeUtils;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.ZalveLixCategory;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;
import io.reactivex.functions.Consumer;

/**
 * Posts a rail from a next-episode result. It posts nothing when the response or the result is
 * null, or when the category is not a ZalveLixCategory.
 */
public final class RailsDetailConsumer implements Consumer {

  public final ZalveLixRailsViewModel viewModel;

  public RailsDetailConsumer(ZalveLixRailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    CategoryResponse categoryResponse = (CategoryResponse) o;
    if (categoryResponse != null) {
      Category category = categoryResponse.category;
      NextEpisodeRepository.PageResponse result = (NextEpisodeRepository.PageResponse) categoryResponse.response;
      if (result != null && category instanceof ZalveLixCategory) {
        // A failed result shows the error but still prepares and posts its items.
        if (!result.success) {
          viewModel.postItem(result.errorInfo);
        }
        AppUtils2.prepareItems(result.items);
        viewModel.postRail(category.getId(), (ZalveLixCategory) category,
            KeyCodeUtils.toAssets(result.items, category));
      }
    }
  }
}
