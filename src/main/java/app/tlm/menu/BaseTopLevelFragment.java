package app.tlm.menu;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.actions.TrackingHelper;
import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.OnDemandItem;
import e.h.d.n.l.screen.ScreenArgs;
import app.catalog.list.cache.ConcurrentCache;
import app.catalog.ContentItem;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.notification.ui.ViewModelNotificationFragment;
import app.scan.decode.DecodeCallback;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

/**
 * General class of a TopLevelMenu section
 */
public abstract class BaseTopLevelFragment extends ViewModelNotificationFragment implements ViewFinder, DecodeCallback {

    /**
     * List of expanded poster sizes.
     */
    public final Point[] expandedPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionC);
    /**
     * List of collapsed poster sizes.
     */
    public final Point[] collapsedPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionB);
    /**
     * List of focused poster sizes.
     */
    public final Point[] focusPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionG);
    /**
     * List of selected status poster sizes.
     */
    public final Point[] selectionPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionT);
    /**
     * View that has received last focus event.
     */
    public View selectedView;
    /**
     * Top level menu parent listener.
     */
    public TopLevelCallbacks parentListener;
    /**
     * View instance retrieved for the global 'DEFAULT' focus request.
     */
    public View defaultView;
    /**
     * View instance retrieved for the global 'TITLE' focus request.
     */
    public View titleView;
    /**
     * View instance retrieved for the global 'BOTTOM_LEFT' focus request.
     */
    public View bottomLeftView;
    /**
     * View instance retrieved for the global 'BOTTOM_RIGHT' focus request.
     */
    public View bottomRightView;
    /**
     * View instance retrieved for the global 'TOP_LEFT' focus request.
     */
    public View topLeftView;
    /**
     * View instance retrieved for the global 'TOP_RIGHT' focus request.
     */
    public View topRightView;
    /**
     * Base view model for the top level menu.
     */
    public TopLevelMenuViewModel topLevelMenuViewModel;
    /**
     * Notification view model.
     */
    public NotificationViewModel notificationViewModel;

    /**
     * Whether the fragment presents data that has changed or not, meaning it requires a refresh process
     * to reload its own data.
     */
    public boolean needsRefresh = false;

    /**
     * Identifies this section to the parent listener when it resolves the next focus target in
     * getNextFocus.
     */
    public abstract String getScreenName();

    /**
     * This method is meant for allowing fragments--and implementations of this class--to create
     * their own view.
     */
    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Delegates to the host activity when it implements DecodeCallback; when detached or hosted
     * elsewhere it reports false.
     */
    @Override
    public boolean isAvailable() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            return ((DecodeCallback) activity).isAvailable();
        }

        return false;
    }

    @Override
    public boolean isActive() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            return ((DecodeCallback) activity).isActive();
        }

        return false;
    }

    @Override
    public void select(int index) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            ((DecodeCallback) activity).select(index);
        }
    }

    /**
     * Falls back to index 0 when the host does not implement DecodeCallback.
     */
    @Override
    public int indexOf(Channel channel) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            return ((DecodeCallback) activity).indexOf(channel);
        }

        return 0;
    }

    /**
     * Returning 0 makes openAsset open the programme info directly, so without a capable host,
     * assets open with no PIN step.
     */
    @Override
    public int resolveOption(@Nullable Category category, ContentAssetUI programme) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof DecodeCallback) {
            return ((DecodeCallback) activity).resolveOption(category, programme);
        }
        return 0;
    }

    /**
     * Adding or removing a PIN notification moves focus back to the last selected view of the
     * current fragment.
     */
    @Override
    public void onPinAdded(PinNotification notification) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof TopLevelMenuActivity) {
            ((TopLevelMenuActivity) activity).focusFragmentView("SELECTED");
        }
    }

    @Override
    public void onPinRemoved(PinNotification notification) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof TopLevelMenuActivity) {
            ((TopLevelMenuActivity) activity).focusFragmentView("SELECTED");
        }
    }

    @Override
    public void onPinClicked(PinNotification notification) {
        // Null notifications and non-String actions are ignored; only a String ARG_ACTION is
        // dispatched.
        if (notification != null) {
            Object action = AppUtils2.getValue(notification.args, "ARG_ACTION");
            if (action instanceof String) {
                handleNotificationAction((String) action, notification.args, notification.pinType);
            }
        }
    }

    /**
     * Handles the action stored in a PIN notification.
     */
    public void handleNotificationAction(String action, HashMap<String, Object> args, int result) {
        // Only the programme info action is handled, and a mode of 2 ends it without opening
        // anything.
        if (!action.equals("ACTION_OPEN_PROGRAMME_INFO") || result == 2) {
            return;
        }
        final Object item = AppUtils2.getValue(args, "ARG_ASSET");
        if (item instanceof ContentAssetUI) {
            final Object ep = AppUtils2.getValue(args, "ARG_ENTRY_POINT");
            // A missing or mistyped entry point becomes "UNDEFINED", and a missing or mistyped
            // category becomes null.
            final String entryPoint = ep instanceof String ? (String) ep : "UNDEFINED";
            final Object cat = AppUtils2.getValue(args, "ARG_CATEGORY");
            final Category category = cat instanceof Category ? (Category) cat : null;
            openZalveLix((ContentAssetUI) item, category, entryPoint);
        }
    }

    /**
     * Create a list of assets with the content of this rail.
     *
     * @return List of assets.
     */
    public List<AssetUI> createAssetList() {
        // The default is empty, so openZalveLix stores nothing unless a subclass supplies the
        // rail content.
        return new ArrayList<>();
    }

    /**
     * The data list must not be null; null entries are skipped, so the result can be shorter than
     * the input.
     */
    @NonNull
    public final List<AssetUI> toAssets(List<OnDemandItem> data) {
        List<AssetUI> assetList = new ArrayList<>(data.size());
        // create the asset list for each item in the data
        for (OnDemandItem entry : data) {
            if (entry != null) {
                assetList.add(entry.asset);
            }
        }
        return assetList;
    }

    /**
     * Opens the programme info of the given asset straight away (see
     * {@link #openZalveLix(ContentAssetUI, Category, String)}) or sends a PIN notification
     * that will be used later to obtain the correct result.
     */
    public void openAsset(Category category, final AssetUI asset, final String entryPoint) {
        if (asset instanceof ContentAssetUI) {
            final ContentAssetUI contentAsset = (ContentAssetUI) asset;
            // A result of 0 opens immediately; any other value becomes the notification mode, and
            // these keys are the ones handleNotificationAction reads back.
            final int result = resolveOption(category, contentAsset);
            if (result == 0) {
                openZalveLix(contentAsset, category, entryPoint);
            } else {
                final HashMap<String, Object> params = new HashMap<>();
                params.put("ARG_ASSET", contentAsset);
                params.put("ARG_ENTRY_POINT", entryPoint);
                params.put("ARG_CONTENT_TITLE", contentAsset.getTitle());
                params.put("ARG_CATEGORY", category);
                sendPinNotification("ACTION_OPEN_PROGRAMME_INFO", result, params);
            }
        }
    }

    /**
     * Opens the program info screen using the required arguments.
     */
    public final void openZalveLix(ContentAssetUI contentAsset, Category category, String entryPoint) {
        final List<AssetUI> assets = createAssetList();
        AppUtils2.sanitize(assets);
        // if the asset list is not empty we must save it inside the view model
        if (category != null && !AppUtils2.isEmpty(assets)) {
            notificationViewModel.cacheBadges(category, assets, true);
        }
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity activity = requireActivity();
        Navigator.launchZalveLix(new ScreenArgs(activity, contentAsset, null,
                category, false, "OPAQUE", entryPoint, null, false, false));
    }

    /**
     * Sends a pin notification to the current activity to be used outside the PIN mode, so it works
     * using the common PIN handling mechanism.
     */
    public void sendPinNotification(String action, int mode, HashMap<String, Object> params) {
        // The option bar focus is re-enabled before the notification goes out. ARG_ACTION is
        // written into the caller's map, and with no notification listener the notification is
        // dropped.
        refreshActivityState();
        params.put("ARG_ACTION", action);
        Notification notif = PinNotification.create(false, mode, params);
        if (notifications != null) {
            notifications.notifyActivity(notif);
        }
    }

    /**
     * Simple call for tracking view actions.
     */
    public void trackView(@Nullable ErrorHolder errorHolder, Trigger trigger) {
        // Nothing is tracked without an error holder.
        if (errorHolder != null) {
            TrackingHelper.trackEvent(errorHolder, trigger, null, null, null, null);
        }
    }

    /**
     * Returns the view of the first key, in argument order, that is non-null and VISIBLE. Unknown
     * keys are skipped, and the result is null when no key matches.
     */
    public final View findVisibleCard(String... keys) {
        View v = null;
        for (String key : keys) {
            switch (key) {
                case "DEFAULT": {
                    v = defaultView != null && defaultView.getVisibility() == View.VISIBLE ? defaultView : null;
                    break;
                }
                case "TOP_RIGHT": {
                    v = topRightView != null && topRightView.getVisibility() == View.VISIBLE ? topRightView : null;
                    break;
                }
                case "TOP_LEFT": {
                    v = topLeftView != null && topLeftView.getVisibility() == View.VISIBLE ? topLeftView : null;
                    break;
                }
                case "TITLE": {
                    v = titleView != null && titleView.getVisibility() == View.VISIBLE ? titleView : null;
                    break;
                }
                case "BOTTOM_RIGHT": {
                    v = bottomRightView != null && bottomRightView.getVisibility() == View.VISIBLE ? bottomRightView : null;
                    break;
                }
                case "BOTTOM_LEFT": {
                    v = bottomLeftView != null && bottomLeftView.getVisibility() == View.VISIBLE ? bottomLeftView : null;
                    break;
                }
                case "SELECTED": {
                    v = selectedView != null && selectedView.getVisibility() == View.VISIBLE ? selectedView : null;
                    break;
                }
            }
            if (v != null) {
                break;
            }
        }
        return v;
    }

    @Override
    public View findView(String key) {
        // Each corner falls back first to its row neighbour, then to the other row, and finally to
        // the title. Unknown keys use the title alone. A null key throws NullPointerException from
        // the switch.
        switch (key) {
            case "DEFAULT":
                return findVisibleCard("DEFAULT", "TITLE");
            case "TOP_RIGHT":
                return findVisibleCard("TOP_RIGHT", "TOP_LEFT", "BOTTOM_RIGHT", "BOTTOM_LEFT", "TITLE");
            case "TOP_LEFT":
                return findVisibleCard("TOP_LEFT", "TOP_RIGHT", "BOTTOM_RIGHT", "BOTTOM_LEFT", "TITLE");
            case "BOTTOM_RIGHT":
                return findVisibleCard("BOTTOM_RIGHT", "BOTTOM_LEFT", "TOP_RIGHT", "TOP_LEFT", "TITLE");
            case "BOTTOM_LEFT":
                return findVisibleCard("BOTTOM_LEFT", "BOTTOM_RIGHT", "TOP_RIGHT", "TOP_LEFT", "TITLE");
            case "SELECTED":
                return findVisibleCard("SELECTED", "DEFAULT", "TITLE");
        }
        return findVisibleCard("TITLE");
    }

    /**
     * Assign a reference inside the internal class for future reference.
     */
    public void assignCardPosition(TopLevelCardView card) {
        // Positions 1 to 4 fill top corners and 6 to 8 bottom corners; other positions, such as 5,
        // set no corner. Later calls overwrite earlier ones, so the last card assigned to a corner
        // wins.
        if (card != null) {
            switch (card.getPosition()) {
                case 1:
                    topRightView = card;
                    topLeftView = card;
                    bottomRightView = card;
                    bottomLeftView = card;
                    break;
                case 2:
                    topRightView = card;
                    topLeftView = card;
                    break;
                case 3:
                    topRightView = card;
                    break;
                case 4:
                    topLeftView = card;
                    break;
                case 6:
                    bottomRightView = card;
                    bottomLeftView = card;
                    break;
                case 7:
                    bottomRightView = card;
                    break;
                case 8:
                    bottomLeftView = card;
                    break;
            }
            // Any expandable card becomes the default view whatever its position, again last one
            // wins.
            if (card.expandable) {
                defaultView = card;
            }
        }
    }

    /**
     * Asks the parent listener for the next view to focus.
     */
    public View getNextFocus(View lostFocus, View nextFocus, int direction) {
        // Without a parent listener the proposed next view is kept.
        return parentListener != null ? parentListener.findNextView(getScreenName(), lostFocus, nextFocus, direction) : nextFocus;
    }

    /**
     * Toggles the focusability of the given layout.
     */
    public void setGroupFocusable(ViewGroup layout, boolean focusable) {
        if (layout != null) {
            RailViewUtils.setFocusable(layout, focusable);
        }
    }

    /**
     * Lists are unchanged when they are the same instance, or when every pair is the same object
     * or wraps the same ContentItem or internalId. Differing sizes, mixed types or a null mAsset
     * count as changed.
     */
    public boolean hasAssetsChanged(@NonNull List<AssetUI> saved, @NonNull List<AssetUI> assets) {
        if (saved == assets) {
            return false;
        }

        if (saved.size() != assets.size()) {
            saved.size();
            assets.size();
            return true;
        }

        for (int i = 0, limit = assets.size(); i < limit; i++) {
            AssetUI fromAssets = assets.get(i);
            AssetUI fromStored = saved.get(i);
            boolean isSame = fromAssets == fromStored;
            if (!isSame) {
                if (fromStored instanceof ContentAssetUI && fromAssets instanceof ContentAssetUI) {
                    final ContentItem asset1 = ((ContentAssetUI) fromAssets).mAsset;
                    final ContentItem asset2 = ((ContentAssetUI) fromStored).mAsset;
                    isSame = asset1 != null && asset2 != null && (asset1 == asset2 || asset1.internalId.equals(asset2.internalId));
                }
            }
            if (!isSame) {
                assets.get(i);
                saved.get(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes the state of the top level menu activity hosting this fragment.
     */
    public void refreshActivityState() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof TopLevelMenuActivity) {
            ((TopLevelMenuActivity) activity).enableOptionBarFocus();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The parent listener is set only when the host implements TopLevelCallbacks; otherwise it
        // stays as it was.
        if (context instanceof TopLevelCallbacks) {
            parentListener = (TopLevelCallbacks) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both view models are scoped to the activity, so sibling fragments share them. They are
        // fetched before createView so subclasses can use them while building their views.
        topLevelMenuViewModel = new ViewModelProvider(requireActivity(), getViewModel()).get(TopLevelMenuViewModel.class);
        notificationViewModel = new ViewModelProvider(requireActivity(), getViewModel()).get(NotificationViewModel.class);
        return createView(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops the cached programme list, keyed by category title, for the category of the last
        // selected card.
        final TopLevelCardView card = selectedView instanceof TopLevelCardView ? (TopLevelCardView) selectedView : null;
        final Category category = card != null ? card.getCategory() : null;
        if (category != null) {
            final ConcurrentCache cache = notificationViewModel.listStore;
            if (cache != null) {
                final ConcurrentMap<String, List<ContentAssetUI>> entries = cache.entries;
                if (entries != null) {
                    entries.remove(category.getTitle());
                }
            }
        }
    }
}
