/*
 * Narrows a menu result to its recorded menus for the top-level menu. A failure is reported, but
 * whatever items arrived are still filtered.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;

import app.result.MenuResult;
import app.catalog.MenuCategory;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filters the loaded menus down to those whose type is
 * {@link MenuCategory.MenuCategoryType#RECORDED}.
 */
public final class RecordedFilterFunction implements Function {
	public final TopLevelMenuViewModel topLevelMenu;

	@Override
	public final Object apply(Object obj) {
		TopLevelMenuViewModel topLevelMenuViewModel = this.topLevelMenu;
		MenuResult menuResult = (MenuResult) obj;
		Objects.requireNonNull(topLevelMenuViewModel);
		if (!menuResult.success) {
			// The error is posted on navigationEvent, and the method does not return early. A
			// failed result with items still yields its recorded menus.
			topLevelMenuViewModel.navigationEvent.postValue(menuResult.errorInfo);
		}
		List<MenuCategory> filteredList = new ArrayList<>();
		List<MenuCategory> allMenus = menuResult.items;
		// Null items give an empty list, so callers never receive null. For example, types
		// [RECORDED, MOVIES, RECORDED] keep two menus in their original order.
		if (allMenus != null) {
			for (MenuCategory menu : allMenus) {
				if (menu.getMenuType() == MenuCategory.MenuCategoryType.RECORDED) {
					filteredList.add(menu);
				}
			}
		}
		return filteredList;
	}

	public RecordedFilterFunction(TopLevelMenuViewModel topLevelMenu) {
		this.topLevelMenu = topLevelMenu;
	}
}
