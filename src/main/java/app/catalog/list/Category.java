/*
 * Base for a catalog row category built around a MenuCategory, whose title drives equality, hash
 * code and row id. It lazily creates and caches a slot provider through the abstract createBucket.
 * It also holds pagination state and an item count set from outside. Images, name, adult status
 * and menu-item checks come from the wrapped menu item, and each returns null, false or an empty
 * string when the menu category or its item is absent.
 */
package app.catalog.list;

import android.graphics.Point;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import app.catalog.ImageType;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.MenuItem.MenuItemType;
import app.catalog.PaginationContext;
import app.catalog.list.item.TvCategory;
import app.image.loading.ImageLoader.ImageRequest;
import app.image.loading.ImageLoader.ScaleMode;
import app.image.loading.ImageLoader.UriRequest;
import app.image.loading.RailViewUtils;
import list.slots.SlotItemProvider;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.io.Serializable;

public abstract class Category implements Serializable {

    public MenuCategory category;
    /**
     * Transient fields are lost on serialization. bucketStrategy is rebuilt on the next
     * getBucketStrategy call, while requestSlot stays null until it is assigned again.
     */
    public transient RequestSlot requestSlot;
    public transient SlotItemProvider<AssetUI> bucketStrategy;
    /**
     * -1 until setItemCount is called.
     */
    private int itemCount = -1;
    private PaginationContext context;

    public Category() {
    }

    /**
     * Shallow copy: the new category shares the same MenuCategory, request slot, provider and
     * PaginationContext, so release() on either one resets the context both use.
     */
    public Category(@NonNull Category category) {
        this.context = category.context;
        this.category = category.category;
        this.requestSlot = category.requestSlot;
        this.itemCount = category.itemCount;
        this.bucketStrategy = category.bucketStrategy;
    }

    public Category(MenuCategory category) {
        this.category = category;
    }

    public abstract Category copy();

    public void release() {
        if (context != null) {
            context.reset();
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof Category && isSameAs((Category) o);
    }

    @Override
    public int hashCode() {
        final String title = getTitle();
        return title == null ? 0 : title.hashCode();
    }

    public abstract SlotItemProvider<AssetUI> createBucket();

    public SlotItemProvider<AssetUI> getBucketStrategy() {
        // Created on first use and reused afterwards, so createBucket normally runs once per
        // instance (or once again after deserialization).
        if (bucketStrategy == null) {
            bucketStrategy = createBucket();
        }

        return bucketStrategy;
    }

    /**
     * The slot provider that maps row positions onto this category's assets.
     */
    public SlotItemProvider<AssetUI> getContentType() {
        return getBucketStrategy();
    }

    /**
     * Rows are identified by their title, the same value equality uses.
     */
    public String getId() {
        return getTitle();
    }

    public String getBucketTitle() {
        return RailViewUtils.getString(R.string.rails_general_bucket_title);
    }

    public abstract String getTitle();

    public PaginationContext getContext() {
        return context;
    }

    public int getItemCount() {
        return itemCount;
    }

    public MenuItem getMenuItem() {
        return category != null ? category.menuItem : null;
    }

    public String findCategoryType() {
        // Only TvCategory instances have a category type; every other subclass gets null.
        if (this instanceof TvCategory) {
            return ((TvCategory) this).getCategoryType();
        }

        return null;
    }

    public ImageRequest createImage(Point[] imageRegionSizes, ImageType type, int width, int height, ScaleMode scaleMode) {
        final MenuItem menuItem = getMenuItem();
        // Needs a menu item and at least one region size. Only the first size shapes the URL,
        // while width and height go to the request itself. Example: sizes [(300,170)] ask the menu
        // item for a 300 by 170 image URL.
        if (menuItem != null && !AppUtils2.isEmptyArray(imageRegionSizes)) {
            final Point size = imageRegionSizes[0];
            Uri pictureUri = null;
            // the first three image types take the card image, the next two the background image
            final int ordinal = type.ordinal();
            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                pictureUri = RailViewUtils.parseUriSafe(menuItem.getImageUrl(MenuItem.ImageType.Card, null, size.x, size.y));
            } else if (ordinal == 3 || ordinal == 4) {
                pictureUri = RailViewUtils.parseUriSafe(menuItem.getImageUrl(MenuItem.ImageType.Background, null, size.x, size.y));
            }
            // A URL that does not parse, or a type ordinal above 4, leaves pictureUri null, so
            // null is returned.
            if (pictureUri != null) {
                return new UriRequest(pictureUri, width, height, scaleMode);
            }
        }

        return null;
    }

    public String getName() {
        return category == null ? "" : category.name;
    }

    public boolean hasChildren() {
        return category != null && !AppUtils2.isEmptyList(category.children);
    }

    public boolean isAdult() {
        if (category != null && category.menuItem != null) {
            // A rating that comes back as the fallback -1 counts as not adult. Otherwise the code,
            // for example "18" parsed to 18, is judged by SettingsUtils.isAdultRating.
            int parentalRatingCode = ContentUtils.parseInt(category.menuItem.parentalRating, -1);
            return parentalRatingCode != -1 && SettingsUtils.isAdultRating(parentalRatingCode);
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        return "CategoryUI{" +
                "category=" + category +
                " requestSlot=" + requestSlot +
                " bucketStrategy=" + bucketStrategy +
                '}';
    }

    public boolean hasMenuItemType(@NonNull MenuItemType menuItemType) {
        return category != null && category.menuItem != null && menuItemType.equals(category.menuItem.type);
    }

    public boolean hasPlayableMenuItem() {
        return category != null && category.menuItem != null && category.menuItem.isExternal();
    }

    public boolean isSameAs(Category category) {
        // Compares titles only, so two categories of different subclasses with the same title are
        // equal.
        return category != null && getTitle().equals(category.getTitle());
    }

    public void setContext(PaginationContext context) {
        this.context = context;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
