package app.recording.request;

import app.catalog.SeriesInfo;
import app.tvapi.model.ItemList;
import app.tvapi.model.ListItem;

import java.util.ArrayList;
import com.android.volley.Response;

/**
 * Turns the series recording list into SeriesInfo entries, then saves them, applies them to the
 * request and reports them.
 */
public final class RecordingListCallback implements Response.Listener {
	public final SeriesRecordingsRequest.SeriesCallback seriesCallback;

	public RecordingListCallback(SeriesRecordingsRequest.SeriesCallback seriesCallback) {
		this.seriesCallback = seriesCallback;
	}

	@Override
	public final void onResponse(Object obj) {
		SeriesRecordingsRequest.SeriesCallback seriesCallback = this.seriesCallback;
		ArrayList itemList = (ItemList) obj;
		if (itemList != null) {
			itemList.size();
		}
		SeriesRecordingsRequest request = seriesCallback.outer;
		ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();
		// saveSeriesInfos runs only for a non-empty list, even if every entry was skipped. A null
		// or empty list is still applied and reported as empty.
		if (itemList != null && !itemList.isEmpty()) {
			for (ListItem item : (ArrayList<ListItem>) itemList) {
				SeriesInfo seriesInfo = new SeriesInfo();
				try {
					seriesInfo.epgChannelId = Integer.parseInt(item.getEpgChannelId());
				} catch (Exception e) {
					// entries without a numeric channel id are skipped
					continue;
				}
				seriesInfo.recordingId = item.getRecordingId();
				seriesInfo.seriesName = item.getSeriesName();
				seriesInfo.seriesId = item.getSeriesId();
				seriesInfos.add(seriesInfo);
			}
			seriesInfos.size();
			request.saveSeriesInfos(seriesInfos);
		}
		request.applySeriesInfos(seriesInfos);
		request.logSuccess(request.createResult(seriesInfos));
	}
}
