/*
 * Handles the result of cancelling a series recording for one record button. A result that
 * succeeded and whose getForce() is true makes the view model reload the asset for the programme
 * and post the button to assetData. Any other result posts the button paired with the result's
 * errorInfo to errorData, so observers can link the error to that button.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import kaltura.recording.request.CancelSeriesRecording;
import app.catalog.ErrorHolder;
import app.programme.button.RecordButton;
import recording.options.CancelSeriesOption;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class AssetPurchaseConsumer implements Consumer {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public final CancelSeriesOption cancelSeriesOption;

    public final RecordButton recordButton;

    public AssetPurchaseConsumer(ZalveLixButtonsViewModel zalveLixButtonsViewModel, String programmeId, CancelSeriesOption cancelSeriesOption, RecordButton recordButton) {
        this.viewModel = zalveLixButtonsViewModel;
        this.programmeId = programmeId;
        this.cancelSeriesOption = cancelSeriesOption;
        this.recordButton = recordButton;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        CancelSeriesRecording result = (CancelSeriesRecording) obj;
        // Both conditions must hold. A successful result whose getForce() is false still takes the
        // error branch and posts whatever errorInfo it carries.
        if (result.success && result.getForce()) {
            viewModel.reloadAsset(programmeId);
            viewModel.assetData.postValue(recordButton);
        } else {
            ErrorHolder error = result.errorInfo;
            viewModel.errorData.postValue(Pair.create(recordButton, error));
        }
    }
}
