/*
 * Subscribes a ButtonsBundleConsumer, built from this source and key, to the list-map response
 * observable given to emit. It then registers the Disposable with the view model through
 * addDisposable. The consumer reads the view model back through this source's viewModel field.
 */
package app.zalvelix.callbacks;

import app.remote.response.collections.ListMapResponse;
import app.launch.SingleResultCallback;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class ButtonsDataSource extends SingleResultCallback<ListMapResponse> {

  public final ZalveLixButtonsViewModel viewModel;

  public final String key;

  public ButtonsDataSource(ZalveLixButtonsViewModel viewModel, String key) {
    this.viewModel = viewModel;
    this.key = key;
  }

  @Override
  public void emit(io.reactivex.Observable<ListMapResponse> observer) {
    viewModel.addDisposable(observer.subscribe(new ButtonsBundleConsumer(this, key)));
  }
}
