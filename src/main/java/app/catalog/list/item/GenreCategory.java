/*
 * Models a genre row whose stored title serves as both title and name. The exception is a
 * RECORDING_GENRE row backed by a menu category, which shows that category's name instead. An
 * optional query can be attached at construction and is kept in the inherited mQuery field, and
 * the subscription is always null.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.QueryBuilder;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import list.slots.EndOnlySlots;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;
import app.init.RealmHelpers;

public class GenreCategory extends TvCategory {

    private final String title;

    public GenreCategory(MenuCategory category, String categoryType, String title) {
        super(category, categoryType, null);
        this.title = title;
    }

    public GenreCategory(MenuCategory category, String categoryType, String title, QueryBuilder query) {
        super(category, categoryType, null);
        this.title = title;
        mQuery = query;
    }

    /**
     * Returns the stored title as given, without the RECORDING_GENRE substitution that getTitle
     * and getName apply.
     */
    public String getTitle2() {
        return title;
    }

    @Override
    public Category copy() {
        return new GenreCategory(this);
    }

    /**
     * Unlike DateCategory, there is no unbounded case here: every non-recording type gets end-only
     * slots.
     */
    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        switch (getCategoryType()) {
            case "RECORDING_RECORDING":
            case "RECORDING_UNWATCHED":
            case "RECORDING_SCHEDULED":
            case "RECORDING_GENRE":
                return PassthroughItems.INSTANCE;
            default:
                return new EndOnlySlots(this);
        }
    }

    /**
     * TvCategory equality goes through this title. Two RECORDING_GENRE rows under menu categories
     * with the same name are therefore equal, whatever their stored titles.
     */
    @Override
    public String getTitle() {
        return "RECORDING_GENRE".equals(getCategoryType()) ? category != null ? category.name : title : title;
    }

    @Override
    public String getName() {
        return "RECORDING_GENRE".equals(getCategoryType()) ? category != null ? category.name : title : title;
    }

    @NonNull
    @Override
    public String toString() {
        return RealmHelpers.createBuilder("MyTvGenreCategoryUI{id=").append(getTitle()).append('}').toString();
    }


    public GenreCategory(@NonNull final GenreCategory other) {
        super(other);
        title = other.title;
    }
}
