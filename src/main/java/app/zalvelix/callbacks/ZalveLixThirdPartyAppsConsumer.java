/*
 * Stores the third-party apps returned for a programme in the shared buttons state. On success the
 * apps are indexed by appId and set on the state, but only while the state still belongs to this
 * programme and the list is non-empty. On failure the result goes to postError. Either way, the
 * pending GET_THIRD_PARTY_APPS marker is then removed for this programme.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.catalog.AppConfig;
import app.programme.button.ProgrammeButtonsState;
import app.result.request.ItemsResult;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class ZalveLixThirdPartyAppsConsumer implements Consumer<ItemsResult> {
    public final ZalveLixButtonsViewModel viewModel;
    public final String programId;

    public ZalveLixThirdPartyAppsConsumer(ZalveLixButtonsViewModel viewModel, String programId) {
        this.viewModel = viewModel;
        this.programId = programId;
    }

    @Override
    public void accept(final ItemsResult result) {
        if (result.success) {
            AppUtils2.sizeOf(result.items);
            ProgrammeButtonsState state = viewModel.holder;
            List<AppConfig> apps = result.items;
            // Locks the shared state so the programme id check and the map replacement happen
            // together with respect to other code holding the same lock.
            synchronized (state) {
                // Ignore answers for a programme that is no longer shown
                if (programId.equals(state.programmeId) && !AppUtils2.isEmpty(apps)) {
                    HashMap<String, AppConfig> appsById = new HashMap<>();
                    for (AppConfig app : apps) {
                        // Duplicate appIds keep the last app in list order.
                        appsById.put(app.appId, app);
                    }
                    // The whole map is replaced, not merged, so apps from an earlier answer are
                    // dropped.
                    state.thirdPartyApps = appsById;
                }
            }
        } else {
            viewModel.postError(result);
        }
        // Runs after both success and failure, so the pending marker is cleared whatever the
        // result.
        viewModel.holder.removeId(programId, "GET_THIRD_PARTY_APPS");
    }
}
