/*
 * Fills the shared buttons state with series recordings. On success it locks the holder and, if
 * the request id still belongs to the current programme and the list is non-empty, stores each
 * SeriesInfo under its series id. On failure it posts the reply as an error. The request's
 * IS_SERIES_RECORDING marker is cleared afterwards on both paths.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.programme.button.ProgrammeButtonsState;
import app.catalog.SeriesInfo;
import kaltura.recording.request.ItemsListRequest;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class SeriesRecordingConsumer implements Consumer {

    public final ButtonsPurchaseSource state;
    public final String requestId;

    public SeriesRecordingConsumer(ButtonsPurchaseSource state, String requestId) {
        this.state = state;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object object) {
        ItemsListRequest response = (ItemsListRequest) object;
        ZalveLixButtonsViewModel viewModel = state.viewModel;
        if (response.success) {
            AppUtils2.size(response.items);
            ProgrammeButtonsState buttonsState = viewModel.holder;
            List<SeriesInfo> seriesList = response.items;
            synchronized (buttonsState) {
                if (buttonsState.isProgramme(requestId) && !AppUtils2.isEmpty(seriesList)) {
                    for (SeriesInfo series : seriesList) {
                        // productsById is not cleared first, and a repeated series id overwrites
                        // the earlier entry.
                        buttonsState.productsById.put(series.seriesId, series);
                    }
                }
            }
        } else {
            viewModel.postError(response);
        }
        viewModel.holder.removeId(requestId, "IS_SERIES_RECORDING");
    }
}
