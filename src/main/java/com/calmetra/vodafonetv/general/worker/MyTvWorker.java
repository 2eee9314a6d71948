/*
 * Background worker that loads the user's content categories through a ContentLoader, caches them
 * in a ContentCache, then loads and stores the items of each chosen category. onPrepare subscribes
 * nine handler objects to repository streams, doWork starts the library request, and the loader
 * reports back through the listener callbacks here. pendingKeys is the shared progress state:
 * enqueueItems adds category titles, finishItem removes them, and the work finishes once the set
 * is empty. Workers are built through the nested factory because the constructor is private.
 */
package com.calmetra.vodafonetv.general.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import app.onboarding.PlayerEventHub;
import app.access.control.AccessControlManager;
import app.catalog.ContentItem;
import app.settings.AppUtils2;
import app.di.component.WorkerServiceFactory;
import app.worker.handlers.CachedItemRemovalHandler;
import app.worker.handlers.ChannelEventHandler;
import app.worker.handlers.MyTvDetailConsumer;
import app.worker.handlers.MyTvEpisodeConsumer;
import app.worker.handlers.MyTvGroupedConsumer;
import app.worker.handlers.MyTvMediaConsumer;
import app.worker.handlers.MyTvSeasonConsumer;
import app.worker.handlers.MyTvSeriesConsumer;
import app.worker.handlers.PlayerStateHandler;
import app.worker.handlers.TabsReloadHandler;
import app.subscription.filter.ContentLoader;
import app.catalog.list.AssetUI;
import app.catalog.list.cache.ContentCache;
import app.catalog.list.item.TvCategory;
import app.programme.seasons.KeyCodeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MyTvWorker extends BaseWorker implements ContentLoader.Listener {

    /**
     * Filled with sixteen fixed keys only when the worker is not in the foreground; otherwise it
     * stays empty.
     */
    public final List<String> tabKeys = new ArrayList<>();
    /**
     * Category cache taken from the component's playbackStatus; it receives the full category list
     * in onCategoriesLoaded and each category's items in finishItem.
     */
    public final ContentCache sectionProvider;
    public final HouseholdRepository householdRepository;
    public final ConfigsRepository configsRepository;
    public final MyTVRepository myTvRepository;
    public final PvrRepository pvrRepository;
    public final OnDemandRepository onDemandRepository;
    public final MediaLibraryRepository mediaLibraryRepository;
    public final RecommendationsRepository recommendationsRepository;

    /**
     * Created in the constructor with this worker registered as its listener.
     */
    public final ContentLoader refreshHelper;
    /**
     * True only when the app is in the foreground and the config flag is set; in
     * onCategoriesLoaded it decides whether the category list is narrowed before items are loaded.
     */
    public final boolean configEnabled;
    /**
     * Titles of categories still waiting for items. It is a plain HashSet, so every access goes
     * through synchronized (pendingKeys), and duplicate titles collapse into one entry.
     */
    public final Set<String> pendingKeys;
    /**
     * Holds the latest category reported for each tab title by onRequestStarted.
     */
    public final ConcurrentHashMap<String, TvCategory> itemsByKey;

    private MyTvWorker(
            Context context,
            WorkerParameters params,
            HouseholdRepository householdRepository,
            ConfigsRepository configsRepository,
            PlayerEventHub component,
            MyTVRepository myTvRepository,
            PvrRepository pvrRepository,
            OnDemandRepository onDemandRepository,
            MediaLibraryRepository mediaLibraryRepository,
            RecommendationsRepository recommendationsRepository
    ) {

        super(context, params);
        this.sectionProvider = component.playbackStatus;
        this.householdRepository = householdRepository;
        this.configsRepository = configsRepository;
        this.myTvRepository = myTvRepository;
        this.pvrRepository = pvrRepository;
        this.onDemandRepository = onDemandRepository;
        this.mediaLibraryRepository = mediaLibraryRepository;
        this.recommendationsRepository = recommendationsRepository;
        this.itemsByKey = new ConcurrentHashMap<>();
        this.pendingKeys = new HashSet<>();
        // The loader gets the name string, the worker's priority and five of the seven
        // repositories; configsRepository and mediaLibraryRepository are not passed to it.
        this.refreshHelper = new ContentLoader(
                "MyTvWorker",
                priority,
                householdRepository,
                myTvRepository,
                pvrRepository,
                onDemandRepository,
                recommendationsRepository,
                this
        );

        // Keys are added only for background runs: five regular, six adult and five recording
        // keys, sixteen in all.
        if (!isInForeground()) {
            tabKeys.add("WATCH_NEXT");
            tabKeys.add("RECORDED");
            tabKeys.add("WISHLIST");
            tabKeys.add("SUBSCRIPTIONS");
            tabKeys.add("PURCHASES_RENTALS");

            tabKeys.add("ADULT");
            tabKeys.add("ADULT_RECORDED");
            tabKeys.add("ADULT_SCHEDULED");
            tabKeys.add("ADULT_WISHLIST");
            tabKeys.add("ADULT_SUBSCRIPTIONS");
            tabKeys.add("ADULT_RENTALS");
            tabKeys.add("RECORDING_ALPHABETIC");
            tabKeys.add("RECORDING_GENRE");
            tabKeys.add("RECORDING_RECORDING");
            tabKeys.add("RECORDING_SCHEDULED");
            tabKeys.add("RECORDING_UNWATCHED");
        }

        // Both checks are made once, here, so later changes to the foreground state or the config
        // do not affect this worker; isConfigEnabled is only called when in the foreground.
        this.configEnabled = isInForeground() && configsRepository.isConfigEnabled();
    }

    @Override
    public List<DefaultLifecycleObserver> getLifecycleObservers() {
        // Hands all seven injected repositories to the base class as lifecycle observers; the
        // ContentCache from the component is not among them.
        return Arrays.asList(
                householdRepository,
                configsRepository,
                myTvRepository,
                pvrRepository,
                onDemandRepository,
                mediaLibraryRepository,
                recommendationsRepository
        );
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Locks on the loader so that clearing its disposables cannot interleave with other code
        // synchronized on the same object.
        synchronized (this.refreshHelper) {
            this.refreshHelper.disposables.clear();
        }
    }

    @Override
    public void onPrepare() {
        // Nine subscriptions are registered before any work runs, and each handler is given this
        // worker so it can call back into it.
        registerObserver(onDemandRepository.observeResults()
                .subscribe(new MyTvMediaConsumer(this)));
        registerObserver(recommendationsRepository.observeRecommendations()
                .subscribe(new MyTvDetailConsumer(this)));
        registerObserver(
                AppUtils2.observe(myTvRepository.sectionSubject, false)
                        .subscribe(new PlayerStateHandler(this))
        );
        registerObserver(
                AppUtils2.observe(myTvRepository.moviesSubject, false)
                        .subscribe(new MyTvEpisodeConsumer(this))
        );
        registerObserver(
                AppUtils2.observe(myTvRepository.detailsSubject, false)
                        .subscribe(new MyTvSeriesConsumer(this))
        );
        registerObserver(pvrRepository.observeRecordings()
                .subscribe(new CachedItemRemovalHandler(this)));
        registerObserver(myTvRepository.observeEpisodesByStatus()
                .subscribe(new MyTvGroupedConsumer(this)));
        registerObserver(AppUtils2.observe(myTvRepository.categoryResultsSubject, false)
                .subscribe(new MyTvSeasonConsumer(this)));
        registerObserver(myTvRepository.observeHome()
                .subscribe(new ChannelEventHandler(this)));
    }

    @Override
    public void doWork() {
        // Drops titles left over from an earlier run, so the empty-set check in finishItem counts
        // only this run's categories.
        pendingKeys.clear();
        // When maintenance is not due, the worker finishes at once without asking the loader for
        // anything.
        if (shouldRunMaintenance()) {
            registerObserver(
                    refreshHelper.getUserLibrary()
                            .subscribe(new TabsReloadHandler(this))
            );
        } else {
            finishWithProgress(30);
        }
    }

    @Override
    public void onRequestStarted(String tabTitle, TvCategory subtype) {
        // ConcurrentHashMap rejects null keys and null values, so null titles are skipped; a null
        // subtype with a non-null title would still throw.
        if (tabTitle != null) {
            itemsByKey.put(tabTitle, subtype);
        }
    }

    @Override
    public void onCategoriesUpdated(List<TvCategory> subtypes) {
        AppUtils2.size(subtypes);
        // Every updated category is queued for item loading, without the configEnabled filtering
        // that onCategoriesLoaded applies.
        enqueueItems(subtypes);
    }

    @Override
    public void onCategoryItemsLoaded(TvCategory subtype, List<AssetUI> playables) {
        finishItem(subtype, playables);
    }

    @Override
    public void onCategoriesLoaded(List<TvCategory> subtypes) {
        AppUtils2.size(subtypes);
        // A stopped worker ignores the result; an empty list leaves nothing to wait for, so the
        // work finishes immediately.
        if (!isStopped()) {
            if (AppUtils2.isEmpty(subtypes)) {
                finishWithProgress(30);
            } else {
                // The cache gets the full list before any filtering, so the filter only limits
                // which categories have their items loaded.
                sectionProvider.refresh(subtypes);
                if (configEnabled) {
                    List<TvCategory> configuredList;
                    // Example: five categories of which two pass shouldPersist leave two pending
                    // titles, and the worker finishes after the second matching finishItem call.
                    if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.IMPROVED_TLM)) {
                        configuredList = new ArrayList<>();
                        for (TvCategory subtype : subtypes) {
                            if (sectionProvider.shouldPersist(subtype)) {
                                configuredList.add(subtype);
                            }
                        }
                    } else {
                        // Only the first category is loaded
                        configuredList = Collections.singletonList(subtypes.get(0));
                    }
                    // An empty filtered list would leave no pending titles and no finishItem call,
                    // so the work finishes here instead.
                    if (configuredList.isEmpty()) {
                        finishWithProgress(30);
                    } else {
                        enqueueItems(configuredList);
                    }
                } else {
                    enqueueItems(subtypes);
                }
            }
        }
    }


    /**
     * Keeps the eight dependencies needed for each MyTvWorker; the worker's constructor is
     * private, so code outside the class builds workers through this factory.
     */
    public static final class MyTvWorkerFactory implements WorkerServiceFactory {

        @NonNull
        private final HouseholdRepository householdRepository;
        @NonNull
        private final ConfigsRepository configsRepository;
        @NonNull
        private final PlayerEventHub component;
        @NonNull
        private final MyTVRepository myTvRepository;
        @NonNull
        private final PvrRepository pvrRepository;
        @NonNull
        private final OnDemandRepository onDemandRepository;
        @NonNull
        private final MediaLibraryRepository mediaLibraryRepository;
        @NonNull
        private final RecommendationsRepository recommendationsRepository;

        public MyTvWorkerFactory(
                @NonNull PlayerEventHub component,
                @NonNull HouseholdRepository householdRepository,
                @NonNull ConfigsRepository configsRepository,
                @NonNull MyTVRepository myTvRepository,
                @NonNull PvrRepository pvrRepository,
                @NonNull OnDemandRepository onDemandRepository,
                @NonNull MediaLibraryRepository mediaLibraryRepository,
                @NonNull RecommendationsRepository recommendationsRepository
        ) {
            this.component = component;
            this.householdRepository = householdRepository;
            this.configsRepository = configsRepository;
            this.myTvRepository = myTvRepository;
            this.pvrRepository = pvrRepository;
            this.onDemandRepository = onDemandRepository;
            this.mediaLibraryRepository = mediaLibraryRepository;
            this.recommendationsRepository = recommendationsRepository;
        }

        @NonNull
        @Override
        public ListenableWorker create(@NonNull Context appContext, @NonNull WorkerParameters params) {
            // A new worker is created on every call; component is the fifth constructor argument
            // here but the first argument of the factory's constructor.
            return new MyTvWorker(
                    appContext,
                    params,
                    householdRepository,
                    configsRepository,
                    component,
                    myTvRepository,
                    pvrRepository,
                    onDemandRepository,
                    mediaLibraryRepository,
                    recommendationsRepository
            );
        }
    }

    /**
     * Stores the items and clears the title from the pending set; both steps are skipped once the
     * worker is stopped, so a stopped worker never finishes from here.
     */
    public final void finishItem(TvCategory subtype, @NonNull List<AssetUI> contentItems) {
        if (!isStopped()) {
            sectionProvider.store(subtype, contentItems);
            // Example: with titles A and B pending, finishItem for A leaves one title and
            // finishItem for B leaves none, so finishWithProgress(30) is called. A title that was
            // never added leaves the count unchanged.
            synchronized (pendingKeys) {
                pendingKeys.remove(subtype.getTitle());
                int pending = pendingKeys == null ? 0 : pendingKeys.size();
                pending = pendingKeys == null ? 0 : pendingKeys.size();
                if (pending == 0) {
                    finishWithProgress(30);
                }
            }
        }
    }

    /**
     * Converts the raw items to assets for the category; adult categories go to the loader's
     * onPageLoaded instead of straight to finishItem.
     */
    public final void dispatchItems(TvCategory subtype, List<ContentItem> contentItems) {
        if (subtype.isAdult()) {
            refreshHelper.onPageLoaded(subtype, KeyCodeUtils.toAssets(contentItems, subtype));
        } else {
            finishItem(subtype, KeyCodeUtils.toAssets(contentItems, subtype));
        }
    }

    /**
     * Every title is recorded as pending before loading begins, so an answer that comes back
     * quickly cannot find an empty set and end the run early.
     */
    public final void enqueueItems(List<TvCategory> subtypes) {
        synchronized (pendingKeys) {
            for (TvCategory subtype : subtypes) {
                subtype.getTitle();
                pendingKeys.add(subtype.getTitle());
            }
        }
        // Loading starts only after the lock on pendingKeys is released.
        refreshHelper.loadItems(subtypes);
    }
}
