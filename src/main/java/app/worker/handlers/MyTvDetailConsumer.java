/*
 * Receives a category response for MyTvWorker whose payload is a NextEpisodeRepository page. The
 * items of a successful page go to dispatchItems for the category. A missing or failed page passes
 * the worker and category to RealmHelpers.O.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import app.catalog.sync.NextEpisodeRepository;

/**
 * Dispatches the loaded items of a category
 */
public final class MyTvDetailConsumer implements io.reactivex.functions.Consumer {

  public final MyTvWorker worker;

  public MyTvDetailConsumer(MyTvWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final CategoryResponse resp = (CategoryResponse) o;
    // A null response, or a category that is not a TvCategory, is dropped without any call to the
    // worker.
    if (resp != null
        && resp.category instanceof TvCategory) {
      final TvCategory category = (TvCategory) resp.category;
      final NextEpisodeRepository.PageResponse result = (NextEpisodeRepository.PageResponse)resp.response;

      if (result != null && result.success
      ) {
        this.worker.dispatchItems(category, result.items);
      } else {
        app.init.RealmHelpers.O(this.worker, category);
      }
    }
  }
}
