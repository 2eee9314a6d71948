/*
 * Category fragment in which each GenreCategory row loads its wishlist items through the view
 * model. Scrolling a row opens the My TV subcategory screen with the ALPHABETICALLY argument.
 * reloadCategory picks the item source from the category type.
 */
package app.mytv.recordings.category;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvViewModel;

import app.catalog.list.Category;
import app.catalog.list.item.GenreCategory;
import app.catalog.list.item.TvCategory;
import app.catalog.CacheSection;
import app.launch.Navigator;

import java.util.ArrayList;
import java.util.Objects;

public class WishlistCategoryFragment extends CategoryFragment {
    public static final int WISHLIST_STATE;

    static {
        WISHLIST_STATE = 0;
    }

    @Override
    public void createRows() {
        super.createRows();
        viewModel.rowsLiveData.observe(this, new WishlistCategoryObserver(this));
    }

    @Override
    public void onRowAdded(@NonNull String categoryId, @Nullable Category category) {
        if (category instanceof GenreCategory) {
            viewModel.loadWishlistItems(categoryId, (GenreCategory) category);
        }
    }

    @Override
    public void onRowScrollRequested(Category category, int i) {
        if (category instanceof TvCategory) {
            Navigator.launchMyTvSubCategory(requireActivity(), (TvCategory) category, "ALPHABETICALLY");
        }
    }

    @Override
    public void reloadCategory() {
        MyTvViewModel model = viewModel;
        TvCategory category = this.category;
        Objects.requireNonNull(model);
        String type = category.getCategoryType();
        type.hashCode();
        // WISHLIST loads from the wishlist cache section and PURCHASES_RENTALS from the purchases
        // section. Any other type posts an empty list for the category.
        if (!type.equals("WISHLIST")) {
            if (!type.equals("PURCHASES_RENTALS")) {
                model.postItems(category, new ArrayList<>());
            } else {
                // The subscription is added to the view model's disposables, and the loaded items
                // are posted back for this same category.
                model.addDisposable(model.myTvRepository.loadEpisodes(category, CacheSection.PURCHASES).subscribe(items -> model.postItems(category, items)));
            }
        } else {
            model.addDisposable(model.myTvRepository.loadEpisodes(category, CacheSection.WISHLIST).subscribe(items -> model.postItems(category, items)));
        }
    }
}
