/*
 * A date-limited row whose display name is read from a string resource each time getName runs. Its
 * title stays the start-end pair from DateCategory.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.catalog.MenuCategory;
import app.catalog.list.Category;
import app.image.loading.RailViewUtils;

public class ResTitledDateCategory extends DateCategory {

    /**
     * The caller supplies this resource id, and a copy keeps the same id, so both rows resolve to
     * the same text.
     */
    @StringRes
    private final int titleResourceId;

    public ResTitledDateCategory(MenuCategory category, String categoryType, final long startDate, final long endDate, @StringRes int title) {
        super(category, categoryType, startDate, endDate);
        this.titleResourceId = title;
    }

    @Override
    public Category copy() {
        return new ResTitledDateCategory(this);
    }

    @Override
    public String getName() {
        return RailViewUtils.getString(titleResourceId);
    }

    public ResTitledDateCategory(@NonNull final ResTitledDateCategory other) {
        super(other);
        titleResourceId = other.titleResourceId;
    }
}
