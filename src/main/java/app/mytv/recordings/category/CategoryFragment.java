/*
 * Base rail fragment for a My TV category taken from the launching intent. Its rows load through a
 * shared MyTvViewModel. createRows attaches observers for the category list and for paired items,
 * and subclasses define reloadCategory, which initRows and onRefresh trigger. Queued
 * content-change events either remove an asset from the rails right away, or later refresh the
 * category or redraw its rows, depending on the category type.
 */
package app.mytv.recordings.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvViewModel;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;
import app.rail.row.TitleHeaderItem;
import app.browse.listeners.NotificationRailFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryFragment extends NotificationRailFragment {
    public static final int BASE_STATE;
    /**
     * The view model is created lazily in getLifecycleObservers with the activity as owner, so
     * other fragments of that activity asking for MyTvViewModel get the same instance.
     */
    public MyTvViewModel viewModel;
    /**
     * This stays null if the intent has no CATEGORY extra. queueEvent (for a non-null asset) and
     * handlePendingEvents call getCategoryType on it.
     */
    public TvCategory category;

    static {
        BASE_STATE = 0;
    }

    // Reads the category passed in the launching intent (from onCreate).
    public void initArguments() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    category = (TvCategory) extras.getSerializable("CATEGORY");
                }
            }
        }
    }

    @Override
    public void createRows() {
        // Both observers use this fragment as lifecycle owner. The category list adds one row per
        // category, and each posted pair fills a pending row.
        viewModel.categoriesLiveData.observe(this, new CategoryListObserver(this));
        viewModel.pairedItemsLiveData.observe(this, new CategoryPairObserver(this));
    }

    @Override
    public String getRowKey(Category item) {
        if (item instanceof TvCategory) {
            String type = ((TvCategory) item).getCategoryType();
            int index = -1;
            // The type maps to an index, and the index maps to a row key. For example, RECORDED
            // gives 1 and so RECORDED_RAIL. KALTURA gives 6, which has no key and ends as
            // UNDEFINED, as does any unlisted type.
            switch (type) {
                case "EXTERNAL":
                    index = 5;
                    break;
                case "KALTURA":
                    index = 6;
                    break;
                case "WISHLIST":
                    index = 2;
                    break;
                case "RECORDED":
                    index = 1;
                    break;
                case "WATCH_NEXT":
                    index = 0;
                    break;
                case "SUBSCRIPTIONS":
                    index = 4;
                    break;
                case "PURCHASES_RENTALS":
                    index = 3;
                    break;
                default:
                    break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    return "UNDEFINED";
                                }
                                return "EXTERNAL_RAIL";
                            }
                            return "SUBSCRIPTION_RAIL";
                        }
                        return "PURCHASES_RENTALS_RAIL";
                    }
                    return "WISHLIST_RAIL";
                }
                return "RECORDED_RAIL";
            }
            return "WATCH_NEXT_RAIL";
        }
        return "UNDEFINED";
    }

    @Override
    public void queueEvent(String eventType, ContentAssetUI contentAssetUI) {
        // A null asset drops this event type from pendingEvents right after the base call.
        super.queueEvent(eventType, contentAssetUI);
        if (contentAssetUI == null) {
            pendingEvents.remove(eventType);
            return;
        }
        String categoryType = category.getCategoryType();
        categoryType.hashCode();
        // Only wishlist, recorded and watch-next categories remove the asset from the rails here,
        // and only while a matching event is pending.
        switch (categoryType) {
            case "WISHLIST":
                if (hasPendingEvent("CONTENT_CHANGE_WISHLIST_REMOVE")) {
                    removeAssetFromRails(contentAssetUI);
                }
                break;
            case "RECORDED":
                if (hasPendingEvent("CONTENT_CHANGE_RECORDING_DELETE")) {
                    removeAssetFromRails(contentAssetUI);
                    return;
                }
                break;
            case "WATCH_NEXT":
                if (hasPendingEvent("CONTENT_CHANGE_RECORDING_DELETE", "CONTENT_CHANGE_RECORDING_CANCEL")) {
                    removeAssetFromRails(contentAssetUI);
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handlePendingEvents() {
        category.getCategoryType();
        AppUtils2.sizeOf(pendingEvents);
        String categoryType = category.getCategoryType();
        categoryType.hashCode();
        int index;
        // A type with its own event set refreshes the whole category and stops there. For example,
        // RECORDED with a pending CONTENT_CHANGE_RECORDING_PROTECT calls onRefresh.
        switch (categoryType) {
            case "WISHLIST":
                index = 0;
                break;
            case "RECORDED":
                index = 1;
                break;
            case "WATCH_NEXT":
                index = 2;
                break;
            case "SUBSCRIPTIONS":
                index = 3;
                break;
            case "PURCHASES_RENTALS":
                index = 4;
                break;
            default:
                index = -1;
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index == 4 && hasPendingEvent("CONTENT_CHANGE_RENTAL")) {
                            onRefresh();
                            return;
                        }
                    } else if (hasPendingEvent("CONTENT_CHANGE_SUBSCRIPTION")) {
                        onRefresh();
                        return;
                    }
                } else if (hasPendingEvent("CONTENT_CHANGE_RECORDING_DELETE", "CONTENT_CHANGE_RECORDING_PROTECT",
                        "CONTENT_CHANGE_RECORDING_CANCEL", "CONTENT_CHANGE_RECORDING_SCHEDULE")) {
                    onRefresh();
                    return;
                }
            } else if (hasPendingEvent("CONTENT_CHANGE_RECORDING_DELETE", "CONTENT_CHANGE_RECORDING_PROTECT")) {
                onRefresh();
                return;
            }
        } else if (hasPendingEvent("CONTENT_CHANGE_WISHLIST_ADD", "CONTENT_CHANGE_WISHLIST_REMOVE")) {
            onRefresh();
            return;
        }
        // This is reached only when no refresh happened, and watch, rental or update events just
        // redraw the existing rows. For example, a RECORDED category with only
        // CONTENT_CHANGE_RECORDING_DELETE_UPDATE pending ends here.
        if (hasPendingEvent("CONTENT_CHANGE_WATCH", "CONTENT_CHANGE_RENTAL", "CONTENT_CHANGE_RECORDING_DELETE_UPDATE",
                "CONTENT_CHANGE_RECORDING_CANCEL_UPDATE")) {
            notifyRowsChanged();
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The base observers are copied so that adding the view model leaves the base list
        // unchanged. The view model then follows this fragment's lifecycle.
        ArrayList observers = new ArrayList<>(super.getLifecycleObservers());
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(MyTvViewModel.class);
        }
        observers.add(viewModel);
        return observers;
    }

    @Override
    public void onRowUpdated(Category item, List<AssetUI> items) {
        if (item instanceof TvCategory) {
            // Only TvCategory rows are forwarded to the view model, and other categories are
            // ignored.
            viewModel.showItems((TvCategory) item, items);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initArguments();
    }

    /** The first start of the fragment loads its category (the rows' observers are set with the adapter). */
    @Override
    public void initRows() {
        super.initRows();
        reloadCategory();
    }

    @Override
    public void onRefresh() {
        // A refresh sets up the rows adapter again before reloading, while initRows reloads
        // without that step.
        setupRowsAdapter();
        reloadCategory();
    }

    public void addItem(TvCategory tvCategory) {
        // The row is created with null items and the category's content type. CategoryPairObserver
        // fills it later by the category's id.
        createRow(new TitleHeaderItem(tvCategory.getName()), tvCategory, null, tvCategory.getContentType(), null);
    }

    @Override
    public boolean isTopRowEnabled() {
        return false;
    }

    /**
     * Starts loading this category's data through the view model, both on the first row
     * initialisation and on every refresh.
     */
    public abstract void reloadCategory();
}
