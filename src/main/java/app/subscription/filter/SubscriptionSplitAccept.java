/*
 * Consumer that splits a parent adult category into its child categories after they load. It
 * resets the loader's items and header, sets pendingCount, and then routes each child by type. The
 * four adult list types go to onCategoriesUpdated, ADULT_SUBSCRIPTIONS goes to loadSubscriptions
 * instead of staying in the header, and any other child is reported as an empty page.
 */
package app.subscription.filter;

import app.catalog.list.AdultContentAsset;
import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class SubscriptionSplitAccept implements Consumer {
    public final ContentLoader owner;
    public final TvCategory context;

    public SubscriptionSplitAccept(ContentLoader contentLoader, TvCategory tvCategory) {
        this.owner = contentLoader;
        this.context = tvCategory;
    }

    @Override
    public final void accept(Object result) {
        ContentLoader contentLoader = this.owner;
        TvCategory tvCategory = this.context;
        List list = (List) result;
        int count = AppUtils2.safeSize(list);
        contentLoader.items = new LinkedList();
        contentLoader.header = new AdultContentAsset(tvCategory);
        // Starts at one pending page per child category that is loaded as a page.
        int pages = count;
        // For example, children [ADULT_WISHLIST, ADULT_RECORDED, MOVIES] give pages 3 - 2 = 1.
        // With only the four adult list types, pages falls to 0 and the count is clamped to 1.
        for (int i = 0; i < count; i++) {
            String type = ((TvCategory) list.get(i)).getCategoryType();
            if ("ADULT_WISHLIST".equals(type) || "ADULT_RECORDED".equals(type)
                    || "ADULT_RENTALS".equals(type) || "ADULT_SCHEDULED".equals(type)) {
                pages--;
            }
        }
        contentLoader.pendingCount.set(Math.max(pages, 1));
        // An empty child list still completes the load with one empty page for the parent;
        // pendingCount is already 1 at this point.
        if (count == 0) {
            contentLoader.pendingCount.set(1);
            contentLoader.onPageLoaded(tvCategory, new ArrayList());
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TvCategory child = (TvCategory) it.next();
            contentLoader.header.addCategory(child);
            String categoryType = child.getCategoryType();
            switch (categoryType) {
                case "ADULT_WISHLIST":
                case "ADULT_RECORDED":
                case "ADULT_RENTALS":
                case "ADULT_SCHEDULED":
                    contentLoader.listener.onCategoriesUpdated(Collections.singletonList(child));
                    break;
                case "ADULT_SUBSCRIPTIONS":
                    // The subscriptions child is taken back out of the header and loaded
                    // separately, at position 1, into a fresh list.
                    contentLoader.header.removeCategory(child);
                    contentLoader.loadSubscriptions(child, 1, new ArrayList());
                    break;
                default:
                    contentLoader.onPageLoaded(child, new ArrayList());
                    break;
            }
        }
        if (pages == 0) {
            // Only adult lists: the count of 1 stands for this single onPageLoaded call.
            contentLoader.onPageLoaded(tvCategory, new ArrayList());
        }
    }
}
