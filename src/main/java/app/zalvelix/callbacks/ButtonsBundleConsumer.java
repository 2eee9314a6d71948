/*
 * Consumes a list-map response for programme key and keeps its content lists in the view model's
 * shared ProgrammeButtonsState. A successful, non-empty response is stored, a third-party-apps
 * step is recorded for key, and the subscription apps of external-subscription items are handed to
 * loadThirdPartyApps. Any other response is posted as an error. The bundle step for key is removed
 * at the end either way.
 */
package app.zalvelix.callbacks;

import app.catalog.ContentItem;
import app.catalog.Item;
import app.remote.response.collections.ListMapResponse;
import app.settings.AppUtils2;
import app.programme.button.ProgrammeButtonsState;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ButtonsBundleConsumer implements Consumer {

  public final ButtonsDataSource source;

  public final String key;

  public ButtonsBundleConsumer(ButtonsDataSource source, String key) {
    this.source = source;
    this.key = key;
  }

  @Override
  public final void accept(Object o) {
    ListMapResponse response = (ListMapResponse) o;
    ZalveLixButtonsViewModel viewModel = source.viewModel;
    if (response.success && !AppUtils2.isEmptyMap(response.listsByKey)) {
      ProgrammeButtonsState state = viewModel.holder;
      Map<String, List<ContentItem>> items = response.listsByKey;
      // Locking the state makes the programme check and the assignment one step, so lists that
      // arrive for a programme that is no longer current are dropped.
      synchronized (state) {
        if (state.isProgramme(key)) {
          state.contentsById = items;
        }
      }
      // The third-party-apps step is recorded for key before loadThirdPartyApps is called.
      viewModel.holder.appendIds(key, "GET_THIRD_PARTY_APPS");
      Map<String, List<ContentItem>> bundles = response.listsByKey;
      ArrayList<String> subscriptionApps = new ArrayList<>();
      for (Map.Entry<String, List<ContentItem>> entry : bundles.entrySet()) {
        // Null lists in the map are skipped.
        if (entry.getValue() != null) {
          Iterator<ContentItem> iterator = entry.getValue().iterator();
          while (iterator.hasNext()) {
            Item item = iterator.next();
            if (item.isExternalSubscription()) {
              // Duplicates are kept, so two items naming the same app add it twice.
              subscriptionApps.add(item.mSubscriptionApp);
            }
          }
        }
      }
      viewModel.loadThirdPartyApps(key, subscriptionApps);
    } else {
      viewModel.postError(response);
    }
    // Runs on both the success and the error path, so the bundle step for key is always cleared.
    viewModel.holder.removeId(key, "RETRIEVE_BUNDLE");
  }
}
