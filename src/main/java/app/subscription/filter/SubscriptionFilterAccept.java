/*
 * Consumer that runs a loaded list of TvCategory items through the loader's optional Filter and
 * removes the rejected ones. The first accepted SUBSCRIPTIONS category that is not itself a
 * subscription category is also removed and remembered with its position. If such a category is
 * found, loading continues through loadSubscriptions; otherwise the filtered list goes straight to
 * the listener.
 */
package app.subscription.filter;

import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionFilterAccept implements Consumer {
    public final ContentLoader owner;

    public SubscriptionFilterAccept(ContentLoader contentLoader) {
        this.owner = contentLoader;
    }

    @Override
    public final void accept(Object result) {
        ContentLoader contentLoader = this.owner;
        List list = (List) result;
        AppUtils2.safeSize(list);
        Iterator it = list.iterator();
        // i counts only kept categories, so subscriptionsIndex is the slot the removed category
        // would hold in the filtered list. For [A, rejected B, SUBSCRIPTIONS, C] the index is 1.
        int i = 0;
        TvCategory subscriptions = null;
        int subscriptionsIndex = 0;
        while (it.hasNext()) {
            TvCategory tvCategory = (TvCategory) it.next();
            ContentLoader.Filter filter = contentLoader.filter;
            if (filter == null || filter.accept(tvCategory)) {
                // Only the first match is taken; later SUBSCRIPTIONS entries fail the null check
                // and stay in the list as ordinary categories.
                if (subscriptions == null && tvCategory.getCategoryType().equalsIgnoreCase("SUBSCRIPTIONS") && !tvCategory.isSubscriptionCategory()) {
                    it.remove();
                    subscriptions = tvCategory;
                    subscriptionsIndex = i;
                    continue;
                }
                i++;
            } else {
                it.remove();
            }
        }
        if (subscriptions != null) {
            // A copy of the filtered list is passed on rather than the result list itself.
            contentLoader.loadSubscriptions(subscriptions, subscriptionsIndex, new ArrayList(list));
            return;
        }
        contentLoader.listener.onCategoriesLoaded(list);
    }
}
