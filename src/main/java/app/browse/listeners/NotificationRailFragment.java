/*
 * Base for rail browse screens that handles queued content and consent events, parental-lock
 * states and pin prompts. Event bus subscriptions are made in onContentReady. Names arriving
 * through queueEvent collect in pendingEvents and are handled at once or at the next onResume,
 * which then clears the queue. A click is turned into a state by the host activity's
 * DecodeCallback. State 0 opens the asset directly, while other states go through a
 * PinNotification handed to the NotificationListener, whose onPinChanged callback can open it
 * later. The activity-scoped NotificationViewModel is created lazily in getLifecycleObservers, and
 * ParentalPresentationHelper masks locked items in the rails.
 */
package app.browse.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ObjectAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.card.rail.FillerCardView;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;

import app.catalog.ImageType;
import app.catalog.list.AdultContentAsset;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ScreenGdprUI;
import app.catalog.list.cache.ConcurrentCache;
import app.catalog.list.item.AlphabeticCategory;
import e.h.d.n.l.screen.ScreenArgs;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.notification.queue.NotificationListener;
import app.onboarding.AppEventBus;
import app.presenter.bucket.DiffAdapter;
import app.presenter.row.RailPresenter;
import app.programme.seasons.RecordingStatusRules;
import app.rail.row.RailRow;
import app.scan.decode.DecodeCallback;
import app.scan.decode.ScanResultProvider;
import app.scan.decode.UiComponent;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

/**
 * Implements DecodeCallback only by forwarding to the host activity, with fixed defaults when the
 * activity is not one.
 */
public abstract class NotificationRailFragment extends BaseRowFragment implements DecodeCallback {
    /**
     * Stays null unless attachNotifier ran with a NotificationActivity context;
     * handleItemSelection then does nothing and showNotification drops the notification.
     */
    public NotificationListener notifier = null;
    /**
     * Event names in arrival order, duplicates allowed; onResume handles them and empties the
     * list.
     */
    public final List<String> pendingEvents = new ArrayList<>();
    /**
     * Holds the last pin notification built by showPinNotification.
     */
    public Notification pendingNotification;
    /**
     * Driven by statuses 1 and 3 in updateStateFlag; onActivityResult refreshes rows only while it
     * is true.
     */
    public boolean detailsVisible = false;
    /**
     * Driven only by status 2 in updateStateFlag.
     */
    public boolean overlayVisible = false;
    /**
     * The shared notification view model (named so that subclasses' own viewModel fields and
     * Kotlin's `viewModel` (= getViewModel(), the factory) stay unambiguous).
     */
    public NotificationViewModel notificationViewModel;

    @Override
    public void onContentReady() {
        super.onContentReady();
        // Each stream is subscribed through lifecycleHelper with this fragment passed as owner,
        // together with a consumer bound to it.
        lifecycleHelper.subscribe(
                this,
                AppEventBus.recordingChanges,
                new AdultLockUpdateConsumer(this));
        lifecycleHelper.subscribe(this, AppEventBus.resetRequests, new GdprUpdateConsumer(this));
        lifecycleHelper.subscribe(this, AppEventBus.uiModeEvents, new PairUpdateConsumer(this));
    }

    /**
     * Events handled here stay in pendingEvents, so onResume handles them a second time before
     * clearing. Example: a "CONTENT_CHANGE_WATCH" with a non-null extra only waits, while
     * "GDPR_UPDATE_FINISHED" is handled immediately, even when the fragment is paused.
     */
    public void queueEvent(String event, ContentAssetUI extra) {
        pendingEvents.add(event);
        // Only the GDPR and cooldown events may come without an extra; any other event with a null
        // extra is taken back out, leaving the queue as it was.
        if (extra == null && !"GDPR_UPDATE_FINISHED".equals(event) && !"ADULT_LOCK_COOLDOWN_UPDATE".equals(event)) {
            pendingEvents.remove(event);
            return;
        }
        boolean cooldownProcessed = false;
        if ("GDPR_UPDATE_FINISHED".equals(event)) {
            cooldownProcessed = true;
        } else if (isResumed() && "ADULT_LOCK_COOLDOWN_UPDATE".equals(event)) {
            cooldownProcessed = true;
        }
        if (cooldownProcessed) {
            handlePendingEvents();
        }
    }

