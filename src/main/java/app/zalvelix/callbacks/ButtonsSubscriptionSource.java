/*
 * Subscribes a ButtonsLoadConsumer, given key, the ProtectSingleOption and the button, to the
 * NamedInfoRequest observable passed to emit, and registers the Disposable with the view model.
 * ButtonsBundleSource does the same with an UnprotectSingleOption and
 * ButtonsSecondaryLoadConsumer.
 */
package app.zalvelix.callbacks;

import kaltura.recording.request.NamedInfoRequest;
import app.launch.SingleResultCallback;
import app.programme.button.RecordButton;
import recording.options.ProtectSingleOption;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class ButtonsSubscriptionSource extends SingleResultCallback<NamedInfoRequest> {

  public final ZalveLixButtonsViewModel viewModel;

  public final String key;

  public final ProtectSingleOption option;

  public final RecordButton button;

  public ButtonsSubscriptionSource(ZalveLixButtonsViewModel viewModel, String key,
      ProtectSingleOption option, RecordButton button) {
    this.viewModel = viewModel;
    this.key = key;
    this.option = option;
    this.button = button;
  }

  @Override
  public void emit(io.reactivex.Observable<NamedInfoRequest> observer) {
    // The consumer gets this source as well as the three fields.
    viewModel.addDisposable(observer.subscribe(new ButtonsLoadConsumer(this, key, option, button)));
  }
}
