/*
 * Builds the rails (rows of related content) shown for one asset and then loads the content of
 * each rail. loadRails chooses a path by asset kind. Folder assets either fetch their channels
 * (loadChannels) or build categories from bundle channels or the folder menu
 * (loadBundleCategories, loadFolderCategories). Other assets either request related categories,
 * when recommendations are enabled, or get cast, director and genre rails built locally. Results
 * reach consumer objects that are handed this view model, and handleAction then loads each rail's
 * items by category type. postRail publishes a rail and starts badge loading through loadRail,
 * whose outcome comes back in onBadgesLoaded. Nearly all subscriptions are registered with
 * addDisposable; the FOLDER rail is registered with the repository instead.
 */
package com.calmetra.vodafonetv.viewmodel.zalvelix;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.BaseRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.ZalveLixRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;

import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import collection2.ProgressTracker;
import app.catalog.ParentalOption;
import app.catalog.ContentType;
import app.catalog.Folder;
import app.catalog.CategoryType;
import app.catalog.FilterKey;
import app.catalog.PaginationContext;
import app.catalog.ContentItem;
import app.catalog.PurchaseOffer;
import app.catalog.KalturaChannel;
import app.catalog.SearchSortOrder;
import app.catalog.MenuCategory;
import app.catalog.ErrorHolder;
import app.catalog.MenuItem;
import app.data.handler.HandlerRegistry;
import app.data.handler.SettingsHandler;
import app.data.handler.RecordingHandler;
import app.content.provider.BaseSyreTia;
import app.content.provider.ContentLoader;
import app.content.provider.SearchFetcher;
import app.kaltura.request.ServiceLocator;
import app.api.request.ProgramSource;
import app.api.request.ListFetchAction;
import app.catalog.sync.FolderChannelMapper;
import app.catalog.sync.ContentListMapper;
import app.catalog.sync.MenuTreeBuilder;
import app.tv.track.menu.TrackMenuBuilder;
import app.settings.QueryBuilder;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.ContentUtils;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.onboarding.OnboardingManager;
import app.catalog2.PayloadResponse;
import app.event.SettingEntry;
import app.event.LoadedBadgesEvent;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.VodAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.TitledItem;
import app.catalog.list.AssetUI;
import app.catalog.list.RequestSlot;
import app.catalog.list.item.CastCategory;
import app.catalog.list.item.ZalveLixCategory;
import app.catalog.list.item.DirectorCategory;
import app.catalog.list.item.FolderCategory;
import app.catalog.list.item.GenresCategory;
import app.fetch.ZalveLixConsumer;
import app.fetch.OnDemandEntryMapper;
import app.fetch.OnDemandListMapper;
import app.fetch.ListResultMapper;
import app.programme.seasons.RecordingStatusRules;
import app.programme.seasons.KeyCodeUtils;
import app.launch.RailTypeResolver;
import app.image.loading.RailViewUtils;
import app.content.merge.ApiRequest;
import app.zalvelix.callbacks.RailsStatusConsumer;
import app.zalvelix.callbacks.RailsMenuItemsConsumer;
import app.zalvelix.callbacks.RailsDetailConsumer;
import app.zalvelix.callbacks.CastRailConsumer;
import app.zalvelix.callbacks.RailsListConsumer;
import app.zalvelix.callbacks.RailsResponseConsumer;
import app.zalvelix.callbacks.RailsRelatedConsumer;
import app.zalvelix.callbacks.RelatedRailsConsumer;

import list.sizing.ListBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The type argument binds the badge support base class to rail categories, so the badge events
 * received in onBadgesLoaded and posted to pagedResults carry ZalveLixCategory rails. The public
 * LiveData fields are the outputs a view observes.
 */
public class ZalveLixRailsViewModel extends BadgeSupportViewModel<ZalveLixCategory>
{
    /**
     * Set only in onCreate, and only when the lifecycle owner implements ListBounds. Until then it
     * is null, and getTheme passes it on to RequestSlot.computeCachedPageSize as it is.
     */
    public ListBounds hostOwner;

    @NonNull
    public final SingleDispatchLiveData<List<ZalveLixCategory>> rails = new SingleDispatchLiveData<>();
    @NonNull
    public final QueuedLiveData<SettingEntry> railUpdates = new QueuedLiveData<>();
    @NonNull
    public final QueuedLiveData<LoadedBadgesEvent<ZalveLixCategory>> pagedResults = new QueuedLiveData<>();
    @NonNull
    public final QueuedLiveData<ErrorHolder> notifications = new QueuedLiveData<>();

    /**
     * Used by handleAction for the GENRES, CAST and DIRECTOR searches. It is also returned by
     * getLifecycleObservers, so it follows the view's lifecycle.
     */
    @NonNull
    public final SearchRepository searchRepository;
    /**
     * Supplies the programme stream observed in onInitialized and holds the FOLDER rail
     * subscription made in handleAction.
     */
    @NonNull
    public final ZalveLixRepository zalveLixRepository;
    /**
     * Serves recommendation rails through refreshRecommendations, and its observeRecommendations
     * stream is subscribed in onInitialized.
     */
    @NonNull
    public final RecommendationsRepository recommendationsRepository;

