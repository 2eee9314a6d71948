/*
 * Records which assets of the current programme have recordings. On a successful, non-empty reply
 * it locks the shared buttons state. If the request still belongs to the current programme, it
 * stores each recording that has a recording ID under its asset key. Otherwise it posts the reply
 * as an error. Either way the request's IS_RECORDING marker is cleared.
 */
package app.zalvelix.callbacks;

import android.text.TextUtils;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.programme.button.ProgrammeButtonsState;
import app.catalog.Recording;
import kaltura.recording.request.ItemsMapRequest;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.Map;

public final class RecordingStatusConsumer implements Consumer {

    public final ButtonsLoadSource state;
    public final String requestId;

    public RecordingStatusConsumer(ButtonsLoadSource state, String requestId) {
        this.state = state;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object object) {
        ItemsMapRequest response = (ItemsMapRequest) object;
        ZalveLixButtonsViewModel viewModel = state.viewModel;
        if (response.success && !AppUtils2.isMapEmpty(response.itemsByName)) {
            AppUtils2.getMapSize(response.itemsByName);
            ProgrammeButtonsState buttonsState = viewModel.holder;
            Map<String, Recording> recordings = response.itemsByName;
            // Locking the shared holder keeps the programme check and the writes together,
            // relative to the other consumers here that lock the same object.
            synchronized (buttonsState) {
                if (buttonsState.isProgramme(requestId) && !AppUtils2.isMapEmpty(recordings)) {
                    for (Map.Entry<String, Recording> entry : recordings.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue().recordingID)) {
                            buttonsState.protectionById.put(buttonsState.getAssetKey(entry.getValue()), entry.getValue());
                        }
                    }
                }
            }
        } else {
            viewModel.postError(response);
        }
        viewModel.holder.removeId(requestId, "IS_RECORDING");
    }
}
