/*
 * Shows all assets of one category as rails, with the first rail capped at maxItems. Items arrive
 * page by page under the all_assets_rail key and accumulate in railItems. While the category says
 * to paginate, each page increments the page number and requests the next page. After the last
 * page, the collected items are split into rails of CacheConfig.prefetchCount items each.
 */
package e.h.d.s.ondemand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.settings.AppUtils2;
import app.settings.CacheConfig;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.item.OnDemandEndlessCategory;
import app.catalog.list.item.PaginatedCategory;
import app.presenter.header.BadgedRailHeaderPresenter;
import app.presenter.header.TitleOnlyHeaderPresenter;
import app.rail.row.RailRow;
import app.rail.row.TitleHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class RailFragment extends OnDemandBaseFragment {
    /**
     * The cap is applied only to the first rail, through insertRow; later rails go through
     * createRow without it.
     */
    public final int maxItems;
    /**
     * Holds the items of every page loaded so far, in arrival order.
     */
    public final List<AssetUI> railItems = new ArrayList<>();

    public RailFragment(int maxItems) {
        this.maxItems = maxItems;
    }

    @Override
    public void readCategory() {
        super.readCategory();
        // category is dereferenced here, so this fragment needs a CATEGORY extra; without one this
        // line throws.
        this.category.release();
    }

    @Override
    public void observeViewModel() {
        // This replaces the parent's wiring instead of extending it. Paged items go straight to
        // onRowDataChanged, and category items go to RailContentObserver.
        this.viewModel.pagedItemsEvent.observe(this, this::onRowDataChanged);
        this.viewModel.categoryItemsEvent.observe(this, new RailContentObserver(this));
    }

    @Override
    public BadgedRailHeaderPresenter createHeaderPresenter() {
        return new TitleOnlyHeaderPresenter(createRowHelper());
    }

    @Override
    public void onRowAdded(@NonNull String railKey, @Nullable Category category) {
        if (category instanceof PaginatedCategory) {
            ((PaginatedCategory) category).getTitle();
            // Whatever category was added, the first page is loaded for this fragment's own
            // category, under the fixed key.
            this.viewModel.loadInitialPage("all_assets_rail", this.category);
        }
    }

    @Override
    public void loadContent() {
        loadRowIfNeeded("all_assets_rail", this.category);
    }

    public void onRailItemsLoaded(@NonNull Category category, @NonNull List<AssetUI> items) {
        // A response is used only if the row was still pending; when removePendingRow returns
        // false, the items are ignored.
        if (removePendingRow("all_assets_rail")) {
            AppUtils2.markLoaded(items);
            this.railItems.addAll(items);
            this.category.getShouldPaginate();
            this.railItems.size();
            // While more pages remain, the next page is requested and the method returns; rails
            // are built only after the last page.
            if (this.category.getShouldPaginate()) {
                this.category.getContext().addToPageNumber(1);
                loadRowIfNeeded("all_assets_rail", this.category);
                return;
            }
            // Split the loaded items into chunks of CacheConfig.prefetchCount, one rail per chunk
            List<AssetUI> allItems = this.railItems;
            int chunkSize = CacheConfig.prefetchCount;
            ArrayList<List<AssetUI>> subLists = new ArrayList<>();
            int end;
            for (int start = 0; start < allItems.size(); start = end) {
                // For example, 25 items with a chunkSize of 10 give the sublists 0 to 10, 10 to 20
                // and 20 to 25. The sublists are views backed by railItems, so changing the
                // structure of railItems afterwards invalidates them.
                end = start + chunkSize;
                subLists.add(allItems.subList(start, Math.min(end, allItems.size())));
            }
            int i = 1;
            for (List<AssetUI> list : subLists) {
                // Each chunk gets its own category, built from the parent's inner category and
                // numbered from 1.
                Category subCategory = new OnDemandEndlessCategory(this.category.category, i);
                TitleHeaderItem headerItem = new TitleHeaderItem(subCategory.getName());
                // The first rail is inserted with a fixed position strategy whose second value is
                // 0, and with the maxItems cap. Later rails are appended through createRow.
                if (i == 1) {
                    insertRow(headerItem, subCategory, list, subCategory.getContentType(), null, new RailRow.FixedPositionStrategy(getRailContentHeight(), 0), getRowCount(), this.maxItems);
                } else {
                    createRow(headerItem, subCategory, list, subCategory.getContentType(), null);
                }
                i++;
            }
        }
    }
}
