/*
 * Menu result holding a flat category list and lists grouped by key, both empty at construction.
 * Its errorInfo comes from the KALTURA_GET_MENU message while success stays true.
 */
package app.result;

import app.access.control.ApiConstants;
import app.catalog.CategoryType;
import app.catalog.MenuCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuResult
        extends BaseResult {
    public List<MenuCategory> items = new ArrayList<MenuCategory>();
    public Map<String, List<MenuCategory>> itemsByKey = new HashMap<String, List<MenuCategory>>();

    public MenuResult(CategoryType categoryType) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null));
    }
}
