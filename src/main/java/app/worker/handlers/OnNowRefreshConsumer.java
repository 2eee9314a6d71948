/*
 * Takes the most-watched channel response for OnNowWorker. It stores the wrapped channels on the
 * rail updater and loads them first. If that list is empty, it loads the fallback items from
 * OnNowLoadConsumer instead.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnNowWorker;

import app.catalog.list.Channel;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;

import java.util.List;

public final class OnNowRefreshConsumer implements io.reactivex.functions.Consumer {

  public final OnNowWorker worker;
  /**
   * Fallback channel list, loaded when the featured list comes back empty.
   */
  public final List items;

  public OnNowRefreshConsumer(OnNowWorker worker, List items) {
    this.worker = worker;
    this.items = items;
  }

  @Override
  public void accept(Object o) {
    final ChannelListResponse resp = (ChannelListResponse) o;
    if (!worker.isStopped()) {
      final boolean success = resp.success;
      AppUtils2.checkNotNull(resp.channels);
      List<Channel> featured = Channel.wrapAll(resp.channels);
      AppUtils2.checkNotNull(featured);
      // The rail updater receives the featured list even when it is empty.
      this.worker.railUpdater.setChannels(featured);
      if (AppUtils2.isNullOrEmpty(featured)) {
        worker.loadFirstChannels(this.items);
      } else {
        worker.loadFirstChannels(featured);
      }
    }
  }
}
