/*
 * Receives the NamedInfoRequest observable in emit and subscribes a ButtonsSecondaryLoadConsumer
 * to it, passing this source, key, the UnprotectSingleOption and the button. The resulting
 * Disposable is registered with the view model through addDisposable.
 */
package app.zalvelix.callbacks;

import kaltura.recording.request.NamedInfoRequest;
import app.launch.SingleResultCallback;
import app.programme.button.RecordButton;
import recording.options.UnprotectSingleOption;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class ButtonsBundleSource extends SingleResultCallback<NamedInfoRequest> {

  public final ZalveLixButtonsViewModel viewModel;

  public final String key;

  public final UnprotectSingleOption option;

  public final RecordButton button;

  public ButtonsBundleSource(ZalveLixButtonsViewModel viewModel, String key,
      UnprotectSingleOption option, RecordButton button) {
    this.viewModel = viewModel;
    this.key = key;
    this.option = option;
    this.button = button;
  }

  @Override
  public void emit(io.reactivex.Observable<NamedInfoRequest> observer) {
    // Each value the observable emits goes to the consumer, which reaches the view model through
    // this source.
    viewModel.addDisposable(observer.subscribe(new ButtonsSecondaryLoadConsumer(this, key, option, button)));
  }
}
