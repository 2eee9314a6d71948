/*
 * Handles the result of a series-recording request made from the buttons view model. A successful
 * result reloads the buttons for assetId and then posts the button on assetData. A failed result
 * posts the button paired with the result's errorInfo on errorData.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import app.catalog.ErrorHolder;
import app.result.BaseResult;
import kaltura.recording.request.RecordSeriesByProgramId;
import app.programme.button.RecordButton;
import recording.options.RecordSeriesOption;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class ButtonsActionConsumer implements Consumer {

  public final ZalveLixButtonsViewModel viewModel;

  public final String assetId;

  public final RecordSeriesOption option;

  public final RecordButton button;

  public ButtonsActionConsumer(ZalveLixButtonsViewModel viewModel, String assetId,
      RecordSeriesOption option, RecordButton button) {
    this.viewModel = viewModel;
    this.assetId = assetId;
    this.option = option;
    this.button = button;
  }

  @Override
  public final void accept(Object o) {
    // The incoming object must be a RecordSeriesByProgramId; any other type throws a
    // ClassCastException before either branch runs.
    BaseResult result = (RecordSeriesByProgramId) o;
    if (result.success) {
      viewModel.reloadAsset(assetId);
      viewModel.assetData.postValue(button);
    } else {
      ErrorHolder error = result.errorInfo;
      viewModel.errorData.postValue(Pair.create(button, error));
    }
  }
}
