/*
 * Scans the zipped results of a reload and collects their errors into an `ErrorListResult` for the
 * scope. Successful results add nothing, and values that are not `BaseResult` are ignored. A
 * failed recordings result adds its error list, or its throwable when that list is empty. Any
 * other failed `BaseResult` adds its `errorInfo`. A failed channel list adds one HTTP error and
 * ends the scan. A null input yields an empty error list.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.List;

import app.access.control.ApiConstants;
import app.auth.session.ReloadCacheRequest;
import app.catalog.ErrorHolder;
import app.recordings.query.RecordingRepository;
import app.result.BaseResult;
import app.remote.response.guide.ChannelListResponse;
import app.result.request.ErrorListResult;

import io.reactivex.functions.Function;

/** Вычислить ошибки */
public final class ChannelsMapper implements Function {

	public final SectionLoader store;

	public final long startTime;

	public final ReloadCacheRequest.ReloadScope source;

	public ChannelsMapper(SectionLoader sectionRepository, long j, ReloadCacheRequest.ReloadScope reloadScope) {
		this.store = sectionRepository;
		this.startTime = j;
		this.source = reloadScope;
	}

	@Override
	public final Object apply(Object obj) {
		List results = (List) obj;
		System.currentTimeMillis();
		ArrayList errors;
		if (results != null) {
			errors = new ArrayList<>();
			for (Object item : results) {
				// Channel list responses are also `BaseResult`s, so they are tested first;
				// otherwise the general branch would take them and the scan would never stop
				// early.
				if (!(item instanceof ChannelListResponse)) {
					if (item instanceof RecordingRepository.RecordingsResult) {
						RecordingRepository.RecordingsResult recordingsResult = (RecordingRepository.RecordingsResult) item;
						if (recordingsResult.success) {
							continue;
						}
						// For recordings results this field carries error holders, which are
						// copied in whole when present.
						List<ErrorHolder> itemErrors = recordingsResult.recordings;
						if (itemErrors != null && !itemErrors.isEmpty()) {
							errors.addAll(itemErrors);
							continue;
						}
						// With no error holders, the throwable itself becomes the single error for
						// this result.
						errors.add(recordingsResult.throwable);
						continue;
					}
					if (item instanceof BaseResult) {
						BaseResult baseResult = (BaseResult) item;
						if (baseResult.success) {
							continue;
						}
						errors.add(baseResult.errorInfo);
					}
					continue;
				}
				BaseResult channelsResult = (ChannelListResponse) item;
				if (!channelsResult.success) {
					// A failed channel list result adds one HTTP error and ends the scan, so later
					// results are not examined.
					errors.add(ApiConstants.createHttpError(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER,
							"request_http_error", channelsResult.throwable));
					break;
				}
			}
		} else {
			errors = new ArrayList<>(0);
		}
		// The first flag is true even when errors were collected, so callers must inspect the list
		// to detect failures.
		return new ErrorListResult(true, this.source, errors);
	}
}
