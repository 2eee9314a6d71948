/*
 * Consumer that handles one loaded batch of content items for a category on behalf of
 * ContentLoader. For an adult category it converts every item into a ContentAssetUI in the
 * loader's items and reports an empty page. Otherwise it inserts one SUBSCRIPTIONS TvCategory per
 * Subscription item into the category list at the stored position and passes that list to the
 * loader's listener.
 */
package app.subscription.filter;

import app.catalog.ContentItem;
import app.catalog.Subscription;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.TvCategory;
import app.catalog.sync.PurchaseLoader;
import app.settings.AppUtils2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubscriptionAccept implements Consumer {
    public final ContentLoader owner;
    public final TvCategory category;
    public final int position;
    public final ArrayList items;

    public SubscriptionAccept(ContentLoader contentLoader, TvCategory tvCategory, int position, ArrayList categories) {
        this.owner = contentLoader;
        this.category = tvCategory;
        this.position = position;
        this.items = categories;
    }

    @Override
    public final void accept(Object result) {
        ContentLoader contentLoader = this.owner;
        TvCategory tvCategory = this.category;
        int position = this.position;
        ArrayList categories = this.items;
        PurchaseLoader.ItemsHolder itemsHolder = (PurchaseLoader.ItemsHolder) result;
        // Iteration works on this copy, leaving the holder's own list untouched.
        ArrayList contentItems = new ArrayList(itemsHolder.getItems());
        AppUtils2.safeSize(contentItems);
        // Adult categories bypass the category list entirely: the converted assets accumulate in
        // contentLoader.items, and onPageLoaded receives an empty list.
        if (tvCategory.isAdult()) {
            AppUtils2.safeSize(contentItems);
            Iterator it = contentItems.iterator();
            while (it.hasNext()) {
                contentLoader.items.add(ContentAssetUI.fromAsset((ContentItem) it.next(), tvCategory));
            }
            contentLoader.onPageLoaded(tvCategory, new ArrayList());
            return;
        }
        // index is an autoboxed int and so is never null; only a null categories list reaches the
        // empty-list branch.
        Integer index = position;
        if (categories != null && index != null) {
            if (!AppUtils2.isNullOrEmpty(contentItems)) {
                Iterator iterator = contentItems.iterator();
                int offset = 0;
                while (iterator.hasNext()) {
                    ContentItem contentItem = (ContentItem) iterator.next();
                    // offset counts only inserted subscriptions, which keeps their order. With
                    // position 2 and items [S1, Movie, S2], S1 goes to index 2 and S2 to index 3,
                    // while Movie is skipped.
                    if (contentItem instanceof Subscription) {
                        categories.add(index.intValue() + offset, new TvCategory(tvCategory.category, "SUBSCRIPTIONS", (Subscription) contentItem));
                        offset++;
                    } else {
                        contentItem.getClass().getSimpleName();
                    }
                }
            }
        } else {
            // Even with no list to insert into, the listener is still called, with an empty list.
            categories = new ArrayList();
        }
        contentLoader.listener.onCategoriesLoaded(categories);
    }
}
