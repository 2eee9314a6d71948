/*
 * Shows the info panel for one programme: its details, episode line, and a single status badge
 * with a caption. The badge follows the button that is focused or opened: updateBadges maps each
 * button kind to an ordered list of wanted badge types. When no button applies,
 * selectBadgeFromEvents picks a badge from the badges loaded per event. displayBadge then resolves
 * the wanted types against badgesByEventId, builds the caption and fades it in. bindProgramme
 * resets the panel and starts one event-details request at a time, guarded by isLoading. onStart
 * runs bindProgramme and loadButtons once after onCreate, and only for non-series pages.
 */
package app.zalvelix.buttons;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.RelatedChannelsView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.ContentAccessType;
import app.catalog.ProductType;
import app.catalog.Purchase;
import app.catalog.SubscriptionType;
import app.settings.ContentUtils;
import app.ui.binding.ProgrammeInfoSingleBinding;
import app.programme.seasons.RecordingStatusRules;
import app.programme.seasons.RecordingStatusRules.StatusBadge;
import app.catalog.list.Badge;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.VodAssetUI;
import app.image.loading.RailViewUtils;
import app.programme.button.ButtonGroup;
import app.programme.button.ZalveLixButton;
import app.programme.button.PurchaseButton;
import app.programme.button.RecordButton;
import app.programme.button.SubscribeButton;
import app.programme.button.WatchButton;
import app.programme.button.WatchOptionWrapper;
import app.programme.button.WishlistButton;
import app.playback.watchoption.ThirdPartyWatchOption;
import app.playback.watchoption.VodCatchupOption;
import app.playback.watchoption.WatchCatchupOption;
import app.playback.watchoption.WatchLiveOption;
import app.playback.watchoption.WatchOption;
import app.playback.watchoption.WatchRecordingOption;
import app.playback.watchoption.WatchStartOverOption;
import app.playback.watchoption.WatchSubscriptionOption;
import app.catalog.ParentalOption;
import app.catalog.list.item.ZalveLixRelatedAssetsCategory;
import app.launch.AnimationCallbackAdapter;
import app.launch.DateUtils;
import app.settings.AppUtils2;
import app.util.text.CollectionJoiner;
import app.zalvelix.callbacks.EventAssetsConsumer;
import recording.options.CancelSeriesOption;
import recording.options.CancelSingleOption;
import recording.options.ProtectSingleOption;
import recording.options.RecordSeriesOption;
import recording.options.RecordSingleOption;
import recording.options.UnprotectSingleOption;
import recording.options.RecordingOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * viewModel, listener, getZalveLix and getPlaybackInfo are not declared here and come from
 * ZalveLixBaseFragment; getZalveLix is the page's programme and the anchor for every event lookup
 * below.
 */
public class ZalveLixSingleFragment extends ZalveLixBaseFragment {

    /**
     * The caption text and badge list that displayBadge last drew. displayBadge compares against
     * it to skip redundant redraws, and bindProgramme sets it back to null so the next call always
     * redraws.
     */
    public Pair<String, List<Badge>> lastBadgeState = null;
    /**
     * Holds the event passed to requestEventDetails while an earlier request still held isLoading.
     * The next call that wins the flag sets it back to null.
     */
    public ContentAssetUI pendingEvent;
    /**
     * Set by openProgrammeDetails; while it is still null, onItemsUpdated falls back to the
     * event-based badge.
     */
    public ZalveLixButton currentContent;
    /**
     * Badge lists keyed by event key (getKey). selectBadgeFromEvents does nothing while this is
     * null, and displayBadge clears the badge row.
     */
    public Map<String, List<Badge>> badgesByEventId;
    /**
     * Read from the "ARG_SERIES_EVENT" argument in onCreateView. It switches bindProgramme to the
     * series layout and stops onStart from binding.
     */
    public boolean isSeriesEvent;

    // View
    public ProgrammeInfoSingleBinding binding;
    public Animator showAnimator, hideAnimator;
    /**
     * pendingStart is set in onCreate and cleared by the first onStart that binds.
     * pendingBadgeUpdate is cleared by bindProgramme and set by every onItemsUpdated.
     */
    public boolean pendingPlay = false, pendingStart = false, pendingBadgeUpdate, isSelected;

    // Others
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Pairs of related recording badges. Because push inserts at the head, the list holds them in
     * reverse order of the statements below, with the protected-recording pair first.
     */
    public static final LinkedList<Pair<RecordingStatusRules.StatusBadge, RecordingStatusRules.StatusBadge>> pairedRecordingTypes = new LinkedList<>();

    static {
        pairedRecordingTypes.push(Pair.create(StatusBadge.SCHEDULED_SERIES, StatusBadge.SCHEDULED_SINGLE));
        pairedRecordingTypes.push(Pair.create(StatusBadge.RECORDING_SERIES, StatusBadge.RECORDING_SINGLE));
        pairedRecordingTypes.push(Pair.create(StatusBadge.RECORDABLE_SINGLE, StatusBadge.RECORDABLE_SERIES));
        pairedRecordingTypes.push(Pair.create(StatusBadge.RECORDING_SERIES_PROTECTED, StatusBadge.RECORDING_SINGLE_PROTECTED));
    }

