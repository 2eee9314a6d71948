/*
 * Stateless ContentLoader.Filter whose accept returns true for every TvCategory, so the shared
 * INSTANCE filters nothing out.
 */
package app.viewmodel.bridge;

import app.catalog.list.item.TvCategory;
import app.subscription.filter.ContentLoader;

public final class AcceptAllFilter implements ContentLoader.Filter {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override
    public final boolean accept(TvCategory category) {
        return true;
    }
}
