/*
 * Dispatches a category's content items to MyTvWorker when the payload is a ContentResponse whose
 * source succeeded. A missing payload or a failed source passes the worker and category to
 * RealmHelpers.O instead.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog2.ContentResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;

public final class MyTvMediaConsumer implements io.reactivex.functions.Consumer {

  public final MyTvWorker worker;

  public MyTvMediaConsumer(MyTvWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final CategoryResponse resp = (CategoryResponse) o;
    // Null responses and categories that are not TvCategory are ignored.
    if (resp != null
        && resp.category instanceof TvCategory) {
      final TvCategory category = (TvCategory) resp.category;
      final ContentResponse result = (ContentResponse)resp.response;

      // Success is read from the response's source, not from the response itself.
      if (result != null && result.source.success
      ) {
        this.worker.dispatchItems(category, result.getContentItems());
      } else {
        app.init.RealmHelpers.O(this.worker, category);
      }
    }
  }
}