    @Override
    public void onItemFocused(ZalveLixButton item) {
        if (item != null) {
            loadRelatedContent(getZalveLix());
        }
    }

    @Override
    public void openProgrammeDetails(ZalveLixButton item) {
        currentContent = item;

        // Update badges for the newly selected button
        updateBadges(getZalveLix(), item);
        super.openProgrammeDetails(item);
    }

    @Override
    public void onItemsUpdated(List<ZalveLixButton> items, boolean found) {

        // No buttons or no selected button: pick the badge from the events
        if (AppUtils2.isEmpty(items) || currentContent == null) {
            selectBadgeFromEvents();
        }

        pendingBadgeUpdate = true;
    }

    /**
     * Maps the focused button to the badge types that displayBadge should try, in priority order.
     * The first type present for the asset wins. A ButtonGroup is reduced to its first button.
     * Each recognised case returns after its own call. Unhandled combinations reach the plain
     * showBadges call at the end with no types. These include subscription options whose mode is
     * neither RENTAL nor SUBSCRIPTION and recording options of other kinds. A null item hands the
     * choice to selectBadgeFromEvents.
     */
    public final void updateBadges(ContentAssetUI programme, ZalveLixButton focusedItem) {
        if (focusedItem != null) {

            if (focusedItem instanceof ButtonGroup) {
                focusedItem = ((ButtonGroup) focusedItem).getFirstButton();
            }

            if (focusedItem instanceof WatchButton) {
                WatchOption wo = ((WatchButton) focusedItem).getWatchOption();

                // ONLY FOR CATCH UP CONTENT
                if (wo instanceof WatchCatchupOption || wo instanceof VodCatchupOption) {
                    ContentAssetUI asset = wo.getAssetUI();
                    // -1 means unknown. A VOD purchase only sets timeEnd, so timeStart stays -1,
                    // the window test fails, and the catch-up badges are requested instead of
                    // EXPIRING.
                    long timeStart = -1, timeEnd = -1;
                    if (asset instanceof ProgramUI) {
                        timeStart = ((ProgramUI) asset).getStartDateMillis();
                        timeEnd = ((ProgramUI) asset).getEndDateMillis();
                    } else if (asset instanceof VodAssetUI && asset.mAsset instanceof Purchase) {
                        timeEnd = ((Purchase) asset.mAsset).endDate;
                    }
                    // Inside the catch-up access window the expiry badge is shown. Otherwise
                    // CATCH_UP is tried before FUTURE_CATCH_UP.
                    if (timeStart != -1 && timeEnd != -1 && ContentUtils.isWithinWindow(ContentAccessType.CATCHUP, timeStart, timeEnd)) {
                        showBadgesFor(asset, StatusBadge.EXPIRING);
                    } else {
                        showBadgesFor(asset, StatusBadge.CATCH_UP, StatusBadge.FUTURE_CATCH_UP);
                    }
                    return;
                } else if (wo instanceof WatchRecordingOption) {
                    showBadgesFor(wo.getAssetUI(), StatusBadge.EXPIRING);
                    return;
                } else if (wo instanceof WatchLiveOption) {
                    showBadgesFor(wo.getAssetUI(), StatusBadge.AIRS_ON);
                    return;
                } else if (wo instanceof WatchSubscriptionOption) {
                    if (wo.getMode() == ProductType.RENTAL) {
                        // Rentals keep the badge row visible and prefer EXPIRING over
                        // PART_OF_BUNDLE. Subscriptions pass hideBadges true, which hides only
                        // bvBadges, while the bundle caption is still filled.
                        showBadges(wo.getAssetUI(), ((WatchSubscriptionOption) wo).getFolderAsset(), false, StatusBadge.EXPIRING, StatusBadge.PART_OF_BUNDLE);
                        return;
                    } else if (wo.getMode() == ProductType.SUBSCRIPTION) {
                        showBadges(wo.getAssetUI(), ((WatchSubscriptionOption) wo).getFolderAsset(), true, StatusBadge.PART_OF_BUNDLE);
                        return;
                    }
                } else if (wo instanceof WatchStartOverOption) {
                    ProductType startOverFrom = ((WatchStartOverOption) wo).getStartOverFrom();
                    List<StatusBadge> statuses;
                    // The cases are keyed on declaration positions in ProductType, so reordering
                    // that enum changes the mapping. Positions with no case request no type at
                    // all.
                    switch (startOverFrom.ordinal()) {
                        case 0:
                            statuses = Collections.singletonList(StatusBadge.AIRS_ON);
                            break;

                        case 1:
                        case 3:
                            statuses = Collections.singletonList(StatusBadge.EXPIRING);
                            break;

                        case 5:
                        case 6:
                            statuses = Arrays.asList(StatusBadge.CATCH_UP, StatusBadge.FUTURE_CATCH_UP);
                            break;

                        case 7:
                            statuses = Collections.singletonList(StatusBadge.EXPIRING);
                            break;

                        default:
                            statuses = Collections.emptyList();
                            break;
                    }

                    showBadgesFor(wo.getAssetUI(), statuses.toArray(new StatusBadge[0]));
                    return;
                } else if (wo instanceof ThirdPartyWatchOption) {
                    // Third-party options show no badge; the row and caption are emptied directly,
                    // and lastBadgeState is left as it was.
                    ProgrammeInfoSingleBinding currentBinding = binding;
                    if (currentBinding != null) {
                        currentBinding.bvBadges.clearBadges();
                        binding.tvBadgesCaption.setText("");
                    }
                    return;
                }
            } else if (focusedItem instanceof WatchOptionWrapper) {
                WatchOptionWrapper wrapperOption = (WatchOptionWrapper) focusedItem;
                // Only RENTAL and PURCHASE choose a badge. Any other subscription type returns
                // without touching what is currently shown.
                SubscriptionType fileFormat = wrapperOption.getWrappedOption().getSubscriptionType();
                if (fileFormat == SubscriptionType.RENTAL) {
                    showBadgesFor(wrapperOption.getWrappedOption().getAssetOption(), StatusBadge.RENTAL);
                } else if (fileFormat == SubscriptionType.PURCHASE) {
                    showBadgesFor(wrapperOption.getWrappedOption().getAssetOption(), StatusBadge.PURCHASE);
                }
                return;
            } else if (focusedItem instanceof PurchaseButton) {
                PurchaseButton purchaseButton = (PurchaseButton) focusedItem;
                // The delegate's asset option must be a FolderAssetUI, otherwise this cast throws
                // ClassCastException. The folder's title feeds the bundle caption.
                showBadges(programme, (FolderAssetUI) purchaseButton.getDelegateOption().getAssetOption(), false, StatusBadge.PART_OF_BUNDLE);
                return;
            } else if (focusedItem instanceof WishlistButton) {
                WishlistButton wishlistButton = (WishlistButton) focusedItem;
                // The badge describes the action the button will take: a wishlisted asset gets
                // WISHLIST_REMOVE, any other gets WISHLIST_ADD.
                if (wishlistButton.isWishlisted()) {
                    showBadgesFor(wishlistButton.getAssetHolder(), StatusBadge.WISHLIST_REMOVE);
                } else {
                    showBadgesFor(wishlistButton.getAssetHolder(), StatusBadge.WISHLIST_ADD);
                }
                return;
            } else if (focusedItem instanceof RecordButton) {
                RecordButton augend = (RecordButton) focusedItem;
                // Each recording option maps to the badge of the state the asset is in.
                // Unprotecting shows the plain RECORDING_SINGLE badge.
                RecordingOption option = augend.getRecordingOption();
                ContentAssetUI asset = option.asset;

                if (option instanceof CancelSingleOption) {
                    if (asset.isHidden()) { // E.g. : Recording
                        showBadgesFor(option.asset, StatusBadge.RECORDING_SINGLE);
                    } else { // E.g. : Scheduled
                        showBadgesFor(option.asset, StatusBadge.SCHEDULED_SINGLE);
                    }
                    return;
                } else if (option instanceof CancelSeriesOption) {
                    if (asset.isHidden()) { // E.g. : Recording
                        showBadgesFor(option.asset, StatusBadge.RECORDING_SERIES);
                    } else { // E.g. : Scheduled
                        showBadgesFor(option.asset, StatusBadge.SCHEDULED_SERIES);
                    }
                    return;
                } else if (option instanceof RecordSingleOption) {
                    showBadgesFor(asset, StatusBadge.RECORDABLE_SINGLE);
                    return;
                } else if (option instanceof RecordSeriesOption) {
                    showBadgesFor(asset, StatusBadge.RECORDABLE_SERIES);
                    return;
                } else if (option instanceof ProtectSingleOption) {
                    showBadgesFor(asset, StatusBadge.RECORDING_SINGLE_PROTECTED);
                    return;
                } else if (option instanceof UnprotectSingleOption) {
                    showBadgesFor(asset, StatusBadge.RECORDING_SINGLE);
                    return;
                }
            } else if (focusedItem instanceof SubscribeButton) {
                SubscribeButton subBtn = (SubscribeButton) focusedItem;
                showBadges(programme, subBtn.getFolder(), false, StatusBadge.PART_OF_BUNDLE);
                return;
            }
            // Without types, displayBadge can only pick up a WISHLIST_REMOVE badge from the map,
            // or else clear the caption.
            showBadges(programme, null, false);
        } else {
            selectBadgeFromEvents();
        }

    }

