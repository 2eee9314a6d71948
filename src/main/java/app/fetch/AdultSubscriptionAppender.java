/*
 * Maps a MenuResult to the repository's category list and, when the on-demand feature is enabled,
 * appends one extra TvCategory. That entry reuses the held category's category value under the
 * ADULT_SUBSCRIPTIONS label. As an RxJava Function it runs once per emitted result.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.item.TvCategory;
import app.result.MenuResult;
import app.access.control.AccessControlManager;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AdultSubscriptionAppender implements Function {

    public final MyTVRepository repository;
    public final TvCategory category;

    public AdultSubscriptionAppender(MyTVRepository repository, TvCategory category) {
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Object apply(Object object) {
        MyTVRepository repository = this.repository;
        TvCategory category = this.category;
        MenuResult result = (MenuResult) object;
        Objects.requireNonNull(repository);
        boolean success = result.success;
        List<TvCategory> list = repository.categoriesFor(result);
        // The feature check runs on each call, so a change to it affects later emissions only.
        // When it is disabled, the list from categoriesFor is returned as it is.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND)) {
            TvCategory adult = new TvCategory(category.category, "ADULT_SUBSCRIPTIONS", null);
            ((ArrayList) list).add(adult);
        }
        return list;
    }
}
