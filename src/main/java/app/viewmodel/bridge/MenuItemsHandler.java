/*
 * Rx consumer that turns a MenuResult into PlainCategory groups for the BaseContentViewModel. Menu
 * entries whose menuItem is null are skipped, and onGroupsLoaded is called on every emission.
 */
package app.viewmodel.bridge;

import app.result.MenuResult;
import app.catalog.MenuCategory;
import app.catalog.list.item.PlainCategory;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MenuItemsHandler implements Consumer {
    public final BaseContentViewModel viewModel;

    public MenuItemsHandler(final BaseContentViewModel watchViewModel) {
        this.viewModel = watchViewModel;
    }

    @Override
    public final void accept(Object accept) {
        BaseContentViewModel watchViewModel = this.viewModel;
        MenuResult menuResult = (MenuResult) accept;
        Objects.requireNonNull(watchViewModel);
        // menuResult itself is not null-checked, so a null emission throws NullPointerException
        // when items is read.
        List<MenuCategory> list = menuResult.items;
        ArrayList<PlainCategory> arrayList = new ArrayList<>();
        if (list != null) {
            for (MenuCategory menuCategory : list) {
                if (menuCategory.menuItem != null) {
                    arrayList.add(new PlainCategory(menuCategory));
                }
            }
        }
        // This call also runs when items is null or every entry was skipped, in which case it
        // receives an empty list.
        watchViewModel.onGroupsLoaded(arrayList);
    }
}
