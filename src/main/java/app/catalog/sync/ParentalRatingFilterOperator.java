/*
 * Removes from a list of configs every entry whose parental rating the pagination context does not
 * allow, then wraps the list in an items result. The list is changed in place, not copied.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.catalog.AppConfig;
import app.catalog.PaginationContext;
import app.catalog.RatingType;
import app.result.request.ItemsResult;
import app.settings.SettingsUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

public final class ParentalRatingFilterOperator implements Function {
    public final PaginationContext context;

    @Override
    public final Object apply(Object obj) {
        PaginationContext paginationContext = this.context;
        List list = (List) obj;
        // Filtering is skipped, and the list returned as is, when the context, the list or the
        // allowed ratings are null. A null list is then wrapped as null.
        if (paginationContext != null && list != null && paginationContext.allowedParental != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AppConfig appConfig = (AppConfig) it.next();
                // Null entries are kept in the list.
                if (appConfig != null) {
                    HashMap hashMap = new HashMap();
                    // Each entry is checked through a one-entry map keyed by PARENTAL_RATING.
                    // ratingFromMap turns that map into the rating that isNotAllowed compares with
                    // the allowed set.
                    hashMap.put(RatingType.PARENTAL_RATING, appConfig.parentalRating);
                    if (SettingsUtils.isNotAllowed(AccessControlManager.ratingFromMap(hashMap), paginationContext.allowedParental)) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // during the scan.
                        it.remove();
                    }
                }
            }
        }
        return new ItemsResult(list);
    }

    public ParentalRatingFilterOperator(PaginationContext paginationContext) {
        this.context = paginationContext;
    }
}
