/*
 * Handles a CancelAssetRecording reply for a record button. Only when the reply is both successful
 * and forced does it reload the asset for the request id and post the button as asset data.
 * Otherwise it posts the button paired with the reply's error.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import recording.options.CancelSingleOption;
import app.programme.button.RecordButton;
import app.catalog.ErrorHolder;
import io.reactivex.functions.Consumer;
import kaltura.recording.request.CancelAssetRecording;

public final class ButtonsPairConsumer implements Consumer {

    public final ZalveLixButtonsViewModel viewModel;
    public final String requestId;
    public final CancelSingleOption rail;
    public final RecordButton context;

    public ButtonsPairConsumer(ZalveLixButtonsViewModel viewModel, String requestId, CancelSingleOption rail, RecordButton context) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.rail = rail;
        this.context = context;
    }

    @Override
    public final void accept(Object object) {
        CancelAssetRecording response = (CancelAssetRecording) object;
        // Both conditions must hold, so a successful reply whose getForce() is false takes the
        // error branch.
        if (response.success && response.getForce()) {
            viewModel.reloadAsset(requestId);
            viewModel.assetData.postValue(context);
        } else {
            ErrorHolder error = response.errorInfo;
            viewModel.errorData.postValue(Pair.create(context, error));
        }
    }
}
