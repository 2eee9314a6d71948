/*
 * Subscribes a SeriesRecordingConsumer, built from this source and key, to the ItemsListRequest
 * observable passed to emit. The resulting Disposable is registered with the view model through
 * addDisposable.
 */
package app.zalvelix.callbacks;

import kaltura.recording.request.ItemsListRequest;
import app.launch.SingleResultCallback;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class ButtonsPurchaseSource extends SingleResultCallback<ItemsListRequest> {

  public final ZalveLixButtonsViewModel viewModel;

  /**
   * Key forwarded unchanged to the consumer.
   */
  public final String key;

  public ButtonsPurchaseSource(ZalveLixButtonsViewModel viewModel, String key) {
    this.viewModel = viewModel;
    this.key = key;
  }

  @Override
  public void emit(io.reactivex.Observable<ItemsListRequest> observer) {
    viewModel.addDisposable(observer.subscribe(new SeriesRecordingConsumer(this, key)));
  }
}
