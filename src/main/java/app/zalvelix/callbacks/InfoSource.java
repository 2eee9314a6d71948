/*
 * Subscribes an InfoAssetConsumer, given this source and the folder, to the ItemListResponse
 * observable passed to emit. The Disposable is registered with the ZalveLixViewModel through
 * addDisposable.
 */
package app.zalvelix.callbacks;

import app.remote.response.collections.ItemListResponse;
import app.launch.SingleResultCallback;
import app.catalog.list.FolderAssetUI;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

public class InfoSource extends SingleResultCallback<ItemListResponse> {

  public final ZalveLixViewModel viewModel;

  /**
   * Folder asset forwarded unchanged to the consumer.
   */
  public final FolderAssetUI folder;

  public InfoSource(ZalveLixViewModel viewModel, FolderAssetUI folder) {
    this.viewModel = viewModel;
    this.folder = folder;
  }

  @Override
  public void emit(io.reactivex.Observable<ItemListResponse> observer) {
    viewModel.addDisposable(observer.subscribe(new InfoAssetConsumer(this, folder)));
  }
}
