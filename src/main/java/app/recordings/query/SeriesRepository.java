package app.recordings.query;

import androidx.annotation.NonNull;

import app.access.control.AccessControlManager;
import app.content.merge.ApiRequest;
import app.result.BaseResult;
import kaltura.recording.request.ItemsHolderRequest;
import kaltura.recording.request.OldDeleteSeriesRecording;
import app.catalog.ContentKind;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.RecordingStatus;
import app.catalog.sync.BaseSyncRepository;
import app.kaltura.request.ServiceLocator;
import app.api.request.SeriesRecordingRequest;
import app.api.request.DetailRequestTask;
import app.settings.SettingsUtils;
import app.util.format.CollectionFormatter;
import app.tvapi.model.RecordedEpgOrder;
import api.model.purchase.RecordingState;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import app.api.request.RecordingsApi;

/**
 * Repository for series recording data.
 */
public class SeriesRepository extends BaseSyncRepository {

	/**
	 * Later cast to RecordingsApi, so only that implementation works here.
	 */
	public final RecordingsApi dataSource = (RecordingsApi) ServiceLocator.getUserProvider();
	public final boolean recordingsEnabled =
		AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);

	/**
	 * Request a series recording for the given series.
	 *
	 * @param repository        the recording repository.
	 * @param itemStates        the recording states to record.
	 * @param seriesRecordingID the series recording id.
	 * @param seasonNumber      the season number.
	 * @param channelNumber     the channel number.
	 * @param contentKind       the content kind.
	 * @return the series operation result.
	 */
	public Single<OldDeleteSeriesRecording> fetchSeriesRecordings(@NonNull RecordingRepository repository,
																List<RecordingStatus> itemStates,
																String seriesRecordingID,
																Integer seasonNumber,
																String channelNumber, ContentKind contentKind) {

		// Without the feature, a result for the given id is returned and no request is sent.
		if (!recordingsEnabled) {
			return new SingleJust<>(new OldDeleteSeriesRecording(seriesRecordingID, false, false, null));

		}

		final List<RecordingState> recordingStates = toRecordingStates(itemStates);
		// A series recording request is made only when at least one state was supplied.
		if (recordingStates != null && !recordingStates.isEmpty()) {
			final RecordingsApi source = dataSource;
			return new SingleCreate<>(new SeriesRecordingRequest(source, seriesRecordingID, seasonNumber, channelNumber, recordingStates))
				.flatMap( new RecordingAddHandler(seriesRecordingID, repository, itemStates, contentKind ) );

		}else {

			// Null or empty states produce this fixed result instead of a request.
			return new SingleJust<>(new OldDeleteSeriesRecording(seriesRecordingID, true, true, null));

		}

	}

	/**
	 * Maps by ordinal, so reordering the RecordingStatus constants changes the mapping; ordinal 0
	 * maps to COMPLETED and 1 to ONGOING.
	 */
	public final List<RecordingState> toRecordingStates(List<RecordingStatus> itemStates) {
		List<RecordingState> recordingStates = null;
		// Null or empty input returns null, not an empty list.
		if (itemStates != null && !itemStates.isEmpty()) {
			recordingStates = new ArrayList<>();
			for ( RecordingStatus itemState : itemStates) {
				RecordingState item = null;
				if (itemState != null) {
					// the first two statuses map to completed and ongoing recordings
					switch (itemState.ordinal()) {
						case 0:
							item = RecordingState.COMPLETED;
							break;
						case 1:
							item = RecordingState.ONGOING;
							break;
					}
				}
				// Null statuses and ordinals past 1 add a null entry, so the output has the same
				// size as the input and may hold nulls.
				recordingStates.add(item);
			}
			if (recordingStates.isEmpty()) {
				recordingStates = null;
			}
		}
		return recordingStates;
	}



	/**
	 * Fetch the series recording details.
	 *
	 * @param repository  the recording repository.
	 * @param refreshMode the requested refresh mode.
	 * @param context     current paging state.
	 * @param channels    the channel ids.
	 * @return the series details, if applicable.
	 */
	public Single<ItemsHolderRequest> fetchSeriesDetails(@NonNull RecordingRepository repository,
														  final ApiRequest.RequestMode refreshMode,
														  PaginationContext context,
														  List<String> channels) {
		final ItemsHolderRequest resp = new ItemsHolderRequest();
		CollectionFormatter.joinItems(null, item -> String.valueOf(item));


		// Without the feature the empty holder is returned and no summary is loaded.
		if (!recordingsEnabled) {
			return new SingleJust<>(resp);
		}

		// load the series summary first, then load the details of the returned series
		return fetchSeriesSummary(refreshMode)
		.flatMap(new RecordingBatchLoader(this, context, null, resp) );
	}


	/**
	 * Load all available series recordings.
	 *
	 * @param requestMode the requested refresh mode.
	 * @return the series summary.
	 */
	public Single fetchSeriesSummary(final ApiRequest.RequestMode requestMode) {
		// The same instance goes to RecordingUpdateAction on refresh and is returned untouched
		// otherwise.
		final SeriesResult response = new SeriesResult();
		if (!recordingsEnabled) {
			//   No feature => No need for request
			return new SingleJust<>(response);
		}

		// Only a refresh reaches the data source; without one the empty result stands.
		if (shouldRefresh(requestMode, CacheSection.SERIES_RECORDINGS)) {
			final String version = SettingsUtils.getNpvrVersion();
			final RecordedEpgOrder order = SettingsUtils.buildSortOrder(null);
			final RecordingsApi source = dataSource;
			return new SingleCreate<>(new DetailRequestTask(source, version, order))
				.map(new RecordingUpdateAction( this, response));
		}
		return new SingleJust<>(response);
	}




	public static class SeriesResult extends BaseResult {

	}
}
