/*
 * Volley listener for a series recordings answer. Each ListItem is copied into a new SeriesInfo
 * with its channel id, recording id, series name and series id. The collected list replaces
 * guideItems on the shared GuideItemState before the state is emitted.
 */
package app.api.request;

import app.catalog.SeriesInfo;
import app.checkout.result.state.GuideItemState;
import app.tvapi.model.ItemList;
import app.tvapi.model.ListItem;
import com.android.volley.Response;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;

/**
 * Turns the series recordings answer into SeriesInfo entries on the shared state and emits it.
 * Entries without a numeric channel id are skipped; a missing answer counts as an empty list.
 */
public final class RecordingListCallback implements Response.Listener {
    public final RecordingFetchTask task;
    public final GuideItemState state;
    public final SingleEmitter emitter;

    public RecordingListCallback(RecordingFetchTask task, GuideItemState state, SingleEmitter emitter) {
        this.task = task;
        this.state = state;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Object obj) {
        ItemList itemList = (ItemList) obj;
        ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();
        if (itemList != null) {
            for (Object element : itemList) {
                ListItem item = (ListItem) element;
                SeriesInfo seriesInfo = new SeriesInfo();
                // A channel id of "42" gives 42. A null or non-numeric id such as "abc" throws,
                // and continue drops the whole entry before any other field is copied.
                try {
                    seriesInfo.epgChannelId = Integer.parseInt(item.getEpgChannelId());
                } catch (Exception e) {
                    continue;
                }
                seriesInfo.recordingId = item.getRecordingId();
                seriesInfo.seriesName = item.getSeriesName();
                seriesInfo.seriesId = item.getSeriesId();
                seriesInfos.add(seriesInfo);
            }
        }
        // Set on every path, so an empty answer and a null answer look the same to subscribers.
        state.success = true;
        // A new list on each call, so earlier guideItems are replaced rather than appended to.
        state.guideItems = seriesInfos;
        emitter.onSuccess(state);
    }
}