    public void handlePendingEvents() {
        // Any one of the four content-change names causes a single full row refresh, however many
        // are queued.
        if (hasPendingEvent("CONTENT_CHANGE_WISHLIST_ADD",
                "CONTENT_CHANGE_WISHLIST_REMOVE",
                "CONTENT_CHANGE_WATCH",
                "CONTENT_CHANGE_RENTAL")) {
            notifyRowsChanged();
        }
        // The else-if gives GDPR precedence: with both queued, only
        // onEventHandled("GDPR_UPDATE_FINISHED") is called.
        if (hasPendingEvent("GDPR_UPDATE_FINISHED")) {
            if (ContentUtils.isGdprOptInRequired()) {
                showInfoNotification(RailViewUtils.getString(R.string.notification_gdpr_optin_title),
                        RailViewUtils.getString(R.string.notification_gdpr_optin_subtitle));
            }
            onEventHandled("GDPR_UPDATE_FINISHED");
        } else if (hasPendingEvent("ADULT_LOCK_COOLDOWN_UPDATE")) {
            onEventHandled("ADULT_LOCK_COOLDOWN_UPDATE");
        }
    }

    /**
     * Empty hook that subclasses override to react after a GDPR or cooldown event was processed.
     */
    public void onEventHandled(String event) {
    }

    /**
     * True as soon as any given name is queued; with no arguments it returns false.
     */
    public boolean hasPendingEvent(String... event){
        for (String item : event) {
            if(pendingEvents.contains(item)){
                return true;
            }
        }
        return false;
    }

    /**
     * The activity is reached through the listener's WeakReference, so the notification is dropped
     * when there is no listener or the activity has been collected.
     */
    public void showNotification(@NonNull Notification notification) {
        NotificationListener listener = notifier;
        if (listener != null) {
            WeakReference<NotificationActivity> reference = listener.activityRef;
            if (reference != null && reference.get() != null) {
                listener.activityRef.get().showNotification(notification);
            }
        }
    }

