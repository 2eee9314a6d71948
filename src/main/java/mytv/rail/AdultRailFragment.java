/*
 * Shows an adult content rail screen built from an asset carried in the launching activity's
 * intent: onCreate reads it, initRows turns each of its categories into a row, and the view model
 * later feeds fresh items and badge events through two observers. Queued content change events are
 * mapped to rows to reload, whose category is fetched again, and rows to refresh, whose current
 * items are shown again.
 */
package mytv.rail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvViewModel;

import app.settings.AppUtils2;
import app.catalog.list.AdultContentAsset;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.item.TvCategory;
import app.browse.listeners.NotificationRailFragment;
import app.launch.Navigator;
import app.util.text.CollectionJoiner;
import app.presenter.bucket.KeyedArrayAdapter;
import app.presenter.row.RailPresenter;
import app.rail.row.RailRow;
import app.rail.row.TitleHeaderItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdultRailFragment extends NotificationRailFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set true under the lock in handlePendingEvents and false in onRowsEmpty; onRowDataReplaced
     * does nothing while it is false.
     */
    public boolean isContentReady = false;
    /**
     * Read from the intent's ASSET extra; initRows dereferences it, so it must be non-null when
     * rows are built.
     */
    public AdultContentAsset mAsset;
    /**
     * Created lazily in getLifecycleObservers and scoped to the activity rather than to this
     * fragment.
     */
    public MyTvViewModel viewModel;
    /**
     * Passed to each row built in initRows; rows with real items get the rail content height as
     * minimum, and the maximum is always 0.
     */
    public final RailRow.PositionStrategy itemCallback = new RailRow.PositionStrategy() {
        @Override
        public int getMinPosition(RailRow railRow) {
            // Rows that only hold the empty placeholder get no offset
            if (AppUtils2.first(railRow.getItems()) instanceof EmptyAssetUI) {
                return 0;
            }
            return AdultRailFragment.this.getRailContentHeight();
        }

        @Override
        public int getMaxPosition(RailRow railRow) {
            return 0;
        }
    };

    @Override
    public boolean isTopRowEnabled() {
        return false;
    }

    /**
     * A row's items were replaced.
     */
    @Override
    public <T extends AssetUI> void onRowDataReplaced(RailRow railRow, List<T> list) {
        // Only rows whose category is a TvCategory of type ADULT_SUBSCRIPTIONS get past this
        // check, and only once content is ready.
        if (!this.isContentReady || isNonAdultItem(railRow.getCategoryTitle())) {
            return;
        }
        int rowIndex = getRowIndex(railRow);
        // Only the selected row whose new list starts with the empty placeholder is relaid out; a
        // non-selected row, or a list starting with a real asset, returns here.
        if (rowIndex != getSelectedPosition() || !(AppUtils2.first(list) instanceof EmptyAssetUI)) {
            return;
        }
        RailPresenter.RailViewHolder viewHolder = getRowViewHolderAt(rowIndex);
        // Nothing is done when no view holder is returned for that index.
        if (viewHolder != null) {
            viewHolder.updateLayout(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAssetArgument();
    }

    public void loadAssetArgument() {
        // Activity, intent and extras may each be null; any null leaves mAsset unchanged.
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // getSerializable gives null for a missing key; a value of another type throws
                    // ClassCastException on the cast.
                    this.mAsset = (AdultContentAsset) extras.getSerializable("ASSET");
                }
            }
        }
    }

    @Override
    public void observeViewModel() {
        // Both observers are tied to this fragment's lifecycle: paired category and item emissions
        // update rows, and row emissions carry badge events.
        this.viewModel.pairedItemsLiveData.observe(this, new CategoryAssetsObserver(this));
        this.viewModel.rowsLiveData.observe(this, new StatusObserver(this));
    }

    /**
     * Returns false only when a row is found by key part and its category is a TvCategory of type
     * ADULT_SUBSCRIPTIONS; a missing adapter, a missing row or any other category gives true.
     */
    public boolean isNonAdultItem(String str) {
        RailRow railRow;
        KeyedArrayAdapter keyedArrayAdapter = this.rowAdapter;
        if (keyedArrayAdapter != null) {
            railRow = keyedArrayAdapter.findByKeyPart(str);
        } else {
            railRow = null;
        }
        Category category = railRow != null ? railRow.category : null;
        if (category instanceof TvCategory) {
            return !"ADULT_SUBSCRIPTIONS".equals(((TvCategory) category).getCategoryType());
        }
        return true;
    }

    @Override
    public void onRowsEmpty() {
        this.isContentReady = false;
        // The screen is left only when no row remains; otherwise only the readiness flag is
        // cleared.
        if (getRowCount() == 0) {
            Navigator.goBack(getActivity());
        }
    }

    /**
     * Collects the rails to reload and the rails to refresh from the pending content change events.
     */
    @Override
    public void handlePendingEvents() {
        // hashSet gathers titles to reload and hashSet2 titles to refresh, so several events
        // hitting the same rail count once.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        Iterator<String> it = this.pendingEvents.iterator();
        while (it.hasNext()) {
            String next = it.next();
            switch (next) {
                // Schedule, cancel and delete events reload both the recorded and the scheduled
                // rails.
                case "CONTENT_CHANGE_RECORDING_SCHEDULE":
                case "CONTENT_CHANGE_RECORDING_CANCEL":
                case "CONTENT_CHANGE_RECORDING_DELETE":
                    hashSet.add("ADULT_RECORDED");
                    hashSet.add("ADULT_SCHEDULED");
                    break;
                // Wishlist changes reload the wishlist rail and mark every current row for
                // refresh.
                case "CONTENT_CHANGE_WISHLIST_ADD":
                case "CONTENT_CHANGE_WISHLIST_REMOVE":
                    hashSet.add("ADULT_WISHLIST");
                    for (RailRow railRow : (ArrayList<RailRow>) (ArrayList) this.rowAdapter.sortedItems()) {
                        hashSet2.add(railRow.getCategoryTitle());
                    }
                    break;
                // These update and protect events only refresh the recorded and scheduled rails,
                // with no reload.
                case "CONTENT_CHANGE_RECORDING_DELETE_UPDATE":
                case "CONTENT_CHANGE_RECORDING_CANCEL_UPDATE":
                case "CONTENT_CHANGE_RECORDING_PROTECT":
                    hashSet2.add("ADULT_RECORDED");
                    hashSet2.add("ADULT_SCHEDULED");
                    break;
                // A rental reloads the rentals rail and marks every current row for refresh.
                case "CONTENT_CHANGE_RENTAL":
                    hashSet.add("ADULT_RENTALS");
                    for (RailRow railRow : (ArrayList<RailRow>) (ArrayList) this.rowAdapter.sortedItems()) {
                        hashSet2.add(railRow.getCategoryTitle());
                    }
                    break;
                // Watch events refresh every row and reload none.
                case "CONTENT_CHANGE_WATCH":
                    for (RailRow railRow2 : (ArrayList<RailRow>) (ArrayList) this.rowAdapter.sortedItems()) {
                        hashSet2.add(railRow2.getCategoryTitle());
                    }
                    break;
                // Event names not listed here are ignored.
                default:
                    break;
            }
        }
        synchronized (this) {
            // Set before any row is touched, so onRowDataReplaced no longer returns early on the
            // readiness check.
            this.isContentReady = true;
            CollectionJoiner.join(hashSet, TitleMapper.INSTANCE);
            CollectionJoiner.join(hashSet2, IdMapper.INSTANCE);
            CollectionJoiner.join(this.rowAdapter.sortedItems(), ItemTitleMapper.INSTANCE);
            Iterator it3 = hashSet.iterator();
            while (it3.hasNext()) {
                // Titles are matched with findByKeyPart; a title with no matching row is skipped.
                RailRow findByKeyPart = this.rowAdapter.findByKeyPart((String) it3.next());
                if (findByKeyPart != null) {
                    loadRowIfNeeded(findByKeyPart.getCategoryTitle(), findByKeyPart.category);
                }
            }
            Iterator it4 = hashSet2.iterator();
            while (it4.hasNext()) {
                String str = (String) it4.next();
                // A title in both sets is reloaded only; e.g. a delete event plus a protect event
                // put ADULT_RECORDED in both sets, so that rail is reloaded once and not
                // refreshed.
                if (!hashSet.contains(str)) {
                    RailRow findByKeyPart2 = this.rowAdapter.findByKeyPart(str);
                    if (findByKeyPart2 != null) {
                        onRowUpdated(findByKeyPart2.category, findByKeyPart2.getItems());
                    }
                }
            }
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Starts from the parent's observers and appends the view model, creating it on the first
        // call; later calls reuse the same instance.
        ArrayList arrayList = new ArrayList(super.getLifecycleObservers());
        if (this.viewModel == null) {
            // requireActivity() throws if the fragment is not attached to an activity.
            this.viewModel = new ViewModelProvider(requireActivity(), getViewModel()).get(MyTvViewModel.class);
        }
        arrayList.add(this.viewModel);
        return arrayList;
    }

    /**
     * A row's items changed: the view model shows them (with badges).
     */
    @Override
    public void onRowUpdated(Category category, List<AssetUI> list) {
        // Categories that are not TvCategory are ignored.
        if (category instanceof TvCategory) {
            this.viewModel.showItems((TvCategory) category, list);
        }
    }

    /** A row was marked for loading: its category is loaded again. */
    @Override
    public void onRowAdded(@NonNull String str, @Nullable Category category) {
        // Categories that are not TvCategory load nothing.
        if (category instanceof TvCategory) {
            this.viewModel.refreshCategory((TvCategory) category);
        }
    }

    @Override
    public void initRows() {
        // Pending rows are cleared before the asset's rows are created.
        removePendingRows();
        for (Map.Entry<String, AdultContentAsset.CategoryAssets> entry : this.mAsset.getContent().entrySet()) {
            AdultContentAsset.CategoryAssets value = entry.getValue();
            // Entries with a null value or null category are skipped; the map key itself is not
            // used.
            if (!(value == null || value.category == null)) {
                // Each row starts with the asset's own items, the category name as header and
                // itemCallback for positions.
                createRowWithListener(new TitleHeaderItem(value.category.getName()), value.category, value.assets, value.category.getContentType(), null, this.itemCallback);
            }
        }
    }

    @Override
    public String getRowKey(Category category) {
        // Every category maps to the same key, whatever its type.
        return "ADULT_RAIL";
    }

    public boolean hasMoreItems() {
        // Always reports that no further items exist.
        return false;
    }
}
