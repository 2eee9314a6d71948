package app.zalvelix.callbacks;

import android.util.Pair;

import app.access.control.EventDispatcher;
import app.catalog.ErrorHolder;
import app.result.BaseResult;
import kaltura.recording.request.RecordAsset;
import app.programme.button.RecordButton;
import recording.options.RecordSingleOption;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

/**
 * Result of a single-recording request. Success posts the result on the event bus, reloads the
 * buttons for assetId and then posts the button as succeeded. Failure posts the button paired
 * with the result's error.
 */
public final class ButtonsRequestConsumer implements Consumer {

  public final ZalveLixButtonsViewModel viewModel;

  public final String assetId;

  public final RecordSingleOption option;

  public final RecordButton button;

  public ButtonsRequestConsumer(ZalveLixButtonsViewModel viewModel, String assetId,
      RecordSingleOption option, RecordButton button) {
    this.viewModel = viewModel;
    this.assetId = assetId;
    this.option = option;
    this.button = button;
  }

  @Override
  public final void accept(Object o) {
    BaseResult result = (RecordAsset) o;
    if (result.success) {
      EventDispatcher.post(result);
      viewModel.reloadAsset(assetId);
      viewModel.assetData.postValue(button);
    } else {
      ErrorHolder error = result.errorInfo;
      viewModel.errorData.postValue(Pair.create(button, error));
    }
  }
}