    /**
     * Chooses a badge from the programme and its children by priority. An event airing now wins at
     * once. After that comes the earliest upcoming AIRS_ON, then the catch-up EXPIRING badge that
     * expires first, and otherwise nothing. Example: AIRS_ON badges with airs dates 100 and 50
     * keep 50; a tie keeps the badge seen first, because of the >= test.
     */
    public final void selectBadgeFromEvents() {
        if (badgesByEventId == null) {
            return;
        }
        ContentAssetUI programme = getZalveLix();
        HashSet<ContentAssetUI> events = new HashSet<>();
        events.add(programme);
        // getZalveLix() must be non-null here once badgesByEventId is set. If several events
        // air now, HashSet iteration order decides which one is shown.
        events.addAll(programme.getSelfOrChildren());
        Badge airsOnBadge = null;
        Badge expiringBadge = null;
        ContentAssetUI airsOnEvent = null;
        ContentAssetUI expiringEvent = null;
        for (ContentAssetUI event : events) {
            List<Badge> badges = badgesByEventId.get(event.getKey());
            // Events with no badge list are skipped, so a live event with no entry in the map
            // never takes the airing-now path.
            if (badges == null) {
                continue;
            }
            if (isAiringNow(event)) {
                showBadges(event, null, false, StatusBadge.AIRS_ON);
                return;
            }
            for (Badge badge : badges) {
                StatusBadge type = badge.type;
                if (type == StatusBadge.AIRS_ON) {
                    // Keep the earliest airing
                    if (airsOnBadge != null && badge.getAirsDate() >= airsOnBadge.getAirsDate()) {
                        continue;
                    }
                    airsOnEvent = event;
                    airsOnBadge = badge;
                    continue;
                }
                // Keep the catch up content that expires first
                if (type == StatusBadge.EXPIRING && (ContentAccessType) badge.values.get("expiration-type") == ContentAccessType.CATCHUP
                        && (expiringBadge == null || badge.getExpirationDate() < expiringBadge.getExpirationDate())) {
                    expiringEvent = event;
                    expiringBadge = badge;
                }
            }
        }
        if (airsOnBadge != null) {
            // Airings of one episode share a key and so one list, whose first AIRS_ON displayBadge shows: the earliest leads
            List<Badge> airsOnBadges = badgesByEventId.get(airsOnEvent.getKey());
            // This reorders the list stored inside badgesByEventId itself. The change persists and
            // affects every later displayBadge call for that event.
            airsOnBadges.remove(airsOnBadge);
            airsOnBadges.add(0, airsOnBadge);
            showBadgesFor(airsOnEvent, StatusBadge.AIRS_ON);
        } else if (expiringBadge != null) {
            showBadgesFor(expiringEvent, StatusBadge.EXPIRING);
        } else {
            // A null asset makes displayBadge clear the badge row and the caption.
            showBadges(null, null, false);
        }
    }

