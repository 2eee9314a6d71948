/*
 * Tracks and launches background list refreshes keyed by ListRequestType. fetchQueries skips types
 * already pending, stamps the matching last*Time field and adds the type to pendingRequests. It
 * then subscribes the matching repository or provider call and hands the result to a type-specific
 * subscriber built with this manager and the type. isRequestActive reports whether a type, or the
 * sources behind a derived type, are pending, and logRequest uses it to decide when derived lists
 * may refresh. While the static enabled flag is false, nothing is fetched and createSafeObservable
 * returns an error source; clearRequests forgets the pending list types and disposes the primary
 * subscriptions.
 */
package app.access.control;

import app.account.ProfileHolder;
import app.content.merge.ApiRequest;
import app.catalog.ListRequestType;
import app.events.AppEvents;
import app.data.handler.DownloadHandler;
import app.data.handler.HandlerRegistry;
import app.content.provider.RecommendationProvider;
import app.content.provider.EmptyProvider;
import app.content.provider.EmptyRecordingProvider;
import app.content.provider.RecordingProvider;
import app.catalog.sync.WatchMenuRepository;
import app.catalog.sync.WishListRepository;
import app.tv.track.menu.TrackMenuBuilder;
import app.recordings.query.RecordingRepository;
import app.recordings.query.SeriesRepository;
import app.entitlement.model.EntitlementType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DataLoaderManager {

    public static DataLoaderManager instance = null;
    /**
     * Read by isRequestActive, createSafeObservable and fetchQueries; it starts false, so nothing
     * loads until it is set.
     */
    public static boolean enabled = false;
    /**
     * Types whose fetch is in flight; fetchQueries checks isRequestActive before adding, so a type
     * is not added twice while it is pending.
     */
    public final List<ListRequestType> pendingRequests = new ArrayList<>();
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Holds only the ordinal 9 menu load, which clearRequests leaves running.
     */
    public io.reactivex.disposables.CompositeDisposable secondaryDisposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Each last*Time is the wall-clock millis at which the matching fetch was started:
     * lastUpdateTime for ordinal 1, lastRecordingsTime for 2, lastCollectionTime for 3,
     * lastPpvTime for 4 and lastSubscriptionTime for 5.
     */
    public long lastUpdateTime;
    public long lastRecordingsTime;
    public long lastPpvTime;
    public long lastCollectionTime;
    public long lastSubscriptionTime;
    /**
     * Written both by the ordinal 6 wishlist fetch and by the ordinal 9 menu load.
     */
    public long lastSeriesTime;

    public static synchronized DataLoaderManager getInstance() {
        if (instance == null) {
            instance = new DataLoaderManager();
        }
        return instance;
    }

    public boolean isRequestActive(ListRequestType listRequestType) {
        // Always false while loading is disabled, even if types are still listed as pending.
        if (!enabled) return false;
        boolean pending = false;
        int i = listRequestType.ordinal();
        // Ordinal 7 is active while bundles or purchases and rentals are pending; ordinal 8 is
        // derived from the default watch filters; every other type only checks its own entry.
        if (i != 7) {
            if (i != 8) {
                pending = pendingRequests.contains(listRequestType);
            } else {
                // the result depends on the requests behind each default watch filter
                for (WatchMenuRepository.WatchFilter item : WatchMenuRepository.DEFAULT_FILTER_TYPES) {
                    int filter = item.ordinal();
                    // Filter ordinal 1 depends on the wishlist, ordinals 0 and 2 on purchases and
                    // rentals or recordings; one pending source for any default filter makes the
                    // answer true.
                    if (filter == 1) {
                        if (pendingRequests.contains(ListRequestType.GET_WISHLIST)) {
                            pending = true;
                        }
                    } else if (filter == 0 || filter == 2) {
                        if ((pendingRequests.contains(ListRequestType.GET_PURCHASES_RENTALS) || pendingRequests.contains(ListRequestType.GET_RECORDINGS))) {
                            pending = true;
                        }
                    }
                }
            }
        } else if ((pendingRequests.contains(ListRequestType.GET_BUNDLES) || pendingRequests.contains(ListRequestType.GET_PURCHASES_RENTALS))) {
            pending = true;
        }

        if (pending) {
            listRequestType.name();
        }
        return pending;
    }

    /**
     * Announces the type through EventDispatcher and the background operation subject, then
     * registers the derived rail or continue-watching refresh once its sources are idle.
     */
    public final void logRequest(ListRequestType listRequestType) {
        EventDispatcher.register(new ProfileHolder(listRequestType));
        AppEvents.backgroundOperationSubject.onNext(new ProfileHolder(listRequestType));
        boolean refreshBoth = false;
        boolean refreshRail = false;
        boolean refreshContinueWatching = false;
        int i = listRequestType.ordinal();
        // Ordinals 1 and 6 feed continue watching, 3 feeds the purchase rail and 4 feeds both;
        // e.g. ordinal 4 with nothing else pending registers both derived types.
        if (i == 1 || i == 6) {
            refreshContinueWatching = true;
        } else if (i == 3) {
            refreshRail = true;
        } else if (i == 4) {
            refreshBoth = true;
        }
        // dependent lists are only refreshed once none of their source requests is still running
        if ((refreshBoth || refreshRail) && !isRequestActive(ListRequestType.GET_PURCHASES_RENTALS) && !isRequestActive(ListRequestType.GET_BUNDLES)) {
            EventDispatcher.register(new ProfileHolder(ListRequestType.GET_PURCHASE_RAIL));
            ListRequestType.GET_PURCHASE_RAIL.name();
        }
        // Continue watching waits for purchases and rentals, recordings and the wishlist.
        if ((refreshBoth || refreshContinueWatching) && !isRequestActive(ListRequestType.GET_PURCHASES_RENTALS) && !isRequestActive(ListRequestType.GET_RECORDINGS)
                && !isRequestActive(ListRequestType.GET_WISHLIST)) {
            EventDispatcher.register(new ProfileHolder(ListRequestType.GET_LOCAL_CONTINUE_WATCHING));
            ListRequestType.GET_LOCAL_CONTINUE_WATCHING.name();
        }
    }

    /**
     * Creates an observable for the given request; when loading is disabled the fallback source is used.
     */
    public <T> io.reactivex.Single<T> createSafeObservable(ListRequestType listRequestType, io.reactivex.Single<T> source) {
        // When disabled, the given source is not subscribed and subscribers get ErrorEmitter's
        // outcome; otherwise ItemSubscriber runs the source with this manager and the type.
        if (!enabled) return new io.reactivex.internal.operators.single.SingleCreate<>(ErrorEmitter.INSTANCE);
        return new io.reactivex.internal.operators.single.SingleCreate<>(new ItemSubscriber(this, listRequestType, source));
    }

    /**
     * Fire a list of requests to the endpoint
     *
     * @param queries a list of queries
     */
    public void fetchQueries(List<ListRequestType> queries) {
        if (!enabled) return;
        if (queries == null || queries.isEmpty()) return;
        // Types already active, including derived ones whose sources are pending, are skipped, so
        // calling again while a fetch runs starts nothing new.
        for (ListRequestType listRequestType : queries) {
            if (isRequestActive(listRequestType)) continue;
            int ordinal = listRequestType.ordinal();
            // Ordinal 9 is tracked in secondaryDisposables and ordinals 1 to 6 in disposables; any
            // other ordinal is ignored and never marked pending.
            if (ordinal != 9) {
                switch (ordinal) {
                    case 1: {
                        lastUpdateTime = System.currentTimeMillis();
                        pendingRequests.add(listRequestType);
                        // Throws if the registered purchase handler is missing or not a
                        // RecordingProvider, before the repository call is made.
                        Objects.requireNonNull((RecordingProvider) HandlerRegistry.getPurchaseHandler());
                        // Each fetch runs on the io scheduler and its result is observed on the
                        // computation scheduler.
                        disposables.add(new RecordingRepository().fetchSummary(ApiRequest.RequestMode.UPDATE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new ProgressRemovalListener(this, listRequestType)));
                        break;
                    }
                    case 2: {
                        lastRecordingsTime = System.currentTimeMillis();
                        pendingRequests.add(listRequestType);
                        Objects.requireNonNull((EmptyProvider) HandlerRegistry.getSyncHandler());
                        SeriesRepository repository = new SeriesRepository();
                        disposables.add(repository.fetchSeriesSummary(ApiRequest.RequestMode.UPDATE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new SeriesRecordingsRemovalConsumer(this, listRequestType)));
                        break;
                    }
                    case 3: {
                        lastCollectionTime = System.currentTimeMillis();
                        pendingRequests.add(listRequestType);
                        DownloadHandler handler = HandlerRegistry.getDownloadHandler();
                        // Ordinals 3, 4 and 5 share the download handler, which must be a
                        // RecommendationProvider, and differ only in entitlement type, timestamp
                        // and result subscriber.
                        disposables.add(((RecommendationProvider) handler).getAvailability(EntitlementType.collection).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new ResultRemovalConsumer(this, listRequestType)));
                        break;
                    }
                    case 4: {
                        lastPpvTime = System.currentTimeMillis();
                        pendingRequests.add(listRequestType);
                        DownloadHandler handler = HandlerRegistry.getDownloadHandler();
                        disposables.add(((RecommendationProvider) handler).getAvailability(EntitlementType.ppv).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new ItemRemovalRetryListener(this, listRequestType)));
                        break;
                    }
                    case 5: {
                        lastSubscriptionTime = System.currentTimeMillis();
                        pendingRequests.add(listRequestType);
                        DownloadHandler handler = HandlerRegistry.getDownloadHandler();
                        disposables.add(((RecommendationProvider) handler).getAvailability(EntitlementType.subscription).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new ItemRemovalListener(this, listRequestType)));
                        break;
                    }
                    case 6: {
                        lastSeriesTime = System.currentTimeMillis();
                        pendingRequests.add(listRequestType);
                        Objects.requireNonNull((EmptyRecordingProvider) HandlerRegistry.getReminderHandler());
                        disposables.add(new WishListRepository().getWishList(ApiRequest.RequestMode.UPDATE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new QueueItemRemover(this, listRequestType)));
                        break;
                    }
                    default:
                        break;
                }
            } else {
                lastSeriesTime = System.currentTimeMillis();
                pendingRequests.add(listRequestType);
                // No subscribeOn is applied here, so subscription happens on the caller's thread
                // and only observation moves to computation.
                secondaryDisposables.add(TrackMenuBuilder.createGuideProvider().loadMenuEpg().observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new ChannelLineupRemovalConsumer(this, listRequestType)));
            }
        }
    }

    public void clearRequests() {
        // Removes the eight list types but leaves the ordinal 9 type pending while its load keeps
        // running.
        pendingRequests.removeAll(Arrays.asList(ListRequestType.GET_RECORDINGS, ListRequestType.GET_SERIES_RECORDINGS, ListRequestType.GET_BUNDLES,
                ListRequestType.GET_PURCHASES_RENTALS, ListRequestType.GET_SUBSCRIPTIONS, ListRequestType.GET_WISHLIST, ListRequestType.GET_PURCHASE_RAIL,
                ListRequestType.GET_LOCAL_CONTINUE_WATCHING));
        disposables.dispose();
        // A disposed CompositeDisposable disposes anything added to it afterwards, so a fresh one
        // is needed before later fetches.
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }
}