    /**
     * Dependencies the base classes need go straight to super. Only the three repositories used
     * directly in this class are kept as fields.
     */
    public ZalveLixRailsViewModel(@NonNull Application application,
                                       @NonNull SessionStateController sessionStateController,
                                       @NonNull OnboardingManager onboardingManager,
                                       @NonNull ConfigsRepository configsRepository,
                                       @NonNull PlayerEventHub playerEventHub,
                                       @NonNull SearchRepository searchRepository,
                                       @NonNull ZalveLixRepository zalveLixRepository,
                                       @NonNull BadgesRepository badgesRepository,
                                       @NonNull RecommendationsRepository recommendationsRepository,
                                       @NonNull EpgRepository epgRepository)
    {
        super(application, sessionStateController, onboardingManager, configsRepository,
                playerEventHub, badgesRepository, epgRepository);

        this.searchRepository = searchRepository;
        this.zalveLixRepository = zalveLixRepository;
        this.recommendationsRepository = recommendationsRepository;
    }

    /**
     * Starts rail construction for an asset. For a FolderAssetUI, channel ids come from its
     * KalturaChannel objects if it has any, and otherwise from the underlying Folder's string
     * channel list. Any valid id leads to loadChannels; no valid ids lead to the category builders
     * instead. For example, channels [null, channel 12] give [12] and so call loadChannels. For
     * other assets, the recommendations toggle chooses between a remote related-categories request
     * and locally built cast, director and genre rails.
     */
    public void loadRails(ContentAssetUI contentAssetUI, String originId)
    {
        if (contentAssetUI instanceof FolderAssetUI)
        {
            FolderAssetUI folder = (FolderAssetUI) contentAssetUI;
            if (!AppUtils2.isEmpty(folder.getKalturaChannels()))
            {
                ArrayList<Integer> bundleChannels = new ArrayList<>();
                for (KalturaChannel bundle : folder.getKalturaChannels())
                {
                    // Null entries are skipped, so a list holding only nulls leaves bundleChannels
                    // empty.
                    if (bundle != null)
                    {
                        bundleChannels.add(bundle.getId());
                    }
                }

                if (AppUtils2.isEmpty(bundleChannels))
                {
                    // The map is null here, so loadBundleCategories builds one rail per non-null
                    // KalturaChannel. Since every entry was null, this yields an empty rail list.
                    loadBundleCategories(folder, null);
                }
                else
                {
                    loadChannels(folder, bundleChannels);
                }
            }
            else
            {
                // The cast requires the asset behind a FolderAssetUI to be a Folder; any other
                // type throws ClassCastException.
                List<String> stringChannels = ((Folder) folder.mAsset).channels;
                ArrayList<Integer> bundleChannels = new ArrayList<>();

                if (!AppUtils2.isEmpty(stringChannels))
                {
                    for (String channel : stringChannels)
                    {
                        // Entries that do not parse are dropped through the -1 fallback. For
                        // example, ["7", "abc", "9"] becomes [7, 9]. A literal "-1" is dropped the
                        // same way.
                        final int idChannel = ContentUtils.parseInt(channel, -1);
                        if (idChannel != -1)
                        {
                            bundleChannels.add(idChannel);
                        }
                    }
                }

                if (AppUtils2.isEmpty(bundleChannels))
                {
                    // No usable channel id, so the folder's categories are built from its menu
                    // with an empty bundle list passed along to RailsMenuItemsConsumer.
                    loadFolderCategories(folder, new ArrayList<KalturaChannel>());
                }
                else
                {
                    loadChannels(folder, bundleChannels);
                }
            }
        }
        else if (FeatureToggles.isRecommendationsEnabled())
        {
            // Fails fast with NullPointerException if the repository is missing; the returned
            // value is not used.
            Objects.requireNonNull(zalveLixRepository);

            RecordingHandler lineupHandler = HandlerRegistry.getLineupHandler();
            // The request is restricted to the show parental option type.
            List optionTypes = Collections.singletonList(ParentalOption.OptionType.show);

            // The related categories come from the lineup handler, which must be a SearchFetcher
            // or the cast throws. RelatedRailsConsumer gets the asset and origin id, so it can
            // build rails for this asset.
            addDisposable(AppUtils2.wrapObservable(((SearchFetcher) lineupHandler)
                    .fetch(CategoryType.RELATED_CATEGORIES, optionTypes, true))
                    .subscribe(new RelatedRailsConsumer(this, contentAssetUI, originId)));
        }
        else
        {
            Objects.requireNonNull(zalveLixRepository);

            // Local fallback: the rails come from the asset's own metadata, not from a request.
            ArrayList<ZalveLixCategory> categories = new ArrayList<>();
            ArrayList<ZalveLixCategory> categoryArrayList = new ArrayList<>();
            final List<String> castMembersMax4 = contentAssetUI.getCast();
            ZalveLixCategory castCategory;
            // At most four cast rails, taken in list order. A cast of six names gives rails for
            // the first four.
            int count = Math.min(4, AppUtils2.size(castMembersMax4));
            for (int index = 0; index < count; index++)
            {
                castCategory = new CastCategory(castMembersMax4.get(index), contentAssetUI, false);
                categoryArrayList.add(castCategory);
            }
            // The final order is fixed by these addAll calls: cast rails first, then the director
            // rail, then the genre rail.
            categories.addAll(categoryArrayList);

            categoryArrayList = new ArrayList<>();
            final List<String> directorsMax1 = contentAssetUI.getDirectors();
            ZalveLixCategory directorCategory;
            // Only the first listed director gets a rail.
            count = Math.min(1, AppUtils2.size(directorsMax1));
            for (int index = 0; index < count; index++)
            {
                directorCategory = new DirectorCategory(directorsMax1.get(index), contentAssetUI, false);
                categoryArrayList.add(directorCategory);
            }
            categories.addAll(categoryArrayList);

            categoryArrayList = new ArrayList<>();
            // Genres come from the content item behind the asset. Only the first genre gets a
            // rail, and it alone also carries originId.
            final List<String> genresMax1 = contentAssetUI.mAsset.genres;
            ZalveLixCategory genresCategory;
            count = Math.min(1, AppUtils2.size(genresMax1));
            for (int index = 0; index < count; index++)
            {
                genresCategory = new GenresCategory(genresMax1.get(index), contentAssetUI, originId, false);
                categoryArrayList.add(genresCategory);
            }
            categories.addAll(categoryArrayList);

            // SingleJust emits the prepared list at once. The local result therefore goes through
            // the same RailsListConsumer path as lists that were fetched.
            addDisposable(new io.reactivex.internal.operators.single.SingleJust<>(categories).subscribe(new RailsListConsumer(this)));
        }
    }

