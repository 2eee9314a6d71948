/*
 * Chooses, from a recording list reply, the Single that looks up a recording for one item id. A
 * failed reply gives a failed CancelSeriesRecording. A successful reply with no series info loads
 * the item's scheduled recordings. Otherwise the first series info's recordingId drives either a
 * replay request or an immediate result.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.PvrRepository;

import app.catalog.PaginationContext;
import app.catalog.RecordingStatus;
import app.catalog.SeriesInfo;
import app.content.merge.ApiRequest;
import kaltura.recording.request.CancelSeriesRecording;
import kaltura.recording.request.ItemsListRequest;
import app.api.request.RecordingsApi;
import app.api.request.ReplayRequestTask;
import app.data.handler.HandlerRegistry;
import app.content.provider.RecordingProvider;
import app.recordings.query.RecordingRepository;
import app.recordings.query.SeriesRecordingLookup;
import app.recordings.query.SeriesRepository;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;

import app.catalog.ParentalOption;

import java.util.List;

// Uses the recording reply to decide how the recording is looked up.
public final class PvrRecordingMapper implements io.reactivex.functions.Function<ItemsListRequest, io.reactivex.Single> {
  public final PvrRepository repository;
  public final String itemId;
  /**
   * These parental option types are carried into the PaginationContext of the scheduled-recordings
   * query.
   */
  public final List<ParentalOption.OptionType> ids;

  public PvrRecordingMapper(final PvrRepository repository, final String itemId,
      final List<ParentalOption.OptionType> ids) {
    this.repository = repository;
    this.itemId = itemId;
    this.ids = ids;
  }

  @Override
  public final io.reactivex.Single apply(final ItemsListRequest result) {
    final PvrRepository repository = this.repository;
    final String itemId = this.itemId;
    final List<ParentalOption.OptionType> ids = this.ids;
    final io.reactivex.Single publisher;
    if (result.success) {
      final List<SeriesInfo> recordings = result.items;
      // With no series info, the lookup falls back to scheduled recordings filtered to this single
      // item id.
      if (AppUtils2.isEmpty(recordings)) {
        // Looks up the scheduled recordings of the item.
        final PaginationContext context = new PaginationContext(
            PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, ids);
        // The purchase handler must be a RecordingProvider, or the cast throws ClassCastException.
        // The page result then goes through PvrPrefetchMapper, which yields a success or failure
        // CancelSeriesRecording.
        publisher = ((RecordingProvider) HandlerRegistry.getPurchaseHandler())
            .loadRecordingsPage(ApiRequest.RequestMode.NORMAL, context, null,
                AppUtils2.listOf(new RecordingStatus[]{RecordingStatus.Scheduled}),
                AppUtils2.listOf(new String[]{itemId}))
            .flatMap(new PvrPrefetchMapper(repository));
      } else {
        // Only the first series info is used; any further entries are ignored.
        final SeriesInfo recording = AppUtils2.first(recordings);
        HandlerRegistry.getSyncHandler();
        final RecordingRepository loader = new RecordingRepository();
        final SeriesRepository builder = new SeriesRepository();
        final io.reactivex.Single fetched;

        // The loader is created here, so recordingsEnabled holds whatever the RecordingRepository constructor
        // set. When it is false, no call is made and the result carries only the recordingId.
        if (!loader.recordingsEnabled) {
          // Example: a recordingId of r1 with recordings disabled gives CancelSeriesRecording(r1,
          // false, false, null) at once, with no request made.
          fetched = new io.reactivex.internal.operators.single.SingleJust<>(
              new CancelSeriesRecording(recording.recordingId, false, false, null));
        } else {
          final RecordingsApi api = loader.dataSource;
          final String version = SettingsUtils.getNpvrVersion();
          final String recordingId = recording.recordingId;
          // The version string comes from SettingsUtils.getNpvrVersion at call time, so a changed
          // setting applies to the next lookup.
          final ReplayRequestTask call = new ReplayRequestTask(api, version, recordingId);
          fetched = new io.reactivex.internal.operators.single.SingleCreate<>(call)
              .flatMap(new SeriesRecordingLookup(builder, recording, loader, null));
        }
        // applySchedulers wraps only this series-info branch; the other branches are returned as
        // built.
        publisher = AppUtils2.applySchedulers(fetched);
      }
    } else {
      // A failed reply ends here with CancelSeriesRecording(null, false) and makes no further
      // request.
      final CancelSeriesRecording entry = new CancelSeriesRecording(null, false);
      publisher = new io.reactivex.internal.operators.single.SingleJust<>(entry);
    }
    return publisher;
  }
}
