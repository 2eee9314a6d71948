/*
 * Applies a subscription price lookup to a folder subscribe button; the result arrives through a
 * SeriesRequestSource. On success it copies the entry matching the folder's subscription id into
 * the folder asset and posts the button on assetData. On failure it posts the button with the
 * response's errorInfo on errorData.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import app.catalog.ErrorHolder;
import app.catalog.SubscriptionPurchase;
import e.h.d.l.f.u.subscription.PackValuesResponse;
import app.catalog.list.FolderAssetUI;
import app.programme.button.SubscribeFolderButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.Map;

public final class RailsUpdateConsumer implements Consumer {

  public final SeriesRequestSource source;

  public final SubscribeFolderButton button;

  public RailsUpdateConsumer(SeriesRequestSource source, SubscribeFolderButton button) {
    this.source = source;
    this.button = button;
  }

  @Override
  public final void accept(Object o) {
    PackValuesResponse response = (PackValuesResponse) o;
    ZalveLixButtonsViewModel viewModel = source.viewModel;
    if (response.success) {
      FolderAssetUI folder = button.getFolderAsset();
      Map<String, SubscriptionPurchase> values = response.byKey;
      // The price is set only when the map has an entry for the folder's subscription id. The
      // button is posted either way, so a missing entry leaves the folder's earlier price as it
      // was.
      if (values != null && values.containsKey(folder.getSubscriptionId())) {
        folder.setSubscriptionPrice(values.get(folder.getSubscriptionId()));
      }
      viewModel.assetData.postValue(button);
    } else {
      ErrorHolder error = response.errorInfo;
      viewModel.errorData.postValue(Pair.create(button, error));
    }
  }
}
