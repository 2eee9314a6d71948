/*
 * Subscribes a RecordingDetailsConsumer, given this source and the folder, to the
 * PackValuesResponse observable passed to emit. The Disposable is registered with the
 * ZalveLixViewModel through addDisposable.
 */
package app.zalvelix.callbacks;

import e.h.d.l.f.u.subscription.PackValuesResponse;
import app.launch.SingleResultCallback;
import app.catalog.list.FolderAssetUI;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

public class InfoResponseSource extends SingleResultCallback<PackValuesResponse> {

  public final ZalveLixViewModel viewModel;

  /**
   * Folder asset forwarded unchanged to the consumer.
   */
  public final FolderAssetUI folder;

  public InfoResponseSource(ZalveLixViewModel viewModel,
      FolderAssetUI folder) {
    this.viewModel = viewModel;
    this.folder = folder;
  }

  @Override
  public void emit(io.reactivex.Observable<PackValuesResponse> observer) {
    viewModel.addDisposable(observer.subscribe(new RecordingDetailsConsumer(this, folder)));
  }
}
