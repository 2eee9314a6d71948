/*
 * Handles the response to one season's series recording deletion and gathers the outcomes of
 * several deletions into a shared ItemList. Each response adds one TitledState keyed by series id
 * and season number, which is either marked successful or reset with a resolved error message. The
 * emitter fires with the whole list once its size equals that of the expected list.
 */
package app.api.request;

import api.model.purchase.StatusInfo;
import app.access.control.ApiConstants;
import app.catalog.SeriesInfo;
import app.checkout.result.state.ItemList;
import app.checkout.result.state.TitledState;
import io.reactivex.SingleEmitter;

import java.util.List;

public final class DeleteSeasonRecordingListener implements com.android.volley.Response.Listener {
    public final SeriesInfo season;
    public final ItemList result;
    public final List expected;
    public final SingleEmitter emitter;

    public DeleteSeasonRecordingListener(SeriesInfo seriesInfo, ItemList itemList, List list, SingleEmitter emitter) {
        this.season = seriesInfo;
        this.result = itemList;
        this.expected = list;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Object obj) {
        StatusInfo statusInfo = (StatusInfo) obj;
        // Keying the state by this listener's season lets entries in the shared list be told
        // apart.
        TitledState titledState = new TitledState(this.season.seriesId, this.season.seasonNumber);
        // A null status info or status takes the error path, with a null status passed to the
        // message resolver.
        if (statusInfo != null && statusInfo.getStatus() != null) {
            int ordinal = statusInfo.getStatus().ordinal();
            // these status ordinals count as a successful deletion
            if (ordinal != 1 && ordinal != 7 && ordinal != 8) {
                titledState.reset(null, ApiConstants.resolveKalturaErrorMessage(ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING, statusInfo.getStatus()));
            } else {
                titledState.success = true;
            }
        } else {
            titledState.reset(null, ApiConstants.resolveKalturaErrorMessage(ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING, null));
        }
        // The list is shared across listeners, so its size counts how many seasons have answered;
        // for example, with three expected seasons, the third response triggers the emission.
        this.result.add(titledState);
        // emit once every requested season has answered
        if (this.result.size() == this.expected.size()) {
            this.emitter.onSuccess(this.result);
        }
    }
}
