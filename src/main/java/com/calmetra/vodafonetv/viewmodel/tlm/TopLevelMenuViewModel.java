/*
 * Holds the observable state and UI event streams for the top-level menu, and turns loaded
 * category badges into content updates. Every repository and session object goes straight to
 * BaseContentViewModel; the only state this class builds itself is the section holder. Badge
 * results arrive through onBadgesLoaded, which picks a status rule set by category kind and asks
 * the base class for a badge observable. Each emitted event is posted into contentLiveData.
 * Screens observe the public fields directly, and the section type copies its asset list so later
 * edits by the caller do not reach it.
 */
package com.calmetra.vodafonetv.viewmodel.tlm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.access.control.AccessControlManager;
import app.catalog.ErrorHolder;
import app.api.model.MenuItem;
import collection2.ProgressTracker;
import app.catalog.list.Category;
import app.catalog.list.item.MenuItemCategory;
import app.catalog.list.item.TvCategory;
import e.h.d.n.l.asset.MyTvAsset;
import app.event.LoadedBadgesEvent;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.programme.seasons.RecordingStatusRules;
import app.programme.seasons.RecordingStatusRules.StatusGroups;

import java.util.ArrayList;
import java.util.List;

public class TopLevelMenuViewModel extends BaseContentViewModel {

    public final MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * Carries menu item lists to the observing screen; nothing in this class posts to it, so
     * producers live outside it.
     */
    public final SingleDispatchLiveData<List<MenuItem>> channelsLiveData = new SingleDispatchLiveData<>();

    /**
     * Ui update observables
     */
    public final SingleDispatchLiveData<Boolean> loadingLiveData = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Integer> selectedIndexLiveData = new SingleDispatchLiveData<>();
    public final MutableLiveData<LoadedBadgesEvent<Category>> contentLiveData = new MutableLiveData<>();

    /**
     * Ui events
     */
    public final SingleDispatchLiveData<Void> showMoreEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Void> openSearchEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Void> openSettingsEvent = new SingleDispatchLiveData<>();
    public final SingleDispatchLiveData<Void> openProfileEvent = new SingleDispatchLiveData<>();
    /**
     * Unlike the other UI events this one is queued, and it carries an ErrorHolder rather than a
     * destination.
     */
    public final QueuedLiveData<ErrorHolder> navigationEvent = new QueuedLiveData<>();
    /**
     * Created in the constructor, not at declaration, but starts empty like the other fields; it
     * holds the section built from a TvCategory and its assets.
     */
    public final MutableLiveData<Section> sectionLiveData;

    // ===== Lifecycle ==============================================================================

    public TopLevelMenuViewModel(@NonNull Application application,
                                 @NonNull SessionStateController sessionStateController,
                                 @NonNull OnboardingManager onboardingManager,
                                 @NonNull ConfigsRepository configsRepository,
                                 @NonNull PlayerEventHub playerEventHub,
                                 @NonNull HouseholdRepository householdRepository,
                                 @NonNull MyTVRepository myTvRepository,
                                 @NonNull OnDemandRepository onDemandRepository,
                                 @NonNull MediaLibraryRepository mediaLibraryRepository,
                                 @NonNull EpgRepository epgRepository,
                                 @NonNull PvrRepository pvrRepository,
                                 @NonNull BadgesRepository badgesRepository,
                                 @NonNull RecommendationsRepository recommendationsRepository) {
        super(application,
              sessionStateController,
              onboardingManager,
              configsRepository,
              playerEventHub,
              householdRepository,
              myTvRepository,
              pvrRepository,
              onDemandRepository,
              mediaLibraryRepository,
              badgesRepository,
              recommendationsRepository,
              epgRepository
        );

        sectionLiveData = new MutableLiveData<>();
    }

    // ===== UI =====================================================================================

    public boolean isImprovedTlmEnabled() {
        // Reads the global feature flag on every call, so a flag change shows up the next time the
        // screen asks.
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.IMPROVED_TLM);
    }

    // ===== Badges =================================================================================

    @Override
    public void onBadgesLoaded(LoadedBadgesEvent<Category> response, ProgressTracker progress) {
        // Categories that are neither MenuItemCategory nor TvCategory still go on to
        // createBadgeObservable, with null status groups.
        StatusGroups statusGroups = null;
        if (response.category instanceof MenuItemCategory) {
            // Menu item categories use the purchase rules, TV categories use the category groups;
            // the order of the instanceof checks matters only if a class were both.
            statusGroups = new StatusGroups(RecordingStatusRules.purchaseRules);
        } else if (response.category instanceof TvCategory) {
            statusGroups = new StatusGroups(RecordingStatusRules.categoryGroups);
        }

        // postValue hands each emission to the main thread, so the subscription may emit from any
        // thread; if several arrive before the main thread runs, observers see only the last.
        addDisposable(createBadgeObservable(response, progress, statusGroups).subscribe(contentLiveData::postValue));
    }

    // ===== Internal classes =======================================================================

    public static class Section {
        /**
         * Holds the category, despite the field name.
         */
        public TvCategory item;
        public List<MyTvAsset> items;

        public Section(TvCategory category, List<MyTvAsset> items) {
            this.item = category;
            // Copies the list so the caller's later changes do not reach the section; a null list
            // becomes an empty one, so readers never see null.
            this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        }
    }
}
