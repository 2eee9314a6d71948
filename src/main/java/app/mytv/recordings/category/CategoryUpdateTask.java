/*
 * Row update posted by the external category fragment. When it runs, it fills the row with the
 * given id using the category's assets. The category must be an AlphabeticCategory, or the cast
 * fails.
 */
package app.mytv.recordings.category;

import app.catalog.list.Category;
import app.catalog.list.item.AlphabeticCategory;
import app.browse.listeners.BaseRowFragment;

import java.util.Objects;

public final class CategoryUpdateTask implements Runnable {
    public final ExternalCategoryFragment fragment;
    public final String categoryId;
    public final Category category;

    @Override
    public final void run() {
        BaseRowFragment fragment = this.fragment;
        String categoryId = this.categoryId;
        Category category = this.category;
        Objects.requireNonNull(fragment);
        fragment.updateRowData(categoryId, ((AlphabeticCategory) category).getAssets());
    }

    public CategoryUpdateTask(ExternalCategoryFragment fragment, String categoryId, Category category) {
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.category = category;
    }
}