    public final void showBadges(@Nullable ContentAssetUI asset, @Nullable FolderAssetUI folder, boolean hideBadges, StatusBadge... types) {
        // After onDestroyView the binding is null and the call does nothing.
        if (binding != null) {
            RailViewUtils.setVisibilityOnUi(hideBadges ? View.GONE : View.VISIBLE, binding.bvBadges);
            ProgrammeInfoSingleBinding currentBinding = binding;
            displayBadge(currentBinding.bvBadges, currentBinding.tvBadgesCaption, asset, folder, badgesByEventId, types);
        }
    }

    public final void showBadgesFor(@Nullable ContentAssetUI asset, StatusBadge... types) {
        showBadges(asset, null, false, types);
    }

    /**
     * Requests badges of the default recording status types for the programme and its children. A
     * null programme or an empty list sends no request.
     */
    public final void loadRelatedContent(ContentAssetUI programme) {
        if (programme != null) {
            BadgeSupportViewModel badgeViewModel = viewModel;
            List<ContentAssetUI> relatedAssets = programme.getSelfOrChildren();
            if (!relatedAssets.isEmpty()) {
                relatedAssets.size();
                badgeViewModel.loadBadges(new ZalveLixRelatedAssetsCategory(), relatedAssets, new ArrayList<>(), true, RecordingStatusRules.defaultTypes, true);
            }
        }
    }

    /**
     * Single-flight: the caller that flips isLoading from false to true fetches. Any caller that
     * finds it already true parks its event in pendingEvent, replacing the one parked before. The
     * channel id is the channel's numeric id as a string, or null when the event has no channel.
     */
    public final void requestEventDetails(ContentAssetUI event) {
        isLoading.get();
        if (isLoading.compareAndSet(false, true)) {
            this.pendingEvent = null;
            String sourceId = getSourceTag();
            ZalveLixViewModel programmeViewModel = viewModel;
            if (event != null) {
                boolean isSeries = event.isSeries();
                String channelId = event.getChannel() != null ? String.valueOf(event.getChannel().getId()) : null;
                // Series events ask for every option type with no parental filter. Single events
                // ask only for shown items, limited by the profile's parental filter.
                programmeViewModel.addDisposable(programmeViewModel.searchRepository.fetchRailContent(event, sourceId, channelId,
                        isSeries ? Arrays.asList(ParentalOption.OptionType.values()) : Collections.singletonList(ParentalOption.OptionType.show),
                        !isSeries ? programmeViewModel.repository.getPinAccountIds() : null)
                        .subscribe(new EventAssetsConsumer(programmeViewModel, event)));
            } else {
                // Nothing to load, so no request is running
                isLoading.set(false);
            }
        } else {
            // A request is already running, keep the event for later
            this.pendingEvent = event;
        }
    }

