/*
 * Handles a series delete result for one series, season, id list and content kind. A successful
 * TitledState first deletes the matching recordings from the local Realm store inside a
 * transaction. It then reloads that series' recordings in update mode and maps the outcome to a
 * response through RecordingResultMapper. A failed local delete is logged to Crashlytics, and the
 * reload still goes ahead.
 */
package app.recordings.query;

import app.catalog.ContentKind;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.access.control.ApiClient;
import app.checkout.result.state.TitledState;
import app.db.migration.RealmManager;
import app.data.realm.transactions.RecordingQueries;
import app.data.realm.transactions.RecordingSeriesDelete;
import app.content.merge.ApiRequest;
import kaltura.recording.request.OldDeleteSeriesRecording;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import io.realm.Realm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RecordingSeriesDeleter implements Function {

      public final String seriesId;
      public final RecordingRepository repository;
      public final Integer seasonNumber;
      public final List recordingIds;
      public final ContentKind sourceFilter;

      @Override public final Object apply(Object o) {
            final String id = seriesId;
            final RecordingRepository source = repository;
            final Integer s = seasonNumber;
            final List ids = recordingIds;
            final ContentKind typeRef = sourceFilter;
            final TitledState result = (TitledState) o;
            final Single dataSource;
            // When the success flag is not set nothing is deleted; the state's result becomes the
            // error info of an unsuccessful response.
            if (!result.success) {
                  final OldDeleteSeriesRecording payload = new OldDeleteSeriesRecording(id, false, false, result.result);
                  dataSource = new SingleJust<>(payload);
            } else {
                  // Throws NullPointerException when no ApiClient instance exists, before the
                  // database is opened.
                  Objects.requireNonNull(ApiClient.getInstance());
                  // Remove the matching recordings locally; failures are only reported.
                  try (Realm realm = RealmManager.getRealm()) {
                        // A null Realm skips the transaction; try-with-resources does not close a
                        // null resource, and the reload below still runs.
                        if (realm != null) {
                              // RecordingSeriesDelete receives the series id, id list, season
                              // number and content kind; a null season is passed through as is.
                              realm.executeTransaction(new RecordingSeriesDelete(id, ids, s, typeRef));
                        }
                  } catch (Exception e) {
                        // The log line records the series id and season number, so the recorded
                        // exception can be matched to the inputs that caused it.
                        FirebaseCrashlytics.getInstance()
                                    .log("deleteRecordingsBySeriesIdSeasonAndSource | method = deleteRecordingsBySeriesIdSeasonAndSource() | seriesId = "
                                    + id + " | seasonNumber = " + s);
                        FirebaseCrashlytics.getInstance().recordException(e);
                  }
                  // Same context shape as the other reloads: all pages, merging skipped, every
                  // ParentalOption type.
                  final PaginationContext ctx = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                              PaginationContext.MergeRules.SKIP,
                              Arrays.asList(ParentalOption.OptionType.values()));
                  // The reload passes the id list and a list holding only the series id, and its
                  // outcome becomes this series' response.
                  dataSource = source.loadRecordings(ApiRequest.RequestMode.UPDATE, ctx, null, ids,
                              Collections.singletonList(id))
                              .map(new RecordingResultMapper(id));
            }
            return dataSource;
      }

      public RecordingSeriesDeleter(String seriesId, RecordingRepository repository, Integer seasonNumber, List recordingIds, ContentKind sourceFilter) {
            this.seriesId = seriesId;
            this.repository = repository;
            this.seasonNumber = seasonNumber;
            this.recordingIds = recordingIds;
            this.sourceFilter = sourceFilter;
      }
}
