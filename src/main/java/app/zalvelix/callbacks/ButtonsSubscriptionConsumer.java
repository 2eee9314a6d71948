/*
 * Handles the result of a series-recording delete request. Only a result that is both successful
 * and forced reloads the buttons for assetId and posts the button on assetData. Anything else
 * posts the button with the response's errorInfo on errorData.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import app.catalog.ErrorHolder;
import kaltura.recording.request.OldDeleteSeriesRecording;
import app.programme.button.RecordButton;
import recording.options.DeleteSeriesOption;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class ButtonsSubscriptionConsumer implements Consumer {

  public final ZalveLixButtonsViewModel viewModel;

  public final String assetId;

  public final DeleteSeriesOption option;

  public final RecordButton button;

  public ButtonsSubscriptionConsumer(ZalveLixButtonsViewModel viewModel, String assetId,
      DeleteSeriesOption option, RecordButton button) {
    this.viewModel = viewModel;
    this.assetId = assetId;
    this.option = option;
    this.button = button;
  }

  @Override
  public final void accept(Object o) {
    OldDeleteSeriesRecording response = (OldDeleteSeriesRecording) o;
    // A successful response whose getForce is false takes the error path, so errorData receives
    // the button with whatever errorInfo that response holds.
    if (response.success && response.getForce()) {
      viewModel.reloadAsset(assetId);
      viewModel.assetData.postValue(button);
    } else {
      ErrorHolder error = response.errorInfo;
      viewModel.errorData.postValue(Pair.create(button, error));
    }
  }
}
