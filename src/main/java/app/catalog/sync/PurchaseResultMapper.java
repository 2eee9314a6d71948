/*
 * Turns a third-party app list response into the next Single of the chain. A failed response
 * becomes an ItemsResult carrying its error. A successful one first clears the stored third-party
 * apps. It then saves the prepared configs and continues with the Single given at construction, or
 * emits an empty ItemsResult when the response had no configs.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.access.control.ApiClient;
import app.api.request.ProgramsFetcher;
import app.catalog.AppConfig;
import app.result.request.ItemsResult;
import app.settings.ContentUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class PurchaseResultMapper
        implements Function {

    public final Single source;
    public final ThirdPartyAppsLoader owner;

    public PurchaseResultMapper(ThirdPartyAppsLoader repositories, Single source) {

        this.owner = repositories;
        this.source = source;
    }

    @Override
    public final Object apply(Object singleResult) {

        BaseSyncRepository owner = this.owner;

        Single pipe = source;

        ProgramsFetcher.ProgramListResult result = (ProgramsFetcher.ProgramListResult) singleResult;

        Objects.requireNonNull(owner);
        if (!result.success) {

            final ItemsResult packet = new ItemsResult();

            owner.applyError(packet, result.error, null);

            pipe = new SingleJust<>(packet);
        } else {

            // Deletion happens before the empty check, so a successful response with no configs
            // still clears every stored app.
            ApiClient.getInstance().deleteThirdPartyApps();
            if (null != result.programs && !result.programs.isEmpty()) { // store every config that could be prepared
                final List<AppConfig> outputList = new ArrayList<>();
                for (AppConfig config : result.programs) {
                    // The sanitizeApp result is only tested for null; enrichProfile is given the
                    // original config.
                    if (null != ContentUtils.sanitizeApp(config)) {
                        // Configs for which sanitizeApp or enrichProfile returns null are dropped, not saved.
                        AppConfig displayItem = ContentUtils.enrichProfile(config);
                        if (null != displayItem) {
                            outputList.add(displayItem);
                        }
                    }
                }
                // The list is saved even if every config was dropped, in which case an empty list
                // is passed.
                ApiClient.getInstance().addThirdPartyApps(outputList);
            } else { // no configs: emit an empty result

                final ItemsResult state = new ItemsResult();

                pipe = new SingleJust<>(state);
            }
        }
        return pipe;
    }
}