    /**
     * Only rows reporting pending items are refreshed, over their whole range, with reason as the
     * change payload; every entry of rowAdapter is cast to RailRow.
     */
    public void notifyRailItemsChanged(String reason) {
        for (int rail = 0, samlba = rowAdapter.size(); rail < samlba; rail++) {
            RailRow adapterObject = (RailRow) rowAdapter.get(rail);
            if (adapterObject != null && adapterObject.hasPendingItems()) {
                ObjectAdapter adapter = adapterObject.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(0, adapterObject.getAdapterSize(), reason);
                }
            }
        }
    }

    /**
     * Builds the listener once per fragment, so repeated attaches keep the first one. Status
     * callbacks update flags through updateStateFlag. Pin added or removed only restores focus, a
     * pin change goes to onPinNotificationClicked, and toggles are ignored.
     */
    public void attachNotifier(@NonNull Context context) {
        if (notifier == null) {
            if (context instanceof NotificationActivity) {
                this.notifier = new NotificationListener((NotificationActivity) context) {
                    @Override
                    public void onStatus(int status, boolean show) {
                        updateStateFlag(status, show);
                    }

                    @Override
                    public void onToggle(boolean minimized) {}

                    @Override public void onPinAdded(PinNotification notification) {
                        hideNotificationView(notification);
                    }

                    @Override public void onPinRemoved(PinNotification notification) {
                        hideNotificationView(notification);
                    }

                    @Override public void onPinChanged(PinNotification notification) {
                        onPinNotificationClicked(notification);
                    }
                };
            }
        }
    }

    /**
     * Restores focus to the card whose id showPinNotification stored under ARG_VIEW; without that
     * arg or a fragment view nothing happens. The arg must be an Integer for the cast.
     */
    public final void hideNotificationView(PinNotification notification) {
        Object viewId = AppUtils2.getArg(notification.args, "ARG_VIEW");
        if (viewId != null) {
            View view = getView();
            if (view != null) {
                RailViewUtils.requestFocusSafely(view.findViewById((Integer) viewId));
            }
        }
    }

    public void reloadRails() {
        // The raw double cast reinterprets sortedItems as RailRow elements; it is unchecked, so
        // every entry must be a RailRow or null.
        for (RailRow row : (ArrayList<RailRow>) (ArrayList) rowAdapter.sortedItems()) {
            if (row != null) {
                updateRowHeader(row.category);
                // Re-delivers each row's current items after its header is updated, in sorted row
                // order.
                onRowUpdated(row.category, row.getItems());
            }
        }
    }

    /**
     * Tries equality first, then falls back to matching by key. Each row is cleaned twice: its
     * adapter items, and for AlphabeticCategory also the category's own asset list. An empty or
     * null key disables the key fallback.
     */
    public void removeAssetFromRails(ContentAssetUI item) {
        if (rowAdapter != null) {
            for (RailRow row : (ArrayList<RailRow>) (ArrayList) rowAdapter.sortedItems()) {
                if (row != null) {
                    boolean found = row.removeItem(item);
                    String key = item.getKey();
                    if (!found && !TextUtils.isEmpty(key)) {
                        // The bound is re-read on every pass because removals shrink the adapter.
                        // After a successful removal, i steps back so the item that moved into
                        // slot i is checked too. Example: [A(k), B(k), C] removes A, then B, and
                        // keeps C.
                        for (int i = 0; i < row.getAdapterSize(); i++) {
                            // This local shadows the fragment's rowAdapter and holds the row's own
                            // adapter; only a DiffAdapter can be read by position, otherwise
                            // element stays null and nothing matches.
                            ObjectAdapter rowAdapter = row.getAdapter();
                            AssetUI element = null;
                            if (rowAdapter instanceof DiffAdapter) {
                                DiffAdapter adapter = (DiffAdapter) rowAdapter;
                                element = adapter.loader.itemAt(adapter.items, i);
                            }
                            if (element instanceof ContentAssetUI) {
                                ContentAssetUI content = (ContentAssetUI) element;
                                if (key.equals(content.getKey())) {
                                    if (row.removeItem(element)) {
                                        i--;
                                    }
                                }
                            }
                        }
                    }
                    Category category = row.category;
                    if (category instanceof AlphabeticCategory) {
                        AlphabeticCategory alphabetic = (AlphabeticCategory) category;
                        List<AssetUI> original = alphabetic.getAssets();
                        if (!AppUtils2.isEmpty(original)) {
                            boolean removed = original.remove(item);
                            String guid = item.getKey();
                            if (!removed && !TextUtils.isEmpty(guid)) {
                                // Iterator.remove is used so entries can be dropped while walking
                                // the list without a ConcurrentModificationException.
                                Iterator<AssetUI> iterator = original.iterator();
                                while (iterator.hasNext()) {
                                    AssetUI object = iterator.next();
                                    if (object instanceof ContentAssetUI) {
                                        ContentAssetUI content = (ContentAssetUI) object;
                                        if (guid.equals((content).getKey())) {
                                            iterator.remove();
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

    /**
     * Each DecodeCallback method forwards to the activity if it also implements DecodeCallback.
     * Otherwise, including while detached, when getActivity is null, indexOf gives 0 and select
     * does nothing.
     */
    @Override public int indexOf(Channel model) {
        FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            return ((DecodeCallback) activity).indexOf(model);
        }
        return 0;
    }

    @Override public void select(int channel) {
        FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            ((DecodeCallback) activity).select(channel);
        }
    }

    /**
     * The fallback 0 makes handleItemSelection open every asset directly, with no pin prompt.
     */
    @Override
    public int resolveOption(@Nullable Category category, ContentAssetUI asset) {
        FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            return ((DecodeCallback) activity).resolveOption(category, asset);
        }
        return 0;
    }

    /**
     * False without a DecodeCallback activity, which blocks state-2 prompts and shows the hidden
     * title for locked items.
     */
    @Override public boolean isAvailable() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            return ((DecodeCallback) activity).isAvailable();
        }
        return false;
    }

    @Override public boolean isActive() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            return ((DecodeCallback) activity).isActive();
        }
        return false;
    }

    /**
     * State 2 is the one the presentation helper masks as adult content. Its background is built
     * from the category at full overlay size instead of from the asset. Nothing is drawn while
     * backgroundAnimator is null.
     */
    @Override
    public void updateBackground(AssetUI asset, Category category) {
        if (backgroundAnimator != null) {
            // resolveContentState yields 0 for anything that is not a ContentAssetUI, so such
            // items always take the superclass background.
            if (resolveContentState(category, asset) == 2) {
                applyBackgroundImage(category.createImage(tileSizes, ImageType.BACKGROUND, backgroundAnimator.screenWidth, backgroundAnimator.screenHeight, ImageLoader.ScaleMode.CENTER_CROP));
            } else {
                super.updateBackground(asset, category);
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The selected rail's cached list is dropped before queued events run.
        clearSelectedRailCache();
        if (!AppUtils2.isEmpty(pendingEvents)) {
            handlePendingEvents();
            pendingEvents.clear();
        }
    }

    /**
     * Removes the cached list of the {@link Category} belonging to the currently selected rail.
     */
    public void clearSelectedRailCache() {
        // Without a row at the selected position, the cache is left untouched.
        RailRow row = getRowAt(getSelectedPosition());
        Category category;
        if (row != null) {
            category = row.category;
        } else {
            category = null;
        }
        if (category != null) {
            // notificationViewModel must already exist; getLifecycleObservers creates it. Entries are keyed by
            // category title.
            ConcurrentCache cache = notificationViewModel.listStore;
            if (cache != null) {
                ConcurrentMap<String, List<ContentAssetUI>> entries = cache.entries;
                if (entries != null) {
                    entries.remove(category.getTitle());
                }
            }
        }
    }

    /**
     * Posts a task resetting the selected rail when it is not positioned on its first item.
     */
    public void resetSelectedRail() {
        RailPresenter.RailViewHolder holder = getRowViewHolderAt(getSelectedPosition());
        if (holder != null && holder.getSelectedPosition() != 0) {
            // The reset runs later on the handler's looper rather than inside this call; with a
            // null handler the rail keeps its position.
            ShowItemRunnable task = new ShowItemRunnable(this, holder);
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(task);
            }
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only for request code 100 whose result extra is "UNDEFINED", and only while
        // detailsVisible is true.
        if (requestCode == 100 &&
                "UNDEFINED".equals(AppUtils2.getExtra(data))) {
            if (detailsVisible) {
                notifyRowsChanged();
            }
        }
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is made at attach time, before onCreate, so pin and status callbacks can
        // reach the fragment from the start.
        attachNotifier(context);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override public List<LifecycleObserver> getLifecycleObservers() {
        if (notificationViewModel == null) {
            // Scoped to the activity, so fragments of the same activity get the same
            // NotificationViewModel instance; requireActivity throws if the fragment is not
            // attached.
            notificationViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(NotificationViewModel.class);
        }
        // The view model is returned as the sole lifecycle observer.
        return Collections.singletonList(notificationViewModel);
    }

    public void updateStateFlag(int status, boolean show) {
        // Only changes of value act, so repeats are ignored. Example: onStatus(1, true) twice
        // publishes true on hdmiChanges once, and a later onStatus(3, false) clears the flag and
        // refreshes rows. Statuses 1 and 3 share one flag; other statuses do nothing.
        switch (status) {
            case 1:
            case 3:
                if (!detailsVisible && show) {
                    detailsVisible = true;
                    AppEventBus.hdmiChanges.onNext(true);
                } else if (detailsVisible && !show) {
                    detailsVisible = false;
                    notifyRowsChanged();
                }
                break;
            case 2:
                if (!overlayVisible && show) {
                    overlayVisible = true;
                } else if(overlayVisible && !show){
                    overlayVisible = false;
                }
                break;
        }
    }

    /**
     * The args map is what onPinNotificationClicked and hideNotificationView read back later.
     * ARG_VIEW is stored only with a view, and ARG_CONTENT_TITLE only with an item.
     */
    public void showPinNotification(ContentAssetUI item, Category category, View view, String type, int status) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ARG_ACTION", "ACTION_OPEN_PROGRAMME_INFO");
        data.put("ARG_ASSET", item);
        data.put("ARG_CATEGORY", category);
        data.put("ARG_BACKGROUND_TYPE", type);
        if (view != null) {
            data.put("ARG_VIEW", view.getId());
        }
        if (item != null) {
            data.put("ARG_CONTENT_TITLE", item.getDisplayTitle());
        }
        pendingNotification = PinNotification.create(true, false, status, false, data, false);
        notifier.notifyActivity(pendingNotification);
    }

    /**
     * Focus is restored first. Only ACTION_OPEN_PROGRAMME_INFO is acted on, and it opens unless
     * pinType is 2 with a non-adult asset. Example: pinType 2 with an AdultContentAsset opens,
     * while a plain asset only gets focus back.
     */
    public void onPinNotificationClicked(PinNotification notification) {
        hideNotificationView(notification);
        Object action = AppUtils2.getArg(notification.args, "ARG_ACTION");
        if (action instanceof String) {
            if (((String) action).equals("ACTION_OPEN_PROGRAMME_INFO")) {
                String type = (String) AppUtils2.getArg(notification.args, "ARG_BACKGROUND_TYPE");
                ContentAssetUI asset = (ContentAssetUI) AppUtils2.getArg(notification.args, "ARG_ASSET");
                Category category = (Category) AppUtils2.getArg(notification.args, "ARG_CATEGORY");
                boolean adult = asset instanceof AdultContentAsset;
                if (notification.pinType != 2 || adult) {
                    openZalveLix(asset, category, type);
                    onAssetSelected(asset, category);
                }
            }
        }
    }

    @Override
    public void onAssetClicked(View view, AssetUI item, Category category) {
        // A clickable FillerCardView posts the consent screen when recommendations are enabled and
        // consent is not opted in, and posts null in every other case; all other views go through
        // the state-based selection with background type "OPAQUE".
        if (view instanceof FillerCardView && view.isClickable()) {
            // we've had a click on a filler card
            ScreenGdprUI screen = Navigator.getConsent();
            if (FeatureToggles.isRecommendationsEnabled() && screen != null && !screen.isOptIn()) {
                notificationViewModel.pinStateChanges.postValue(screen);
            } else {
                notificationViewModel.pinStateChanges.postValue(null);
            }
        } else {
            int option = resolveContentState(category, item);
            handleItemSelection(view, item, category, "OPAQUE", option);
        }
    }

    /**
     * Items that are not ContentAssetUI count as state 0.
     */
    public int resolveContentState(@Nullable Category category, AssetUI item) {
        return item instanceof ContentAssetUI ? resolveOption(category, (ContentAssetUI) item) : 0;
    }

    /**
     * Nothing happens without a ContentAssetUI item and a listener, state 0 included. State 0
     * opens and reports at once, 1 and 3 always prompt, and 2 prompts only when active and
     * available. Other values do nothing. Example: state 2, active but unavailable, returns
     * without a prompt.
     */
    public void handleItemSelection(View view, AssetUI item, Category category, String type, int state) {
        if (item instanceof ContentAssetUI && notifier != null) {
            boolean step = false;
            switch (state) {
                case 2:
                    if (!isActive()) {
                        return;
                    }
                    step = isAvailable();
                    break;
                case 0:
                    openZalveLix(item, category, type);
                    onAssetSelected(item, category);
                    return;
                case 1:
                case 3:
                    step = true;
                    break;
            }
            if (step) {
                showPinNotification((ContentAssetUI) item, category, view, type, state);
            }
        }
    }

    /**
     * Empty hook called after an asset has been opened.
     */
    public void onAssetSelected(AssetUI asset, Category category) {

    }

    /**
     * Badges of the category's row are cached before launching. The asset must be a
     * ContentAssetUI, or the cast throws.
     */
    public void openZalveLix(AssetUI asset, Category category, String type) {
        updateRailForCategory(category);
        ContentAssetUI item = (ContentAssetUI) asset;
        String title = getRowKey(category);
        FragmentActivity activity = requireActivity();
        Navigator.launchZalveLix(new ScreenArgs(activity, item, null, category, false, type, title, null, false, false));
    }

    public void updateRailForCategory(Category category) {
        RailRow row = null;
        if (category != null && rowAdapter != null) {
            // Rows are looked up by the category title as key part; a null category, a null
            // adapter or no match skips badge caching.
            row = rowAdapter.findByKeyPart(category.getTitle());
        }
        if (row != null) {
            notificationViewModel.cacheBadges(category, row.getItems(), true);
        }
    }

    @Override public ScanResultProvider createRowHelper() {
        // Created once and reused; subclasses override this to supply their own helper.
        if (railHelper == null) {
            this.railHelper = new ParentalPresentationHelper();
        }
        return railHelper;
    }

    /**
     * Inner class, so each instance reads the state of its enclosing fragment. State 2 masks
     * titles and images, and states 2 and 3 replace badges.
     */
    public class ParentalPresentationHelper implements ScanResultProvider {

        @Override public String decodeLabel(Category category, @NonNull AssetUI item) {
            String title;
            // Locked items show one of two fixed strings, depending on whether the delegate is
            // both active and available; other items keep getTitle.
            if (resolveContentState(category, item) == 2) {
                if (isActive() && isAvailable()) {
                    title = RailViewUtils.getString(R.string.adult_content_title);
                } else {
                    title = RailViewUtils.getString(R.string.adult_hidden_title);
                }
            } else {
                title = item.getTitle();
            }
            return title;
        }

        @Override public DecodeCallback getDelegate() {
            return NotificationRailFragment.this;
        }

        @Override public ImageLoader.ImageRequest createResult(@NonNull AssetUI item,
                                                               Point[] sizes,
                                                               ImageType type,
                                                               int width,
                                                               int height,
                                                               ImageLoader.ScaleMode mode) {
            // The category is unknown here, so the state is resolved with null. A state-2
            // ContentAssetUI with an image source takes its picture from that source; everything
            // else uses the asset's own image.
            if (resolveContentState(null, item) == 2) {
                if (item instanceof ContentAssetUI) {
                    ContentAssetUI asset = (ContentAssetUI) item;
                    if (asset.getImageSource() != null) {
                        return asset.getImageSource().createImage(sizes, type, width, height, mode);
                    }
                }
            }
            return item.resolveImage(sizes, type, width, height, mode);
        }

        @Override public String decodeText(Category category, @NonNull AssetUI item) {
            final String title;
            // Same masking as decodeLabel, but unlocked items use getDisplayTitle.
            if (resolveContentState(category, item) == 2) {
                if (isActive() && isAvailable()) {
                    title = RailViewUtils.getString(R.string.adult_content_title);
                } else {
                    title = RailViewUtils.getString(R.string.adult_hidden_title);
                }
            } else {
                title = item.getDisplayTitle();
            }
            return title;
        }

        @Override public List<Badge> getCandidates(Category category, @NonNull AssetUI item) {
            // The category argument is ignored. States 2 and 3 replace all badges with a single
            // parental-locked badge.
            int state = resolveContentState(null, item);
            List<Badge> badges;
            switch (state) {
                case 2:
                case 3:
                    Badge badge = Badge.newBuilder(RecordingStatusRules.StatusBadge.PARENTAL_LOCKED).build();
                    badges = Collections.singletonList(badge);
                    break;
                default:
                    badges = item.getBadges();
                    break;
            }
            return badges;
        }

        @Override public UiComponent getDecoder() {
            // No UiComponent here; SelectableRailPresentation returns its fragment instead.
            return null;
        }
    }
}
