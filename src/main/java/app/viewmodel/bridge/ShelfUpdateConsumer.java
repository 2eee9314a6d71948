/*
 * Converts the items of a MenuResult into categories with MenuItemCategory.fromMenuItems and
 * passes them to the view model's onFiltersChanged. The consumer keeps no state of its own.
 */
package app.viewmodel.bridge;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import app.result.MenuResult;
import app.catalog.list.item.MenuItemCategory;
import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class ShelfUpdateConsumer implements Consumer {
    public final BaseContentViewModel viewModel;

    public ShelfUpdateConsumer(BaseContentViewModel baseContentViewModel) {
        this.viewModel = baseContentViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseContentViewModel baseContentViewModel = this.viewModel;
        MenuResult menuResult = (MenuResult) obj;
        // Fails with NullPointerException if the consumer was built with a null view model.
        Objects.requireNonNull(baseContentViewModel);
        baseContentViewModel.onFiltersChanged(MenuItemCategory.fromMenuItems(menuResult.items));
    }
}
