/*
 * Starts the On Now EPG load after an error list arrives. Each non-null error is sent to tracking
 * with the EPG TV guide trigger. The EPG is then loaded without cache for the worker's priority
 * and rail updater, across every parental option type, and OnNowLoadConsumer handles the result.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnNowWorker;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;
import app.catalog.ParentalOption;
import app.auth.session.ReloadCacheRequest;
import app.result.request.ErrorListResult;
import app.analytics.actions.TrackingHelper;

import java.util.Arrays;

public final class OnNowSyncConsumer implements io.reactivex.functions.Consumer {

  public final OnNowWorker worker;

  public OnNowSyncConsumer(OnNowWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final ErrorListResult errorList = (ErrorListResult) o;
    final ReloadCacheRequest.ReloadScope type = errorList.sessionType;
    // Track each error
    for (final ErrorHolder err : errorList.errors) {
      // Null entries are skipped; an empty error list tracks nothing but still starts the load.
      if (err == null) {
        continue;
      }
      TrackingHelper.trackEvent(err, Trigger.EPGTVGuide, null, null, null, null);
    }
    // async loading for EPG
    this.worker.registerObserver(
        this.worker.epgRepository.loadEpgNoCache(this.worker.priority, this.worker.railUpdater,
            Arrays.asList(ParentalOption.OptionType.values()))
        .subscribe(new OnNowLoadConsumer(this.worker)));
  }
}