    /**
     * Null errors are ignored, so callers can pass an optional error from a status object without
     * checking it first.
     */
    public final void postItem(ErrorHolder e)
    {
        if (e != null)
        {
            notifications.postValue(e);
        }
    }

    /**
     * Posts each error in list order through postItem, so null entries are skipped. A null list
     * itself throws NullPointerException in the for loop.
     */
    public final void postItems(List<ErrorHolder> itemsErrors)
    {
        for (ErrorHolder error : itemsErrors)
        {
            postItem(error);
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers()
    {
        // The base class observers come first, then the three repositories. Because a
        // List<BaseRepository> is added to a List<LifecycleObserver>, every BaseRepository is a
        // LifecycleObserver.
        final List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());

        final List<BaseRepository> observableRepositories =
                Arrays.asList(searchRepository,
                        zalveLixRepository,
                        recommendationsRepository);

        observers.addAll(observableRepositories);
        return observers;
    }

    @Override
    public void onInitialized()
    {
        super.onInitialized();

        // Both subscriptions are made after base initialisation. Calling this method again would
        // add a second pair of subscriptions, because nothing here checks for existing ones.
        addDisposable(AppUtils2.toProgrammeObservable(zalveLixRepository.programmes, false)
                .subscribe(new RailsStatusConsumer(this)));

        // Recommendation results, including those asked for by the refreshRecommendations calls in
        // handleAction, are delivered to RailsDetailConsumer.
        addDisposable(recommendationsRepository.observeRecommendations().subscribe(new RailsDetailConsumer(this)));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner)
    {
        super.onCreate(owner);
        // Other owner types leave hostOwner unchanged, so it keeps null or an earlier ListBounds
        // owner.
        if (owner instanceof ListBounds)
        {
            this.hostOwner = (ListBounds) owner;
        }
    }

    @Override
    public void onBadgesLoaded(LoadedBadgesEvent<ZalveLixCategory> tracker, ProgressTracker status)
    {
        // A failed status still goes on to badge processing below. Its error is only reported
        // through notifications first.
        if (!status.success)
        {
            postItem(status.errorInfo);
        }
        // Badge statuses are grouped with the series recording rules for every rail.
        RecordingStatusRules.StatusGroups statusRules = new RecordingStatusRules.StatusGroups(RecordingStatusRules.seriesRules);
        // The decorated event is posted to pagedResults on emission, whatever the status was.
        addDisposable(createBadgeObservable(tracker, status, statusRules).subscribe(pagedResults::postValue));
    }

    /**
     * Fetches channel content for a folder by channel id. The SyreTia handler must be present, or
     * requireNonNull throws, and the guide provider is created before the fetch is built. The
     * session store must be a ProgramSource.
     */
    public final void loadChannels(FolderAssetUI folder, List<Integer> channelsId)
    {
        Objects.requireNonNull(zalveLixRepository);

        Objects.requireNonNull((BaseSyreTia) HandlerRegistry.getSyreTiaHandler());
        TrackMenuBuilder.createGuideProvider();

        ProgramSource programSource = (ProgramSource) ServiceLocator.getSessionStore();
        Objects.requireNonNull(programSource);
        ListFetchAction fetchAction = new ListFetchAction(programSource, channelsId);

        // SingleCreate takes the ListFetchAction as its subscribe callback, so the fetch starts
        // only on subscription, which happens at once here. ContentListMapper converts the result,
        // and RailsRelatedConsumer receives it with the folder.
        addDisposable(AppUtils2.wrapObservable(new io.reactivex.internal.operators.single.SingleCreate<>(fetchAction).map(ContentListMapper.INSTANCE))
                .subscribe(new RailsRelatedConsumer(this, folder)));
    }

    /**
     * Builds one FolderCategory rail per bundle channel or per known category. With a null map or
     * no entry for this folder, the folder's KalturaChannel list is used. Otherwise the folder's
     * MenuCategory list from the map is used and changed in place. The finished list always goes
     * to RailsListConsumer, even when it is empty.
     */
    public final void loadBundleCategories(@NonNull FolderAssetUI folderAssetUI, @Nullable Map<Folder, List<MenuCategory>> input)
    {
        // guard condition
        AppUtils2.validate(input);

        // Looks up this folder's categories. The cast requires the asset to be a Folder.
        List<MenuCategory> menuCategories = AppUtils2.getMapValue(input, (Folder) folderAssetUI.mAsset);

        ZalveLixRepository zalveLixRepository = this.zalveLixRepository;
        // Parental option types from the repository field inherited from the base class. They are
        // applied to every rail that is not adult.
        List<ParentalOption.OptionType> allowedParentalRatings = repository.getOverlayActions();
        Objects.requireNonNull(zalveLixRepository);

        final List resultList = new ArrayList<>();
        if (menuCategories == null)
        {
            // no categories yet, so one is built per bundle channel
            for (KalturaChannel kalturaChannel : folderAssetUI.getKalturaChannels())
            {
                if (kalturaChannel == null)
                    continue;
                // Each channel becomes a BUNDLE_CATEGORIES category whose menu value is the
                // channel id as text. For example, channel 42 with no name gets both the menu
                // value "42" and the name "42".
                MenuCategory category = new MenuCategory(CategoryType.BUNDLE_CATEGORIES);
                category.setMenuValue(Integer.toString(kalturaChannel.getId()));

                if (!TextUtils.isEmpty(kalturaChannel.getName()))
                {
                    category.name = kalturaChannel.getName();
                }
                else
                {
                    category.name = Integer.toString(kalturaChannel.getId());
                }

                final ZalveLixCategory rowDataEntry = new FolderCategory(category, category.name, folderAssetUI);

                // Each rail retrieves all content with normal merge rules, in pages of 50, and
                // keeps all loaded content.
                PaginationContext context = new PaginationContext();
                context.contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
                context.mergeRules = PaginationContext.MergeRules.NORMAL;

                List<ParentalOption.OptionType> allowedParental;
                // Adult rails allow every ParentalOption type; other rails use the inherited list.
                // A null list leaves the context's own allowedParental value in place.
                if (rowDataEntry.isAdult())
                {
                    allowedParental = Arrays.asList(ParentalOption.OptionType.values());
                }
                else
                {
                    allowedParental = allowedParentalRatings;
                }
                if (allowedParental != null)
                {
                    context.allowedParental = allowedParental;
                }
                context.pageSize = 50;
                context.storeAllContent = true;
                rowDataEntry.setContext(context);

                resultList.add(rowDataEntry);
            }
        }
        else
        {
            // categories already available
            for (MenuCategory bundle : menuCategories)
            {
                // The alias is the menu item's alias when it is present and non-empty, and
                // otherwise the category name. It becomes the category's menu value.
                String alias = bundle.menuItem != null && !TextUtils.isEmpty(bundle.menuItem.alias) ? bundle.menuItem.alias : bundle.name;
                bundle.setMenuValue(alias);

                // For FOLDER_CATEGORIES the first subcategory replaces the menu item. This read
                // must come before the clear on the next line, which empties the subcategories of
                // every category in the caller's map.
                if (bundle.configType == CategoryType.FOLDER_CATEGORIES)
                    bundle.menuItem = AppUtils2.firstOrNull(bundle.folderCategories);
                bundle.folderCategories.clear();

                FolderCategory rowDataEntry = null;
                // Only categories whose menu item is navigable produce a rail. The others leave
                // rowDataEntry null, and addIfNotNull skips them.
                if (bundle.menuItem != null && bundle.menuItem.isNavigable())
                {
                    // An empty name falls back to the alias, so the rail always gets a title from
                    // one of them.
                    if (TextUtils.isEmpty(bundle.name))
                    {
                        bundle.name = alias;
                    }
                    rowDataEntry = new FolderCategory(bundle, bundle.name, folderAssetUI);
                }
                AppUtils2.addIfNotNull(resultList, rowDataEntry);
            }
        }

        addDisposable(new io.reactivex.internal.operators.single.SingleJust<>(resultList).subscribe(new RailsListConsumer(this)));
    }

    /**
     * Builds a map from Folder to its MenuCategory list and hands it to RailsMenuItemsConsumer
     * along with the bundles list. A null folder asset gives an empty map. Otherwise the folder's
     * channel menu is loaded and combined with bundle categories built from collection folders.
     */
    public final void loadFolderCategories(@NonNull FolderAssetUI contentAssetUI,
                                           @Nullable List<KalturaChannel> bundles)
    {
        Objects.requireNonNull(zalveLixRepository);

        io.reactivex.Single folderCategoriesObservable;
        Folder folderForSong = (Folder) contentAssetUI.mAsset;
        if (folderForSong != null)
        {
            RecordingHandler lineupHandler = HandlerRegistry.getLineupHandler();

            // The list holds exactly the one folder of this asset.
            List folders = Collections.singletonList(folderForSong);
            Objects.requireNonNull((SearchFetcher) lineupHandler);
            // A builder made fresh on each call; its loadMenu below supplies the folder menu.
            MenuTreeBuilder menuTreeBuilder = new MenuTreeBuilder();

            io.reactivex.Single source;
            if (folders != null && !folders.isEmpty())
            {
                // channels of regular folders are requested, collections get their bundle categories
                Set channelIds = new HashSet<>();
                ArrayList collections = new ArrayList<>();
                for (Folder folder : (List<Folder>) folders)
                {
                    // Collection folders get bundle categories below and add no channel ids. Other
                    // folders add their string channel ids to a set, so an id listed twice is
                    // requested once.
                    if (folder.folderType == Folder.FolderType.Collection)
                    {
                        collections.add(folder);
                        continue;
                    }
                    List<String> channels = folder.channels;
                    if (channels != null && !channels.isEmpty())
                    {
                        channelIds.addAll(folder.channels);
                    }
                }

                ArrayMap bundleCategories = new ArrayMap<>();
                // Each collection maps to one BUNDLE_CATEGORIES category per bundle channel,
                // numbered 0, 1, 2 and so on at level 1. A collection without bundle data or a
                // channel list maps to an empty list, so every collection has a key.
                for (Folder folder : (ArrayList<Folder>) collections)
                {
                    PurchaseOffer bundleData = folder.bundleData;
                    if (bundleData != null && bundleData.getKalturaChannels() != null)
                    {
                        int position = 0;
                        ArrayList categories = new ArrayList<>();
                        for (KalturaChannel channel : folder.bundleData.getKalturaChannels())
                        {
                            MenuCategory category = new MenuCategory(CategoryType.BUNDLE_CATEGORIES);
                            // The menu item comes from the channel URL. When it is not navigable,
                            // the category falls back to the channel id as its menu value, like
                            // the categories built in loadBundleCategories.
                            MenuItem menuItem = new MenuItem(category.configType, channel.getUrl());
                            if (menuItem.isNavigable())
                            {
                                category.menuItem = menuItem;
                            }
                            else
                            {
                                category.setMenuValue("" + channel.getId());
                            }
                            category.position = position++;
                            category.lvl = 1;
                            // Name and description come from ContentUtils, with the name call
                            // given true.
                            category.name = ContentUtils.getChannelName(channel, true);
                            category.description = ContentUtils.getChannelDescription(channel);
                            categories.add(category);
                        }
                        bundleCategories.put(folder, categories);
                        continue;
                    }
                    bundleCategories.put(folder, new ArrayList<>());
                }

                // zip waits for both sources: the ready bundle map and the FOLDER_CATEGORIES menu
                // loaded for the collected channel ids. FolderChannelMapper then combines them
                // with the folder list into the single result.
                source = io.reactivex.Single.zip(new io.reactivex.internal.operators.single.SingleJust<>(bundleCategories),
                        menuTreeBuilder.loadMenu(CategoryType.FOLDER_CATEGORIES, new ArrayList<>(channelIds), null, null, true),
                        new FolderChannelMapper(folders));
            }
            else
            {
                ArrayMap emptyCategories = new ArrayMap<>();
                source = new io.reactivex.internal.operators.single.SingleJust<>(emptyCategories);
            }

            // Only this path is wrapped by AppUtils2.wrapObservable; the empty result for a null
            // folder asset is emitted unwrapped.
            folderCategoriesObservable = AppUtils2.wrapObservable(source);
        }
        else
        {
            HashMap emptyCategories = new HashMap<>();
            folderCategoriesObservable = new io.reactivex.internal.operators.single.SingleJust<>(emptyCategories);
        }

        // The bundles argument travels with the result, so the consumer sees both the categories
        // and the channels passed in.
        addDisposable(folderCategoriesObservable.subscribe(new RailsMenuItemsConsumer(this, contentAssetUI, bundles)));
    }

    /**
     * Known folder channels were refreshed in place. A null list keeps the folder's own bundle
     * channels.
     */
    public final void onChannelsRefreshed(FolderAssetUI folder, @Nullable List<KalturaChannel> channels)
    {
        // Either way the whole category build in loadFolderCategories runs again for the folder.
        loadFolderCategories(folder, channels != null ? channels : folder.getKalturaChannels());
    }

    /**
     * Channels were fetched for a folder that had none yet. The list may be empty.
     */
    public final void onChannelsLoaded(FolderAssetUI folder, List<KalturaChannel> channels)
    {
        loadFolderCategories(folder, channels);
    }

    /**
     * The folder's categories are known; builds its rails from them.
     */
    public final void handleMenuItems(FolderAssetUI folder, @Nullable Map<Folder, List<MenuCategory>> categories)
    {
        loadBundleCategories(folder, categories);
    }

    /**
     * Returns the value RequestSlot.computeCachedPageSize gives for hostOwner, not a theme
     * resource. The result depends on onCreate having stored a ListBounds owner.
     */
    public int getTheme()
    {
        return RequestSlot.computeCachedPageSize(hostOwner);
    }

    /**
     * Order matters: the rail content is posted to railUpdates first, and badge loading starts
     * afterwards through loadRail. Badge results arrive later in onBadgesLoaded and reach
     * pagedResults.
     */
    public final void postRail(String programmeDetails, ZalveLixCategory category, List<AssetUI> targetRail1)
    {
        AppUtils2.size(targetRail1);
        SettingEntry programmeDetailEntry = new SettingEntry(programmeDetails, category, targetRail1);
        railUpdates.postValue(programmeDetailEntry);
        loadRail(category, targetRail1);
    }

    // loads the content of a rail according to its category type
    public void handleAction(@NonNull ContentAssetUI asset, @NonNull String originId, @Nullable ZalveLixCategory typeData)
    {
        // No category means there is nothing to load, so the call does nothing.
        if (typeData == null)
            return;

        String categoryType = typeData.getCategoryType();
        String filterId = null;

        // The switch on a String throws NullPointerException if getCategoryType returns null.
        // Unknown types reach default and load nothing.
        switch (categoryType)
        {
            case "GENRES":
            {
                typeData.getTitle();

                // A recommendation category with a playable menu item is served by the
                // recommendations repository instead of a search; the result comes back through
                // observeRecommendations.
                if (typeData.isRecommendation() && typeData.hasPlayableMenuItem())
                {
                    recommendationsRepository.refreshRecommendations(typeData, asset.mAsset);
                    break;
                }

                SearchRepository repository = this.searchRepository;
                List<Integer> allowedParental;
                // Selectable assets search without a parental restriction. Otherwise the PIN
                // account ids from the inherited repository are added to the exclude filters under
                // PARENTAL_RATING further down.
                if (asset.isSelectable())
                {
                    allowedParental = null;
                }
                else
                {
                    allowedParental = this.repository.getPinAccountIds();
                }
                Objects.requireNonNull(repository);

                io.reactivex.Single railObservable;
                // Only VOD and programme assets are searched. Any other asset gets an empty
                // response for the category at once, so the consumer still receives a result.
                if (!(asset instanceof VodAssetUI) && !(asset instanceof ProgramUI))
                {
                    PayloadResponse response = new PayloadResponse<>(typeData, new ArrayList<>());
                    railObservable = new io.reactivex.internal.operators.single.SingleJust<>(response);
                }
                else
                {
                    if (asset instanceof ProgramUI)
                    {
                        // Only programmes set filterId, to their channel EPG id. For VOD assets it
                        // stays null, so the chain below skips every CHANNEL branch.
                        filterId = Integer.toString(((ProgramUI) asset).getChannelEpgId());
                    }
                    SettingsHandler contentHandler = HandlerRegistry.getSettingsHandler();
                    PaginationContext context = typeData.getContext();
                    ContentItem contentItem = asset.mAsset;
                    List<String> genres = contentItem.genres;
                    QueryBuilder.Criteria query = new QueryBuilder.Criteria();
                    String internalId = contentItem.internalId;
                    String seriesId = contentItem.seriesId;
                    int id = contentItem.id;

                    // First match wins. The include filters always hold GENRE, plus CHANNEL when
                    // filterId is set. The exclude filters list whichever of the asset's
                    // INTERNAL_ID, SERIES_ID and MEDIA_ID are present, so the asset and its series
                    // are kept out of the rail. For example, a programme on channel 12 with
                    // internal id "a", an empty series id and id 5 matches the branch that
                    // excludes INTERNAL_ID "a" and MEDIA_ID "5".
                    if (!TextUtils.isEmpty(filterId) && !TextUtils.isEmpty(internalId) && !TextUtils.isEmpty(seriesId)
                            && id != 0)
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        filters.put(FilterKey.CHANNEL, filterId);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.INTERNAL_ID, internalId);
                        conditions.put(FilterKey.SERIES_ID, seriesId);
                        conditions.put(FilterKey.MEDIA_ID, "" + id);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(filterId) && !TextUtils.isEmpty(internalId)
                            && !TextUtils.isEmpty(seriesId))
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        filters.put(FilterKey.CHANNEL, filterId);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.INTERNAL_ID, internalId);
                        conditions.put(FilterKey.SERIES_ID, seriesId);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(filterId) && !TextUtils.isEmpty(seriesId) && id != 0)
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        filters.put(FilterKey.CHANNEL, filterId);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.SERIES_ID, seriesId);
                        conditions.put(FilterKey.MEDIA_ID, "" + id);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(filterId) && !TextUtils.isEmpty(seriesId))
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        filters.put(FilterKey.CHANNEL, filterId);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.SERIES_ID, seriesId);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(filterId) && !TextUtils.isEmpty(internalId) && id != 0)
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        filters.put(FilterKey.CHANNEL, filterId);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.INTERNAL_ID, internalId);
                        conditions.put(FilterKey.MEDIA_ID, "" + id);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(filterId) && !TextUtils.isEmpty(internalId))
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        filters.put(FilterKey.CHANNEL, filterId);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.INTERNAL_ID, internalId);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(filterId) && id != 0)
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        filters.put(FilterKey.CHANNEL, filterId);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.MEDIA_ID, "" + id);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(filterId))
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        filters.put(FilterKey.CHANNEL, filterId);
                        query.includeFilters = filters;
                    }
                    else if (internalId != null && !internalId.isEmpty() && !TextUtils.isEmpty(seriesId)
                            && id != 0)
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.INTERNAL_ID, internalId);
                        conditions.put(FilterKey.SERIES_ID, seriesId);
                        conditions.put(FilterKey.MEDIA_ID, "" + id);
                        query.excludeFilters = conditions;
                    }
                    else if (internalId != null && !internalId.isEmpty() && !TextUtils.isEmpty(seriesId))
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.INTERNAL_ID, internalId);
                        conditions.put(FilterKey.SERIES_ID, seriesId);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(seriesId) && id != 0)
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.SERIES_ID, seriesId);
                        conditions.put(FilterKey.MEDIA_ID, "" + id);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(seriesId))
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.SERIES_ID, seriesId);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(internalId) && id != 0)
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.INTERNAL_ID, internalId);
                        conditions.put(FilterKey.MEDIA_ID, "" + id);
                        query.excludeFilters = conditions;
                    }
                    else if (!TextUtils.isEmpty(internalId))
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.INTERNAL_ID, internalId);
                        query.excludeFilters = conditions;
                    }
                    else if (id != 0)
                    {
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        query.includeFilters = filters;
                        HashMap<FilterKey, Object> conditions = new HashMap<>();
                        conditions.put(FilterKey.MEDIA_ID, "" + id);
                        query.excludeFilters = conditions;
                    }
                    else
                    {
                        // The asset has no identifiers, so the search is by genre alone.
                        HashMap<FilterKey, Object> filters = new HashMap<>();
                        filters.put(FilterKey.GENRE, genres);
                        query.includeFilters = filters;
                    }
                    // Every search sets sortOrders to the VOD and MIXED subscription types.
                    query.sortOrders = Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED});
                    if (!AppUtils2.isEmpty(allowedParental))
                    {
                        // No earlier branch may have created exclude filters, so the map is
                        // created here before the parental ids are added.
                        if (query.excludeFilters == null)
                        {
                            query.excludeFilters = new HashMap<>();
                        }
                        query.excludeFilters.put(FilterKey.PARENTAL_RATING, allowedParental);
                    }
                    // The content types depend on both the rail kind and the asset. Results come
                    // newest first, and the page comes from the category's own pagination context,
                    // so paging state stays with the category.
                    List<ContentType> contentTypes = RailTypeResolver.getCreditTypes("GENRES", asset);
                    SearchSortOrder sortOrder = SearchSortOrder.NEWEST;
                    railObservable = AppUtils2.wrapObservable(((ContentLoader) contentHandler).fetchPage(context, query, contentTypes, sortOrder))
                            .map(new OnDemandListMapper(typeData));
                }
                // Both paths, the empty response and the search, end in RailsResponseConsumer.
                addDisposable(railObservable.subscribe(new RailsResponseConsumer(this)));
                break;
            }

            case "CAST":
            {
                typeData.getTitle();

                // Same recommendation shortcut as for genres.
                if (typeData.isRecommendation() && typeData.hasPlayableMenuItem())
                {
                    recommendationsRepository.refreshRecommendations(typeData, asset.mAsset);
                    break;
                }

                SearchRepository repository = this.searchRepository;
                List<Integer> allowedParental;
                if (asset.isSelectable())
                {
                    allowedParental = null;
                }
                else
                {
                    allowedParental = this.repository.getPinAccountIds();
                }
                Objects.requireNonNull(repository);

                SettingsHandler contentHandler = HandlerRegistry.getSettingsHandler();
                PaginationContext context = typeData.getContext();
                ContentItem contentItem = asset.mAsset;
                String categoryName = typeData.mCategoryName;
                QueryBuilder.Criteria query = new QueryBuilder.Criteria();
                String internalId;
                // A null content item is allowed here; its identifiers count as absent, with id 0.
                if (contentItem != null)
                {
                    internalId = contentItem.internalId;
                }
                else
                {
                    internalId = null;
                }
                // For credit rails filterId holds the series id, not a channel id as it does for
                // programmes in the GENRES case.
                if (contentItem != null)
                {
                    filterId = contentItem.seriesId;
                }
                int id;
                if (contentItem != null)
                {
                    id = contentItem.id;
                }
                else
                {
                    id = 0;
                }

                // First match wins. The rail includes works with this ACTOR, the category name,
                // and excludes whichever of the asset's internal id, series id and media id are
                // present. For example, an empty internal id, series id "s1" and id 0 match the
                // branch that excludes SERIES_ID "s1" alone.
                if (!TextUtils.isEmpty(internalId) && !TextUtils.isEmpty(filterId) && id != 0)
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.ACTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.INTERNAL_ID, internalId);
                    conditions.put(FilterKey.SERIES_ID, filterId);
                    conditions.put(FilterKey.MEDIA_ID, "" + id);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(internalId) && !TextUtils.isEmpty(filterId))
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.ACTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.INTERNAL_ID, internalId);
                    conditions.put(FilterKey.SERIES_ID, filterId);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(internalId) && id != 0)
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.ACTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.INTERNAL_ID, internalId);
                    conditions.put(FilterKey.MEDIA_ID, "" + id);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(internalId))
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.ACTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.INTERNAL_ID, internalId);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(filterId) && id != 0)
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.ACTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.SERIES_ID, filterId);
                    conditions.put(FilterKey.MEDIA_ID, "" + id);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(filterId))
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.ACTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.SERIES_ID, filterId);
                    query.excludeFilters = conditions;
                }
                else if (id != 0)
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.ACTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.MEDIA_ID, "" + id);
                    query.excludeFilters = conditions;
                }
                else
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.ACTOR, categoryName);
                    query.includeFilters = filters;
                }
                query.sortOrders = Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED});
                // Same parental exclusion as for genres, added after the identifier filters.
                if (!AppUtils2.isEmpty(allowedParental))
                {
                    if (query.excludeFilters == null)
                    {
                        query.excludeFilters = new HashMap<>();
                    }
                    query.excludeFilters.put(FilterKey.PARENTAL_RATING, allowedParental);
                }
                List<ContentType> contentTypes = RailTypeResolver.getCreditTypes("CAST", asset);
                SearchSortOrder sortOrder = SearchSortOrder.NEWEST;
                // Unlike genre and director rails, cast results go through OnDemandEntryMapper
                // into CastRailConsumer.
                addDisposable(AppUtils2.wrapObservable(((ContentLoader) contentHandler).fetchPage(context, query, contentTypes, sortOrder))
                        .map(new OnDemandEntryMapper(typeData))
                        .subscribe(new CastRailConsumer(this)));
                break;
            }

            case "DIRECTOR":
            {
                typeData.getTitle();

                // Same recommendation shortcut as for genres and cast.
                if (typeData.isRecommendation() && typeData.hasPlayableMenuItem())
                {
                    recommendationsRepository.refreshRecommendations(typeData, asset.mAsset);
                    break;
                }

                SearchRepository repository = this.searchRepository;
                List<Integer> allowedParental;
                if (asset.isSelectable())
                {
                    allowedParental = null;
                }
                else
                {
                    allowedParental = this.repository.getPinAccountIds();
                }
                Objects.requireNonNull(repository);

                SettingsHandler contentHandler = HandlerRegistry.getSettingsHandler();
                PaginationContext context = typeData.getContext();
                ContentItem contentItem = asset.mAsset;
                String categoryName = typeData.mCategoryName;
                QueryBuilder.Criteria query = new QueryBuilder.Criteria();
                String internalId;
                if (contentItem != null)
                {
                    internalId = contentItem.internalId;
                }
                else
                {
                    internalId = null;
                }
                if (contentItem != null)
                {
                    filterId = contentItem.seriesId;
                }
                int id;
                if (contentItem != null)
                {
                    id = contentItem.id;
                }
                else
                {
                    id = 0;
                }

                // Same identifier exclusion as the CAST case, with the category name filtered as
                // DIRECTOR.
                if (!TextUtils.isEmpty(internalId) && !TextUtils.isEmpty(filterId) && id != 0)
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.DIRECTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.INTERNAL_ID, internalId);
                    conditions.put(FilterKey.SERIES_ID, filterId);
                    conditions.put(FilterKey.MEDIA_ID, "" + id);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(internalId) && !TextUtils.isEmpty(filterId))
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.DIRECTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.INTERNAL_ID, internalId);
                    conditions.put(FilterKey.SERIES_ID, filterId);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(internalId) && id != 0)
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.DIRECTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.INTERNAL_ID, internalId);
                    conditions.put(FilterKey.MEDIA_ID, "" + id);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(internalId))
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.DIRECTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.INTERNAL_ID, internalId);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(filterId) && id != 0)
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.DIRECTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.SERIES_ID, filterId);
                    conditions.put(FilterKey.MEDIA_ID, "" + id);
                    query.excludeFilters = conditions;
                }
                else if (!TextUtils.isEmpty(filterId))
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.DIRECTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.SERIES_ID, filterId);
                    query.excludeFilters = conditions;
                }
                else if (id != 0)
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.DIRECTOR, categoryName);
                    query.includeFilters = filters;
                    HashMap<FilterKey, Object> conditions = new HashMap<>();
                    conditions.put(FilterKey.MEDIA_ID, "" + id);
                    query.excludeFilters = conditions;
                }
                else
                {
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.DIRECTOR, categoryName);
                    query.includeFilters = filters;
                }
                query.sortOrders = Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED});
                if (!AppUtils2.isEmpty(allowedParental))
                {
                    if (query.excludeFilters == null)
                    {
                        query.excludeFilters = new HashMap<>();
                    }
                    query.excludeFilters.put(FilterKey.PARENTAL_RATING, allowedParental);
                }
                List<ContentType> contentTypes = RailTypeResolver.getCreditTypes("DIRECTOR", asset);
                SearchSortOrder sortOrder = SearchSortOrder.NEWEST;
                // Director results are mapped by ListResultMapper and then go to
                // RailsResponseConsumer, like genre results.
                addDisposable(AppUtils2.wrapObservable(((ContentLoader) contentHandler).fetchPage(context, query, contentTypes, sortOrder))
                        .map(new ListResultMapper(typeData))
                        .subscribe(new RailsResponseConsumer(this)));
                break;
            }

            case "OPT_IN":
            {
                // No request is made. The title is resolved to text now, while the description,
                // button and icon stay resource ids inside the card.
                String titleText = RailViewUtils.getString(R.string.mytv_external_explanatory_card_title);
                int descriptionResId = R.string.ondemand_external_optout_explanatory_card_description;
                int buttonTextResId = R.string.common_button_switch_on;

                TitledItem contentCard = new TitledItem(
                        "OPT_IN", //  identifier
                        titleText, descriptionResId, buttonTextResId, R.string.icon_play_with_circle
                );

                // The card is posted as the rail's only item under the caller's origin id.
                SettingEntry cardEvent = new SettingEntry(originId, typeData,
                        Collections.singletonList(contentCard));
                railUpdates.postValue(cardEvent);

                break;
            }

            case "RELATED_TO":
            {
                typeData.getTitle();
                // Related rails always go to the recommendations repository, without the
                // isRecommendation and playable checks the other rail types apply.
                recommendationsRepository.refreshRecommendations(typeData, asset.mAsset);
                break;
            }

            case "FOLDER":
            {
                typeData.getTitle();

                ZalveLixRepository zalveLixRepository = this.zalveLixRepository;

                // The same UPDATE mode is passed to loadContent and to ZalveLixConsumer, so the
                // consumer handles the result as an update.
                ApiRequest.RequestMode mode = ApiRequest.RequestMode.UPDATE;

                // The menu item and pagination context come from the category, and the other
                // loadContent arguments are null.
                MenuItem menuItem = typeData.getMenuItem();

                PaginationContext context = typeData.getContext();

                Objects.requireNonNull(zalveLixRepository);

                // This subscription goes into the repository's disposables, not this view model's,
                // so its lifetime follows the repository. The result reaches ZalveLixConsumer
                // together with the request mode, menu item and category.
                zalveLixRepository.addDisposable(AppUtils2.wrapObservable(((ContentLoader) HandlerRegistry.getSettingsHandler())
                        .loadContent(mode, menuItem, null, context, null, null, null, null, null))
                        .subscribe(new ZalveLixConsumer(zalveLixRepository, mode, menuItem, typeData)));

                break;
            }

            default:
                break;
        }
    }

    /**
     * Starts badge loading for a rail that has items, with an empty extra list and the sorted
     * recording status types. An empty rail is skipped. Results come back in onBadgesLoaded, which
     * posts them to pagedResults.
     */
    public void loadRail(@NonNull ZalveLixCategory category,
                         @NonNull List<AssetUI> targetRail)
    {
        if (!AppUtils2.isEmpty(targetRail))
        {
            category.getTitle();
            AppUtils2.size(targetRail);

            loadBadges(category, targetRail, new ArrayList<>(), false, RecordingStatusRules.sortedTypes, true);
        }
    }
}
