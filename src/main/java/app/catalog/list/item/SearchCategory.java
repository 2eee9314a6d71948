/*
 * Abstract base for search rails: it keeps a type tag that sets sort order, the current query text
 * and a pagination flag. Results pass through unchanged. compareTo orders rails by the rank of
 * their type, so a sorted list puts unknown types first, then ALL, OPT_IN, EXTERNAL and RECENT in
 * that order.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

public abstract class SearchCategory extends Category implements Comparable {

    public final String mCategoryType;
    private String query;
    private boolean shouldPaginate;

    public SearchCategory(final MenuCategory menuCategory, final String type) {
        super(menuCategory);
        this.mCategoryType = type;
    }

    public SearchCategory(@NonNull final SearchCategory source) {
        super(source);

        this.mCategoryType = source.mCategoryType;
        this.query = source.query;
        this.shouldPaginate = source.shouldPaginate;
    }

    public void setQuery(final String query) {
        this.query = query;
    }

    /**
     * Pagination stays on only when a page came back full: 20 requested and 20 returned sets true,
     * while 15 returned sets false.
     */
    public void updatePagination(final int responseCount, final int requestCount) {
        this.shouldPaginate = responseCount >= requestCount;
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }

    @NonNull
    @Override
    public String toString() {
        return "id=" + getTitle() + ", query=" + query + ", shouldPaginate=" + shouldPaginate;
    }

    public String getQuery() {
        return query;
    }

    // Sort rank of a category type; unknown types sort first
    public final int getCategoryTypeOrder(String type) {
        // A null type throws NullPointerException here, because a switch on a String dereferences
        // it.
        switch (type) {
            case "ALL":
                return 1;
            case "OPT_IN":
                return 2;
            case "EXTERNAL":
                return 3;
            case "RECENT":
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public int compareTo(@NonNull final Object o) {
        // The argument must be a SearchCategory; anything else throws ClassCastException.
        final SearchCategory otherCategory = (SearchCategory) o;
        return Integer.compare(getCategoryTypeOrder(mCategoryType), getCategoryTypeOrder(otherCategory.mCategoryType));
    }
}
