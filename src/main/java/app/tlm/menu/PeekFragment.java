/*
 * Shows a single horizontal row of asset cards. The row is built in onActivityCreated from the
 * items and contentSource fields, so these must be set before then for the row to start filled.
 * The header title comes from getTitle. Each card's image and label come from a
 * PeekScanResultProvider, which calls getRatingLevel to ask the host activity whenever it is a
 * DecodeCallback. When the row reports that it has been laid out, RowLaidOutListener reposts
 * refreshRunnable on the fragment's handler. The horizontal grid's layout is frozen in onPause and
 * unfrozen in onResume.
 */
package app.tlm.menu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.notification.ui.BackgroundRowsFragment;
import app.presenter.asset.CardPresenterSelector;
import app.presenter.bucket.DiffAdapter;
import app.presenter.header.PeekRailHeaderPresenter;
import app.presenter.row.PaddedListRowPresenter;
import app.scan.decode.DecodeCallback;
import list.slots.PassthroughItems;

import com.vodafone.vtv.atv.es.R;

import java.util.List;

public class PeekFragment extends BackgroundRowsFragment implements ViewFinder {

    /**
     * List of assets this fragment displays.
     */
    public List<AssetUI> items;

    /**
     * Category the displayed assets belong to.
     */
    public Category contentSource;

    /**
     * Component type read from the fragment arguments.
     */
    public String componentType;

    /**
     * Single row of this fragment, once it has been initialized.
     */
    public ListRow row;

    /**
     * Adapter of the row's items, once it has been initialized.
     */
    public DiffAdapter<AssetUI> rowAdapter;

    /**
     * Set in onAttach only when the host context implements TopLevelCallbacks; otherwise it stays
     * null.
     */
    public TopLevelCallbacks listener;

    /**
     * Read by RowLaidOutListener; while this is false, layout events post no refreshRunnable.
     */
    public boolean updatesEnabled = true;

    /**
     * Posted once the row has been laid out.
     */
    public final Runnable refreshRunnable = new ResetFlagRunnable(this);
    /**
     * Returns 0 unless content is a ContentAssetUI and the host activity is a DecodeCallback, in
     * which case the activity's resolveOption decides. A detached fragment has a null activity,
     * which fails the instanceof test and gives 0. PeekScanResultProvider treats the results 2 and
     * 3 specially.
     */
    public static int getRatingLevel(PeekFragment fragment, Category bucket, AssetUI content) {
        int rating = 0;
        if (content instanceof ContentAssetUI) {
            ContentAssetUI contentUI = (ContentAssetUI)content;
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof DecodeCallback) {
                rating = ((DecodeCallback)activity).resolveOption(bucket, contentUI);
            }
        }
        return rating;
    }
    /**
     * The category name is used only for the on_now, my_tv and on_demand component types. An empty
     * or null type, a null contentSource, or any other type gives "". For example, componentType
     * "my_tv" with a category set returns that category's name.
     */
    public final String getTitle() {
        String type = this.componentType;
        if (!TextUtils.isEmpty(type)) {
            Category selected = this.contentSource;
            if (selected != null) {
                switch (type) {
                    case "on_now":
                    case "my_tv":
                    case "on_demand":
                        return selected.getName();
                }
            }
        }
        return "";
    }

    /**
     * Ignores the selector and always returns the vertical grid.
     */
    @Override
    public View findView(String selector) {
        return this.getVerticalGridView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // componentType must be read here, before getTitle is called below, because the header
        // title depends on it.
        Bundle extras = this.getArguments();
        if (extras != null) {
            this.componentType = extras.getString("ARG_COMPONENT_TYPE");
        }

        // The same negative spacing value is passed as both constructor arguments.
        int spacing = (int)this.getResources().getDimension(R.dimen.negative_spacing_xxs);
        PaddedListRowPresenter rowRenderer = new PaddedListRowPresenter(spacing, spacing);
        // Layout callbacks from this presenter drive the delayed refreshRunnable through
        // RowLaidOutListener.
        rowRenderer.laidOutCallback = new RowLaidOutListener(this);
        rowRenderer.setHeaderPresenter(new PeekRailHeaderPresenter());

        ArrayObjectAdapter adapter = new ArrayObjectAdapter(rowRenderer);
        // Card images and labels are decided by PeekScanResultProvider, which consults the host
        // activity's rating for each asset.
        this.rowAdapter = new DiffAdapter<>(new CardPresenterSelector(false, new PeekScanResultProvider(this)), PassthroughItems.INSTANCE);

        Category bucket = this.contentSource;
        List<AssetUI> items = this.items;
        DiffAdapter<AssetUI> rowAdapter = this.rowAdapter;
        // With items still null the row starts empty, but the header and row are created either
        // way.
        if (items != null) {
            rowAdapter.updateItems(bucket, items, null);
        }

        // The title is fixed here; later changes to componentType or contentSource do not rename
        // the header.
        HeaderItem header = new HeaderItem(this.getTitle());
        this.row = new ListRow(header, this.rowAdapter);
        adapter.add(this.row);

        this.setAdapter(adapter);
        // Makes the vertical grid focusable so focus can land on it and reach the listener set on
        // the next line.
        this.getVerticalGridView().setFocusable(true);
        this.getVerticalGridView().setOnFocusChangeListener(new FocusChangeListener(this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TopLevelCallbacks) {
            this.listener = (TopLevelCallbacks)context;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The row's view holder may not exist yet, so a null grid is skipped here and in onResume.
        RecyclerView grid = this.getHorizontalGrid();
        if (grid != null) {
            grid.setLayoutFrozen(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RecyclerView grid = this.getHorizontalGrid();
        if (grid != null) {
            grid.setLayoutFrozen(false);
        }
    }

    /**
     * Returns the grid of row 0, the only row added, or null while that row has no view holder.
     */
    @Nullable
    public final HorizontalGridView getHorizontalGrid() {
        ListRowPresenter.ViewHolder holder = (ListRowPresenter.ViewHolder)this.getRowViewHolder(0);
        if (holder != null) {
            return holder.getGridView();
        }
        return null;
    }

    /**
     * Returns null instead of a list of observers.
     */
    @Nullable
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return null;
    }
}
