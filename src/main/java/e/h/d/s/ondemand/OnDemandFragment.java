/*
 * An on-demand screen that lists the subcategories of the intent's category. loadContent asks the
 * view model for subcategories. Each paginated row that gets added requests its first page under
 * its own rail key. Paged results are forwarded through OnDemandObserver.
 */
package e.h.d.s.ondemand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.launch.Navigator;
import app.catalog.list.Category;
import app.catalog.list.item.PaginatedCategory;

public class OnDemandFragment extends OnDemandBaseFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        this.viewModel.pagedItemsEvent.observe(this, new OnDemandObserver(this));
    }

    @Override
    public void onRowAdded(@NonNull String railKey, @Nullable Category category) {
        if (category instanceof PaginatedCategory) {
            PaginatedCategory paginatedCategory = (PaginatedCategory) category;
            paginatedCategory.getTitle();
            // A non-paginated category gets no page request, and its row stays as added.
            this.viewModel.loadInitialPage(railKey, paginatedCategory);
        }
    }

    @Override
    public void onRowScrollRequested(Category category, int rowPosition) {
        if (category instanceof PaginatedCategory) {
            // Only a paginated category opens a sub-category screen, passing the row position it
            // was scrolled from.
            Navigator.launchOnDemandSubCategory(requireActivity(), (PaginatedCategory) category, rowPosition);
        }
    }

    @Override
    public void loadContent() {
        this.viewModel.showSubcategories(this.category);
    }
}
