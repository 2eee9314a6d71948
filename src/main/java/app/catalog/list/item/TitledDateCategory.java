/*
 * A date-limited row named by a plain title string. A second constructor builds the row around a
 * query instead of a menu category.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.QueryBuilder;
import app.catalog.list.Category;

public class TitledDateCategory extends DateCategory {

    private final String title;

    public TitledDateCategory(MenuCategory category, String categoryType, final long startDate, final long endDate, String title) {
        super(category, categoryType, startDate, endDate);
        this.title = title;
    }

    /**
     * Bounds of 0 and 0 are not the unbounded -1 pair. For non-recording types, createBucket
     * therefore returns end-only slots, and the title is 0-0.
     */
    public TitledDateCategory(String categoryType, String title, QueryBuilder query) {
        super(null, categoryType, 0L, 0L);
        this.title = title;
        mQuery = query;
    }

    @Override
    public Category copy() {
        return new TitledDateCategory(this);
    }

    @Override
    public String getName() {
        return title;
    }

    public TitledDateCategory(@NonNull final TitledDateCategory other) {
        super(other);
        title = other.title;
    }
}
