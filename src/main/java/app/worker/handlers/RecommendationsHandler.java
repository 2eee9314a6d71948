/*
 * Rx consumer that turns a menu result into categories and starts their loads on an
 * OnDemandWorker. The categories are first stored in the worker's category cache. Then
 * pendingCount is set to the number of categories the loop will walk, and each of them is prepared
 * and routed by type: recommendations to the recommendations repository, KSQL items to the EPG
 * refresh and KALTURA items to on-demand loading. Nothing happens once the worker is stopped.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnDemandWorker;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import app.catalog.list.item.MenuItemCategory;
import app.catalog2.model.UpdateState;
import app.channels.ChannelsRequest;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import app.result.MenuResult;
import app.catalog.MenuItem;
import app.catalog.ParentalOption;
import app.settings.AppUtils2;
import app.programme.seasons.KeyCodeUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class RecommendationsHandler implements io.reactivex.functions.Consumer {
    public final OnDemandWorker worker;

    public RecommendationsHandler(final OnDemandWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(final Object o) {
        final MenuResult menuResult = (MenuResult) o;
        final boolean success = menuResult.success;
        if (!this.worker.isStopped()) {
            final List<MenuItemCategory> list = MenuItemCategory.fromMenuItems(menuResult.items);
            if (!AppUtils2.isEmpty(list)) {
                AppUtils2.size(list);
                this.worker.categoryCache.populate(list, false);
                // Example: seven categories give min 3 when configEnabled is set and 7 when it is
                // not.
                int min;
                if (this.worker.configEnabled) {
                    // Only the first three categories get loaded
                    min = Math.min(AppUtils2.size(list), 3);
                } else {
                    min = AppUtils2.size(list);
                }
                this.worker.pendingCount.set(min);
                final Iterator<MenuItemCategory> iterator = list.iterator();
                // A do-while works here because a non-empty list makes min at least 1. Each pass
                // counts down once, so the loop stops after min categories or as soon as the
                // iterator runs out.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    final MenuItemCategory category = iterator.next();
                    // Every walked category is prepared with all parental option types, including
                    // those that match none of the three branches below.
                    KeyCodeUtils.prepare(category, Arrays.asList(ParentalOption.OptionType.values()), this.worker);
                    if (category.isRecommendation()) {
                        final RecommendationsRepository repository = this.worker.recommendationsRepository;
                        final UpdateState updateState = this.worker.priority;
                        // The load mode comes from the worker's priority state.
                        repository.loadRecommendations(category, updateState.getMode(), null, null);
                    } else if (category.hasMenuItemType(MenuItem.MenuItemType.KSQL)) {
                        this.worker.epgRepository.refreshEpg(this.worker.priority, category, ChannelsRequest.TimeUnit2.NONE);
                    } else if (category.hasMenuItemType(MenuItem.MenuItemType.KALTURA)) {
                        this.worker.onDemandRepository.loadOnDemand(this.worker.priority, category, null);
                    }
                } while (--min != 0);
                return;
            }
            // An empty or null category list ends the run without loading.
            this.worker.finishWithProgress(30);
        }
    }
}
