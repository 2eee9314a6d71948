/*
 * Subscribes a WishlistStatusConsumer to the playlist items observable given to emit, passing this
 * source, key and the ContentAssetUI. The resulting Disposable is registered with the view model
 * through addDisposable.
 */
package app.zalvelix.callbacks;

import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import app.launch.SingleResultCallback;
import app.catalog.list.ContentAssetUI;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class ButtonsRequestSource extends SingleResultCallback<PlaylistItemsResponse> {

  public final ZalveLixButtonsViewModel viewModel;

  public final String key;

  /**
   * Asset handed on unchanged to WishlistStatusConsumer.
   */
  public final ContentAssetUI button;

  public ButtonsRequestSource(ZalveLixButtonsViewModel viewModel, String key,
      ContentAssetUI button) {
    this.viewModel = viewModel;
    this.key = key;
    this.button = button;
  }

  @Override
  public void emit(io.reactivex.Observable<PlaylistItemsResponse> observer) {
    viewModel.addDisposable(observer.subscribe(new WishlistStatusConsumer(this, key, button)));
  }
}