    /**
     * Resolves which badge to show and builds its caption. For the asset's own badge list, the
     * first entry of types found in that list is chosen. RECORDABLE_SINGLE is built fresh without
     * being looked up, but only when the asset has a list. Unless the chosen type is
     * WISHLIST_REMOVE, the first WISHLIST_REMOVE of every list in the map is added too. It becomes
     * the main badge only if nothing was chosen. The caption is then drawn unless it matches
     * lastBadgeState.
     */
    public final void displayBadge(@NonNull BadgesView badgesView, @NonNull TextView captionView, @Nullable ContentAssetUI asset,
            @Nullable FolderAssetUI folder, @Nullable Map<String, List<Badge>> badgesMap, StatusBadge... types) {
        if (asset != null && badgesMap != null) {
            List<Badge> shownBadges = new ArrayList<>();
            List<Badge> eventBadges = badgesMap.get(asset.getKey());
            Badge badge = null;
            StatusBadge badgeType = null;
            if (eventBadges != null) {
                // The first requested type found for the event wins
                for (StatusBadge type : types) {
                    if (type != null) {
                        if (type == StatusBadge.RECORDABLE_SINGLE) {
                            badge = Badge.newBuilder(type).build();
                            shownBadges.add(badge);
                            CollectionJoiner.join(shownBadges, Badge::toString);
                            badgeType = type;
                            break;
                        }
                        for (Badge candidate : eventBadges) {
                            if (candidate.type == type) {
                                shownBadges.add(candidate);
                                CollectionJoiner.join(shownBadges, Badge::toString);
                                badgeType = type;
                                badge = candidate;
                                break;
                            }
                        }
                    }
                    if (badgeType != null) {
                        break;
                    }
                }
            }
            if (badgeType != StatusBadge.WISHLIST_REMOVE) {
                for (List<Badge> badges : badgesMap.values()) {
                    // The break exits only this inner loop, so each event list contributes at most
                    // one WISHLIST_REMOVE badge.
                    for (Badge candidate : badges) {
                        if (candidate.type == StatusBadge.WISHLIST_REMOVE) {
                            shownBadges.add(candidate);
                            if (badge == null) {
                                CollectionJoiner.join(shownBadges, Badge::toString);
                                badge = candidate;
                            }
                            break;
                        }
                    }
                }
            }
            String text = null;
            if (badge != null) {
                // The cases are keyed on declaration positions in StatusBadge, so reordering that
                // enum silently changes which caption each badge gets. Positions without a case
                // leave text null, and no caption is drawn.
                switch (badge.type.ordinal()) {
                    case 2: {
                        if (isAiringNow(asset)) {
                            text = RailViewUtils.getString(R.string.badge_text_airing_now);
                            break;
                        }
                        String format = RailViewUtils.getString(R.string.badge_text_airs_on);
                        // The airs date is passed with TimeUnit.SECONDS as its unit, and the same
                        // format serves as both patterns.
                        text = DateUtils.formatElapsedLocal(badge.getAirsDate(), format, TimeUnit.SECONDS, format);
                        break;
                    }
                    case 3:
                        text = RailViewUtils.getString(R.string.badge_text_catch_up);
                        break;
                    // A null expiration type, or a remaining-days value of -1, leaves text null.
                    // With exactly one day left and 0 to 23 hours remaining, the hours are shown
                    // instead of days.
                    case 5: {
                        ContentAccessType accessType = (ContentAccessType) badge.values.get("expiration-type");
                        long expirationTime = badge.getExpirationDate();
                        if (accessType != null) {
                            long remainingDays = ContentUtils.getRemainingDays(accessType, expirationTime);
                            String remaining;
                            if (remainingDays != -1L) {
                                long remainingHours;
                                // getRemainingHours is only called when remainingDays is 1,
                                // because && short-circuits before the assignment.
                                if (remainingDays == 1L && (remainingHours = ContentUtils.getRemainingHours(accessType, expirationTime)) >= 0L && remainingHours < 24L) {
                                    // Round the hours up to a fixed step
                                    String hours = String.valueOf(0);
                                    // Rounded up to the next step of 1, 2, 3, 6, 12 or 24. For
                                    // example, 5 hours shows "6" and 13 hours shows "24". Exactly
                                    // 0 hours keeps "0".
                                    if (remainingHours > 12L) {
                                        hours = String.valueOf(24);
                                    } else if (remainingHours > 6L) {
                                        hours = String.valueOf(12);
                                    } else if (remainingHours > 3L) {
                                        hours = String.valueOf(6);
                                    } else if (remainingHours > 2L) {
                                        hours = String.valueOf(3);
                                    } else if (remainingHours > 1L) {
                                        hours = String.valueOf(2);
                                    } else if (remainingHours > 0L) {
                                        hours = String.valueOf(1);
                                    }
                                    remaining = hours + " " + RailViewUtils.getString(R.string.date_hours);
                                } else {
                                    remaining = remainingDays + " " + RailViewUtils.getString(R.string.date_days);
                                }
                            } else {
                                remaining = null;
                            }
                            if (!TextUtils.isEmpty(remaining)) {
                                String format = RailViewUtils.getString(R.string.badge_text_expiring);
                                // The source phrase follows the declaration position of
                                // ContentAccessType. Positions beyond 4 leave text null even
                                // though a remaining time was found.
                                switch (accessType.ordinal()) {
                                    case 0:
                                        text = RailViewUtils.safeFormat(format,
                                                RailViewUtils.getString(R.string.badge_text_expiring_from_purchases), remaining);
                                        break;
                                    case 1:
                                        text = RailViewUtils.safeFormat(format,
                                                RailViewUtils.getString(R.string.badge_text_expiring_from_catch_up), remaining);
                                        break;
                                    case 2:
                                        text = RailViewUtils.safeFormat(format,
                                                RailViewUtils.getString(R.string.badge_text_expiring_from_downloads), remaining);
                                        break;
                                    case 3:
                                        text = RailViewUtils.safeFormat(format,
                                                RailViewUtils.getString(R.string.badge_text_expiring_from_recordings), remaining);
                                        break;
                                    case 4:
                                        text = RailViewUtils.safeFormat(format,
                                                RailViewUtils.getString(R.string.badge_text_expiring_from_rentals), remaining);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    case 6:
                        text = RailViewUtils.getString(R.string.badge_text_added_to_wishlist);
                        break;
                    case 7:
                        // The add-to-wishlist caption, with its airs date, only appears for
                        // programmes that start in the future; otherwise text stays null.
                        if (isUpcoming(asset)) {
                            String format = RailViewUtils.getString(R.string.badge_text_add_to_wishlist);
                            text = DateUtils.formatElapsedLocal(badge.getAirsDate(), format, TimeUnit.SECONDS, format);
                        }
                        break;
                    case 8:
                    case 9:
                        text = RailViewUtils.getString(R.string.badge_text_recordable);
                        break;
                    case 10:
                    // While the asset is live these positions show the series-recording caption;
                    // otherwise they show the recorded date.
                    case 12: {
                        if (isAiringNow(asset)) {
                            text = RailViewUtils.getString(R.string.badge_text_series_recording);
                            break;
                        }
                        String format = RailViewUtils.getString(R.string.badge_text_recorded);
                        text = DateUtils.formatElapsedLocal(badge.getRecordingDate(), format, TimeUnit.SECONDS, format);
                        break;
                    }
                    case 11: {
                        if (isAiringNow(asset)) {
                            text = RailViewUtils.getString(R.string.badge_text_series_recording);
                            break;
                        }
                        String format = RailViewUtils.getString(R.string.badge_text_series_recorded);
                        text = DateUtils.formatElapsedLocal(badge.getRecordingDate(), format, TimeUnit.SECONDS, format);
                        break;
                    }
                    case 14:
                    case 15: {
                        String format = RailViewUtils.getString(R.string.badge_text_recording_on);
                        text = DateUtils.formatElapsedLocal(badge.getRecordingDate(), format, TimeUnit.SECONDS, format);
                        break;
                    }
                    case 16:
                        text = RailViewUtils.getString(R.string.badge_text_parental_lock_on);
                        break;
                    case 22:
                        text = RailViewUtils.getString(R.string.badge_text_rent);
                        break;
                    case 23:
                        text = RailViewUtils.getString(R.string.badge_text_purchase);
                        break;
                    case 24:
                        // Without a folder there is no title to insert, so the bundle badge gets
                        // no caption.
                        if (folder != null) {
                            text = RailViewUtils.getFormattedString(R.string.badge_text_part_of_bundle, folder.getTitle());
                        }
                        break;
                    default:
                        break;
                }
            }
            // Nothing to do when the same badges and text are already shown
            if (lastBadgeState != null && !AppUtils2.isEmpty(lastBadgeState.second) && !AppUtils2.isEmpty(shownBadges)) {
                boolean unchanged = new HashSet<>(lastBadgeState.second).equals(new HashSet<>(shownBadges)) && lastBadgeState.first.equals(text);
                CollectionJoiner.Formatter<Badge> formatter = Badge::toString;
                CollectionJoiner.join(lastBadgeState.second, formatter);
                CollectionJoiner.join(shownBadges, formatter);
                if (unchanged) {
                    return;
                }
            }
            // Cleared before the fade, so an early return below leaves an empty row rather than a
            // stale badge.
            badgesView.clearBadges();
            captionView.setText("");
            if (badge != null) {
                if (text == null) {
                    return;
                }
                // The caption fades from opaque to transparent over 200 ms and reverses once, 400
                // ms in total. The listener receives the text and badges to apply during the
                // animation.
                BadgesAnimationListener updater = new BadgesAnimationListener(this, captionView, text, shownBadges, badgesView);
                AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setDuration(200L);
                animation.setRepeatCount(1);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setAnimationListener(new AnimationCallbackAdapter(updater));
                captionView.startAnimation(animation);
            }
            // Stored even when no badge was found, so the next call compares against this text and
            // list.
            lastBadgeState = new Pair<>(text, shownBadges);
            return;
        }
        badgesView.clearBadges();
        captionView.setText("");
    }

    /**
     * Shows the badge row of a loaded event and loads the badges of its related assets.
     */
    public void showContent(ContentAssetUI asset) {
        if (binding != null) {
            // Reveals the badge container that bindProgramme hid before the new event loaded.
            RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.clBadgesContainer);
        }
        loadRelatedContent(asset);
    }

    /**
     * Fills the date line of a loaded programme with its start date and shows the info block;
     * other events keep the release year that ZalveLixUpdateObserver wrote there.
     */
    public void showDetails(ContentAssetUI asset) {
        if (binding != null) {
            if (asset instanceof ProgramUI) {
                RailViewUtils.setTextOrHide(binding.description, DateUtils.formatMillis(((ProgramUI) asset).getStartDateMillis(),
                        RailViewUtils.getString(R.string.channel_lineup_airing_date_format)), View.GONE);
            }
            RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.clInfo);
        }
    }

    /**
     * The channel the page was opened with, or null.
     */
    public Channel getSelectedChannel() {
        return getPlaybackInfo();
    }

    /**
     * A null asset counts as not airing, so callers may pass unchecked values.
     */
    public static boolean isAiringNow(ContentAssetUI asset) {
        return asset != null && asset.isLive();
    }

    /**
     * Only programmes can start in the future.
     */
    public static boolean isUpcoming(ContentAssetUI asset) {
        return asset instanceof ProgramUI && ((ProgramUI) asset).isFuture();
    }

    public void setContentSelected(boolean selected) {
        ProgrammeInfoSingleBinding currentBinding = binding;
        // The background drawable is set lazily on the first call that has a Context. A call
        // without a Context leaves it null, so a later call tries again.
        if (currentBinding != null) {
            if (currentBinding.clContentContainer.getBackground() == null) {
                ViewGroup container = binding.clContentContainer;
                Context context = getContext();
                container.setBackground(context != null
                        ? ContextCompat.getDrawable(context, R.drawable.bg_programme_info_content) : null);
            }
            binding.clContentContainer.setSelected(selected);
        }
    }

    /**
     * A null view is ignored.
     */
    public final void setViewGone(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    public final void setTextViewGone(TextView view, boolean gone) {
        if (view != null) {
            // Visible only when not asked to hide and the text is not blank. For example, a view
            // holding "  " stays GONE even when gone is false.
            view.setVisibility(!gone && !ContentUtils.isBlank(view.getText().toString()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Uses binding without a null check, so callers must ensure the view exists. It resets the
     * panel for a new programme: selection and pending flags, hidden info and badge blocks,
     * emptied rating and channel views, and a null lastBadgeState so the next badge always
     * redraws. It then requests the programme's details.
     */
    public void bindProgramme(ContentAssetUI programme, boolean selected) {
        isSelected = selected;
        pendingBadgeUpdate = false;
        RailViewUtils.setVisibilityOnUi(View.GONE, binding.clInfo, binding.clBadgesContainer);
        if (isSeriesEvent) {
            // Series pages use spacing_s on all four sides of the content container, twice that on
            // the right of the info block, a fixed series width for both, and a two-line
            // description.
            int spacing = RailViewUtils.getDimenSafe(getContext(), R.dimen.spacing_s);
            binding.clContentContainer.setPadding(spacing, spacing, spacing, spacing);
            binding.clInfo.setPadding(0, 0, spacing * 2, 0);
            ConstraintLayout container = binding.clContentContainer;
            RailViewUtils.setViewWidth(container, RailViewUtils.getDimenFromView(container, R.dimen.programme_info_content_series_width));
            ProgrammeInfoSingleBinding currentBinding = binding;
            RailViewUtils.setViewWidth(currentBinding.clInfo, RailViewUtils.getDimenFromView(currentBinding.clContentContainer, R.dimen.programme_info_content_series_width));
            binding.tvDescription.setMaxLines(2);
            setContentSelected(isSelected);
        }
        RailViewUtils.setVisibilityOnUi(View.GONE, binding.clInfo, binding.clBadgesContainer);
        binding.prvParentRating.removeAllViews();
        binding.rcvRelatedChannels.removeAllViews();
        lastBadgeState = null;
        if (programme != null && isSeriesEvent) {
            String episodeTitle = programme.getEpisodeTitle(true);
            RailViewUtils.setTextOrHide(binding.tvEpisodeTitle, episodeTitle, View.GONE);
            String episodeNumber = programme.getEpisodeNumberText();
            RailViewUtils.setTextOrHide(binding.tvEpisodeNumber, episodeNumber, View.GONE);
            // The episode container is shown when either the title or the number is non-blank;
            // nothing in this method hides it again.
            if (!ContentUtils.isBlank(episodeTitle) || !ContentUtils.isBlank(episodeNumber)) {
                binding.clEpisodeTitleContainer.setVisibility(View.VISIBLE);
            }
        }
        // A null programme starts no fetch and gives isLoading back.
        requestEventDetails(programme);
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return super.getLifecycleObservers();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Set once per fragment creation so that onStart binds the programme only on its first
        // run.
        pendingStart = true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_programme_info_single, group, false);
        int missingId = R.id.bv_badges;
        BadgesView badgesView = (BadgesView) view.findViewById(R.id.bv_badges);
        if (badgesView != null) {
            missingId = R.id.cL_badges;
            ConstraintLayout badgesLayout = (ConstraintLayout) view.findViewById(R.id.cL_badges);
            if (badgesLayout != null) {
                missingId = R.id.cL_info;
                ConstraintLayout infoLayout = (ConstraintLayout) view.findViewById(R.id.cL_info);
                if (infoLayout != null) {
                    missingId = R.id.cl_badges_container;
                    ConstraintLayout badgesContainer = (ConstraintLayout) view.findViewById(R.id.cl_badges_container);
                    if (badgesContainer != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = R.id.cl_content_container;
                        ConstraintLayout contentContainer = (ConstraintLayout) view.findViewById(R.id.cl_content_container);
                        if (contentContainer != null) {
                            missingId = R.id.cl_episode_title_container;
                            ConstraintLayout episodeTitleContainer = (ConstraintLayout) view.findViewById(R.id.cl_episode_title_container);
                            if (episodeTitleContainer != null) {
                                missingId = R.id.prv_parent_rating;
                                ParentalRatingsView parentalRatingsView = (ParentalRatingsView) view.findViewById(R.id.prv_parent_rating);
                                if (parentalRatingsView != null) {
                                    missingId = R.id.rcv_related_channels;
                                    RelatedChannelsView relatedChannelsView = (RelatedChannelsView) view.findViewById(R.id.rcv_related_channels);
                                    if (relatedChannelsView != null) {
                                        missingId = R.id.tv_badges_caption;
                                        EnhancedTextView badgesCaptionView = (EnhancedTextView) view.findViewById(R.id.tv_badges_caption);
                                        if (badgesCaptionView != null) {
                                            missingId = R.id.tv_country;
                                            EnhancedTextView countryView = (EnhancedTextView) view.findViewById(R.id.tv_country);
                                            if (countryView != null) {
                                                missingId = R.id.tv_date;
                                                EnhancedTextView dateView = (EnhancedTextView) view.findViewById(R.id.tv_date);
                                                if (dateView != null) {
                                                    missingId = R.id.tv_description;
                                                    EnhancedTextView descriptionView = (EnhancedTextView) view.findViewById(R.id.tv_description);
                                                    if (descriptionView != null) {
                                                        missingId = R.id.tv_duration;
                                                        EnhancedTextView durationView = (EnhancedTextView) view.findViewById(R.id.tv_duration);
                                                        if (durationView != null) {
                                                            missingId = R.id.tv_episode_number;
                                                            EnhancedTextView episodeNumberView = (EnhancedTextView) view.findViewById(R.id.tv_episode_number);
                                                            if (episodeNumberView != null) {
                                                                missingId = R.id.tv_episode_title;
                                                                EnhancedTextView episodeTitleView = (EnhancedTextView) view.findViewById(R.id.tv_episode_title);
                                                                if (episodeTitleView != null) {
                                                                    missingId = R.id.tv_genre;
                                                                    EnhancedTextView genreView = (EnhancedTextView) view.findViewById(R.id.tv_genre);
                                                                    if (genreView != null) {
                                                                        binding = new ProgrammeInfoSingleBinding(rootLayout, badgesView, badgesLayout,
                                                                                infoLayout, badgesContainer, rootLayout, contentContainer,
                                                                                episodeTitleContainer, parentalRatingsView, relatedChannelsView,
                                                                                badgesCaptionView, countryView, dateView, descriptionView,
                                                                                durationView, episodeNumberView, episodeTitleView,
                                                                                genreView);
                                                                        isSeriesEvent = AppUtils2.getBooleanOr(getArguments(),
                                                                                "ARG_SERIES_EVENT", false);
                                                                        isSelected = false;
                                                                        viewModel.itemsByCategory.observe(getViewLifecycleOwner(),
                                                                                new AssetMapObserver(this));
                                                                        viewModel.recordingLiveData.observe(getViewLifecycleOwner(),
                                                                                new ZalveLixUpdateObserver(this));
                                                                        viewModel.catchupLiveData.observe(getViewLifecycleOwner(),
                                                                                new ZalveLixLoadObserver(this));
                                                                        return binding.rootView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes showBadges, setContentSelected and showDetails do nothing
        // until a new view is created.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Series pages never bind here. Single pages bind once after onCreate, keeping the current
        // selection, and then ask the host for their buttons.
        if (!isSeriesEvent && pendingStart) {
            pendingStart = false;
            bindProgramme(getZalveLix(), isSelected);
            loadButtons();
        }
    }

    /**
     * Asks the host to load the buttons of the page's programme.
     */
    public final void loadButtons() {
        // Without a listener no buttons are requested.
        if (listener != null) {
            listener.onAssetSelected(getZalveLix());
        }
    }

    @Override
    public String getScreenName() {
        return "CONTENT_SINGLE";
    }

    @Override
    public void onItemClicked(ZalveLixButton item) {}

}
