/*
 * Subscribes a RecordingStatusConsumer, built from this source and key, to the ItemsMapRequest
 * observable passed to emit. The resulting Disposable goes to the view model's addDisposable.
 */
package app.zalvelix.callbacks;

import kaltura.recording.request.ItemsMapRequest;
import app.launch.SingleResultCallback;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class ButtonsLoadSource extends SingleResultCallback<ItemsMapRequest> {

  public final ZalveLixButtonsViewModel viewModel;

  /**
   * Programme key forwarded unchanged to the consumer.
   */
  public final String key;

  public ButtonsLoadSource(ZalveLixButtonsViewModel viewModel, String key) {
    this.viewModel = viewModel;
    this.key = key;
  }

  @Override
  public void emit(io.reactivex.Observable<ItemsMapRequest> observer) {
    viewModel.addDisposable(observer.subscribe(new RecordingStatusConsumer(this, key)));
  }
}
