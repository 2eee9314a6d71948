package app.recording.request;

import app.catalog.SeriesInfo;
import app.settings.SettingsUtils;
import app.tvapi.model.ItemList;
import app.tvapi.model.ListItem;

import java.util.ArrayList;
import com.android.volley.Response;

/**
 * Turns the series recording list into SeriesInfo entries, then saves them, applies them to the
 * request and reports them.
 */
public final class RecordingListCallback implements Response.Listener {
	public final AllSeriesRecordingRequest seriesCallback;

	public RecordingListCallback(AllSeriesRecordingRequest seriesCallback) {
		this.seriesCallback = seriesCallback;
	}

	@Override
	public final void onResponse(Object obj) {
		AllSeriesRecordingRequest seriesCallback = this.seriesCallback;
		ArrayList itemList = (ItemList) obj;
		if (itemList != null) {
			itemList.size();
		}
		AllSeriesRecordingRequest request = seriesCallback;
		ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();
		// saveSeriesRecordings runs only for a non-empty list, even if every entry was skipped. A
		// null or empty list is still filtered and reported as empty.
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
			request.saveSeriesRecordings(seriesInfos);
		}
		SettingsUtils.filterByParental(request.context, seriesInfos);
		request.logSuccess(request.createResult(seriesInfos));
	}
}
