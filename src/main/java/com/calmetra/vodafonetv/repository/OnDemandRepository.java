/*
 * Loads on-demand content for a category and publishes category/response pairs on a serialized
 * subject, which callers read through observeResults. When the copied category has a MenuCategory,
 * loadOnDemand starts a content load through the settings handler cast to ContentLoader and
 * subscribes an OnDemandUpdateConsumer to it; otherwise it publishes the copy with null content at
 * once.
 */
package com.calmetra.vodafonetv.repository;

import app.catalog2.ContentResponse;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog2.model.UpdateState;
import app.catalog.MenuCategory;
import app.catalog.Subscription;
import app.content.provider.ContentLoader;
import app.data.handler.HandlerRegistry;
import app.settings.AppUtils2;
import app.fetch.OnDemandUpdateConsumer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class OnDemandRepository extends BaseRepository {

    /**
     * A PublishSubject delivers only items emitted after a subscriber joins, and toSerialized lets
     * onNext be called from several threads.
     */
    public final Subject<CategoryResponse<Category, ContentResponse>> results = PublishSubject.<CategoryResponse<Category, ContentResponse>>create().toSerialized();

    public Observable<CategoryResponse<Category, ContentResponse>> observeResults() {
        return AppUtils2.asFlowable(results, false);
    }

    public final void loadOnDemand(UpdateState stateResponse, Category category, Subscription subscription)
    {
        // The filter category comes from copy(), not from the category passed in. Both are
        // handed to the consumer.
        final Category filterCat = category.copy();
        final MenuCategory menuCat = filterCat.category;
        if (menuCat != null) {
            // Only the mode, menu item, config type and context are passed to loadContent; the
            // remaining five arguments are null. The subscription goes to addDisposable.
            addDisposable(AppUtils2.toObservable(((ContentLoader) HandlerRegistry.getSettingsHandler()).loadContent(stateResponse.getMode(), menuCat.menuItem, menuCat.configType, filterCat.getContext(), null, null, null, null, null)).subscribe(new OnDemandUpdateConsumer(this, filterCat, category, subscription, stateResponse)));
        } else {
            results.onNext(new CategoryResponse<>(filterCat, null));
        }
    }

}
