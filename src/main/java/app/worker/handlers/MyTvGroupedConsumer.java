/*
 * Flattens a category payload keyed by RecordingStatus into one list for MyTvWorker. The list
 * follows the map's key iteration order, so item order depends on the map type the payload uses.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import app.catalog.ContentItem;
import app.catalog.RecordingStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Merges the grouped items of a category and dispatches them.
 */
public final class MyTvGroupedConsumer implements io.reactivex.functions.Consumer {

  public final MyTvWorker worker;

  public MyTvGroupedConsumer(MyTvWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final CategoryResponse resp = (CategoryResponse) o;
    final TvCategory category = (TvCategory) resp.category;
    final ArrayList<ContentItem> items = new ArrayList<>();
    final Map<RecordingStatus, List<ContentItem>> result =
        (Map<RecordingStatus, List<ContentItem>>) resp.response;

    // A null map still leads to a dispatch with an empty list, so the worker still gets a call for
    // the category.
    if (result != null) {
      for (final RecordingStatus recordingStatus : result.keySet()) {
        // addAll throws NullPointerException if any status maps to a null list.
        items.addAll(result.get(recordingStatus));
      }
    }

    this.worker.dispatchItems(category, items);
  }
}
