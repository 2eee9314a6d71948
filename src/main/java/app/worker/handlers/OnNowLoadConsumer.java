/*
 * Handles the no-cache EPG load started by OnNowSyncConsumer. Unless the worker has stopped, it
 * builds a channel list with railUpdater.toGroups from the session's overlay actions. It then
 * either fetches the most-watched EPG for shown parental options, giving that list to
 * OnNowRefreshConsumer as a fallback, or loads the first channels from it directly when top
 * channels are not allowed.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnNowWorker;

import app.catalog.list.Channel;
import app.catalog.ParentalOption;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;

import java.util.Collections;
import java.util.List;

/**
 * Consumer of the load epg request for On Now
 */
public final class OnNowLoadConsumer implements io.reactivex.functions.Consumer {

  public final OnNowWorker worker;

  public OnNowLoadConsumer(OnNowWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final ChannelListResponse resp = (ChannelListResponse) o;
    // A stopped worker drops the response, so no further request or load is started.
    if (!worker.isStopped()) {
      final boolean success = resp.success;
      AppUtils2.checkNotNull(resp.channels);
      final List<Channel> updates =
          worker.railUpdater.toGroups(worker.sessionSettings.getOverlayActions());
      if (FeatureToggles.isTopChannelAllowed()) {
        worker.registerObserver(
            worker.epgRepository.loadMostWatchedEpg(worker.priority,
                Collections.singletonList(ParentalOption.OptionType.show))
                .subscribe(new OnNowRefreshConsumer(worker, updates)));
      } else {
        worker.loadFirstChannels(updates);
      }
    }
  }
}
