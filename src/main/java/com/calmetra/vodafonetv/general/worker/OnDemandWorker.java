/*
 * Background worker that refreshes the on-demand category listing: doWork empties the shared
 * DefaultListingCache and asks the lineup handler for VOD categories across every parental option
 * type. Handler objects registered in onPrepare and doWork carry the results back.
 * handleItemsLoaded converts each category's items to assets, stores them in the cache and counts
 * down pendingCount, and the work finishes when the count reaches zero. getStartCount and
 * getEndCount supply the ListBounds values from the poster width dimension and the screen width.
 * Workers are built through the nested factory because the constructor is private.
 */
package com.calmetra.vodafonetv.general.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import app.onboarding.PlayerEventHub;
import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ParentalOption;
import app.content.provider.SearchFetcher;
import app.data.handler.HandlerRegistry;
import app.data.handler.RecordingHandler;
import app.settings.AppUtils2;
import app.di.component.WorkerServiceFactory;
import app.worker.handlers.OnDemandCountHandler;
import app.worker.handlers.OnDemandDetailHandler;
import app.worker.handlers.OnDemandListHandler;
import app.worker.handlers.RecommendationsHandler;
import list.sizing.ListBounds;
import app.catalog.list.AssetUI;
import app.catalog.list.cache.DefaultListingCache;
import app.catalog.list.item.PaginatedCategory;
import app.image.loading.RailViewUtils;
import app.programme.seasons.KeyCodeUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class OnDemandWorker extends BaseWorker implements ListBounds {

    /**
     * Number of category loads still outstanding; doWork resets it to zero, and each
     * handleItemsLoaded call on a running worker decrements it.
     */
    public final AtomicInteger pendingCount = new AtomicInteger();
    /**
     * Shared listing cache taken from the component's trickPlayState; doWork empties it before
     * each refresh.
     */
    public final DefaultListingCache categoryCache;
    public final ConfigsRepository configsRepository;
    public final OnDemandRepository onDemandRepository;
    public final EpgRepository epgRepository;
    public final RecommendationsRepository recommendationsRepository;

    /**
     * True only when the app is in the foreground and the config flag is on; both are checked
     * once, at construction.
     */
    public final boolean configEnabled;

    private OnDemandWorker(Context context,
                           WorkerParameters workerParams,
                           PlayerEventHub serviceComponent,
                           ConfigsRepository configsRepository,
                           OnDemandRepository onDemandRepository,
                           EpgRepository epgRepository,
                           RecommendationsRepository recommendationsRepository) {
        super(context, workerParams);
        this.categoryCache = serviceComponent.trickPlayState;
        this.configsRepository = configsRepository;
        this.onDemandRepository = onDemandRepository;
        this.epgRepository = epgRepository;
        this.recommendationsRepository = recommendationsRepository;
        this.configEnabled = isInForeground() && configsRepository.isConfigEnabled();
    }

    @Override
    public List<DefaultLifecycleObserver> getLifecycleObservers() {
        return Arrays.asList(
                configsRepository,
                onDemandRepository,
                epgRepository,
                recommendationsRepository
        );
    }

    @Override
    public void onPrepare() {
        // Three subscriptions, and each handler is given this worker.
        registerObserver(onDemandRepository.observeResults()
                .subscribe(new OnDemandListHandler(this)));
        registerObserver(recommendationsRepository.observeRecommendations()
                .subscribe(new OnDemandCountHandler(this)));
        registerObserver(
                AppUtils2.observe(epgRepository.cacheSubject, false)
                        .subscribe(new OnDemandDetailHandler(this))
        );
    }

    @Override
    public void doWork() {
        pendingCount.set(0);
        if (shouldRunMaintenance()) {
            // The entries and the cache's own pending counter are reset together, before the new
            // fetch is started.
            categoryCache.entries.clear();
            categoryCache.pendingCount = 0;
            // Every ParentalOption.OptionType value is requested, so no option type is left out of
            // the fetch.
            List<ParentalOption.OptionType> options = Arrays.asList(ParentalOption.OptionType.values());
            RecordingHandler contentApi = HandlerRegistry.getLineupHandler();
            // The cast requires the registered lineup handler to be a SearchFetcher; any other
            // type throws a ClassCastException here.
            registerObserver(
                    AppUtils2.wrap(((SearchFetcher) contentApi)
                            .fetch(CategoryType.VOD_CATEGORIES, options, true))
                            .subscribe(new RecommendationsHandler(this))
            );
        } else {
            finishWithProgress(30);
        }
    }

    @Override
    public int getStartCount() {
        // Poster width taken from R.dimen.rail_poster_width through getDimenSafe.
        return RailViewUtils.getDimenSafe(
                getApplicationContext(),
                R.dimen.rail_poster_width
        );
    }

    @Override
    public int getEndCount() {
        // Current screen width, read from the application context.
        return RailViewUtils.getScreenWidth(getApplicationContext());
    }

    /**
     * Keeps the five dependencies and builds a new OnDemandWorker on each create call, since the
     * worker's constructor is private.
     */
    public static final class OnDemandWorkerFactory implements WorkerServiceFactory {

        @NonNull
        private final PlayerEventHub component;
        @NonNull
        private final ConfigsRepository configsRepository;
        @NonNull
        private final OnDemandRepository onDemandRepository;
        @NonNull
        private final EpgRepository epgRepository;
        @NonNull
        private final RecommendationsRepository recommendationsRepository;

        public OnDemandWorkerFactory(@NonNull PlayerEventHub component,
                                     @NonNull ConfigsRepository configsRepository,
                                     @NonNull OnDemandRepository onDemandRepository,
                                     @NonNull EpgRepository epgRepository,
                                     @NonNull RecommendationsRepository recommendationsRepository) {
            this.component = component;
            this.configsRepository = configsRepository;
            this.onDemandRepository = onDemandRepository;
            this.epgRepository = epgRepository;
            this.recommendationsRepository = recommendationsRepository;
        }

        @NonNull
        @Override
        public ListenableWorker create(@NonNull Context appContext,
                                       @NonNull WorkerParameters params) {
            return new OnDemandWorker(
                    appContext,
                    params,
                    component,
                    configsRepository,
                    onDemandRepository,
                    epgRepository,
                    recommendationsRepository
            );
        }
    }

    /**
     * Both arguments may be null. The items still go through toAssets and the cache update is
     * skipped for a null category, but the counter is still decremented so the run can finish.
     */
    public final void handleItemsLoaded(@Nullable PaginatedCategory subtype, @Nullable List<ContentItem> items) {
        // Once the worker is stopped, neither the cache nor the counter is touched.
        if (!isStopped()) {
            List<AssetUI> assets = KeyCodeUtils.toAssets(items, subtype);
            if (categoryCache != null && subtype != null) {
                categoryCache.update(subtype, assets, false, this);
            }
            // Example: with pendingCount at 3, the third call brings it to 0 and calls
            // finishWithProgress(30); the earlier calls only store their assets.
            int pending = pendingCount.decrementAndGet();
            AppUtils2.size(items);
            if (pending == 0) {
                finishWithProgress(30);
            }
        }
    }
}
