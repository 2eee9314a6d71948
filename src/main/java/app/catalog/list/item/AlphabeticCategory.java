/*
 * Category whose title doubles as its display name, built either around a query builder or around
 * a ready list of assets. The query form stores the builder in the inherited mQuery field. The
 * asset form keeps the list together with a menu identifier. Items are handed to the rail
 * unchanged by the shared pass-through provider.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.QueryBuilder;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

import java.util.List;

public class AlphabeticCategory extends TvCategory {

    private String title;
    private List<AssetUI> assets;

    /**
     * Query form: assets stay null, so getAssets returns null for categories built this way.
     */
    public AlphabeticCategory(final String category, final String title, final QueryBuilder queryBuilder) {
        super(null, category, null);

        this.title = title;
        this.mQuery = queryBuilder;
    }

    public AlphabeticCategory(final MenuCategory category, final String menuId, final String name, final List<AssetUI> assets) {
        super(category, menuId, null);

        this.title = name;
        this.assets = assets;
    }

    public List<AssetUI> getAssets() {
        return assets;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getName() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public Category copy() {
        return new AlphabeticCategory(this);
    }

    /**
     * The asset list is shared with the source, not copied, so a change to it shows in both.
     */
    public AlphabeticCategory(@NonNull final AlphabeticCategory source) {
        super(source);
        this.title = source.title;
        this.assets = source.assets;
    }

    @Override
    public String toString() {
        return "MyTvAlphabeticCategoryUI{" +
                "title='" + title + '\'' +
                ", mQuery=" + mQuery +
                '}';
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }
}
