/*
 * Passes a season payload, a GroupListRequest, to MyTvWorker. Its items are dispatched for the
 * category when it reports success; otherwise the worker and category go to RealmHelpers.O.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import kaltura.recording.request.GroupListRequest;
import app.settings.AppUtils2;

public final class MyTvSeasonConsumer implements io.reactivex.functions.Consumer {

  public final MyTvWorker worker;

  public MyTvSeasonConsumer(MyTvWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final CategoryResponse resp = (CategoryResponse) o;
    // Only the payload is screened for null here; when it is null, nothing reaches the worker.
    if (resp.response != null) {
      final GroupListRequest result = (GroupListRequest) resp.response;
      AppUtils2.checkNotNull(result.items);
      if (result.success) {
        this.worker.dispatchItems((TvCategory) resp.category, result.items);
      } else {
        app.init.RealmHelpers.O(this.worker, (TvCategory) resp.category);
      }
    }
  }
}
