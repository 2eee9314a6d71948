/*
 * Receives a category response whose payload is a WishListRepository items response and passes it
 * to MyTvWorker. On success, a new list holding the items is dispatched for the category. On
 * failure, the worker and category go to RealmHelpers.O.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import app.catalog.sync.WishListRepository;
import app.settings.AppUtils2;

import java.util.ArrayList;

public final class MyTvEpisodeConsumer implements io.reactivex.functions.Consumer {

  public final MyTvWorker worker;

  public MyTvEpisodeConsumer(MyTvWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final CategoryResponse resp = (CategoryResponse) o;
    // A null response or a null payload ends here, and nothing reaches the worker.
    if (resp != null) {
      final WishListRepository.ItemsResponse result = (WishListRepository.ItemsResponse) resp.response;

      if (result != null) {
        AppUtils2.isNullOrEmpty(result.getItems());
        if (result.success) {
          this.worker.dispatchItems(
              (TvCategory) resp.category, new ArrayList<>(result.getItems()));
        } else {
          app.init.RealmHelpers.O(this.worker, (TvCategory) resp.category);
        }
      }
    }
  }
}
