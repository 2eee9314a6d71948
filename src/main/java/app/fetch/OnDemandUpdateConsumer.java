/*
 * Builds a ContentResponse from each result and publishes it on the repository's results subject,
 * paired with the primary category. For a ChannelListing it takes the channels and writes the
 * listing count to both categories. An optional extra subscription item is placed first before all
 * items are copied into the response.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.OnDemandRepository;

import app.catalog2.BaseResponse;
import app.catalog2.ContentResponse;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog2.model.UpdateState;
import app.catalog.ChannelListing;
import app.catalog.ContentItem;
import app.catalog.Item;
import app.catalog.Subscription;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public final class OnDemandUpdateConsumer implements io.reactivex.functions.Consumer<BaseResult> {
  public final OnDemandRepository repository;
  public final Category primarySink;
  public final Category secondarySink;
  public final Subscription extraItems;
  public final UpdateState tracker;

  public OnDemandUpdateConsumer(final OnDemandRepository repository, final Category primarySink,
      final Category secondarySink, final Subscription extraItems, final UpdateState tracker) {
    this.repository = repository;
    this.primarySink = primarySink;
    this.secondarySink = secondarySink;
    this.extraItems = extraItems;
    this.tracker = tracker;
  }

  @Override
  public final void accept(final BaseResult entry) {
    final OnDemandRepository repository = this.repository;
    final Category primarySink = this.primarySink;
    final Category secondarySink = this.secondarySink;
    final Subscription extraItems = this.extraItems;
    final ContentResponse response = new ContentResponse(entry, new ArrayList<>());
    // Starts empty, so a result that is not a ChannelListing still publishes, carrying only the
    // extra item if one is set.
    List collectedItems = new ArrayList<>();

    if (entry instanceof ChannelListing) {
      final ChannelListing collection = (ChannelListing) entry;
      collectedItems = collection.getChannels();
      primarySink.setItemCount(collection.getCount());
      secondarySink.setItemCount(collection.getCount());
      collectedItems.size();
    }

    // Inserting at index 0 shifts every collected item one place: with three channels, the extra
    // item comes first and the channels take positions 1 to 3.
    if (extraItems != null) {
      // The extra item is always shown first.
      collectedItems.add(0, extraItems);
    }

    final List<Item> items = new ArrayList<>();
    // Each element is cast to ContentItem as it is read, and an element of any other type throws
    // ClassCastException.
    for (ContentItem item : (List<ContentItem>) collectedItems) {
      items.add(item);
    }
    response.items = items;
    repository.results.onNext(new CategoryResponse<>(primarySink, response));
  }
}
