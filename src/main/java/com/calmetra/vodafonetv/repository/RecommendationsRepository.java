package com.calmetra.vodafonetv.repository;

import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.ZalveLixCategory;
import app.content.merge.ApiRequest;
import info.PrivacyPayload;
import app.catalog.ContentItem;
import app.catalog.list.ContentAssetUI.ContentType;
import app.catalog.MenuCategory;
import app.data.handler.HandlerRegistry;
import app.media.tv.data.provider.source.RecommendationsDataSource;
import app.settings.AppUtils2;
import app.fetch.RecommendationsConsumer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RecommendationsRepository extends BaseRepository {

    public final Subject<CategoryResponse<Category, RecommendationsDataSource.PageResponse>> recommendations = new PublishSubject<CategoryResponse<Category, RecommendationsDataSource.PageResponse>>().n();
    public final Subject<PrivacyPayload> recommendationUpdates = new PublishSubject<PrivacyPayload>().n();

    public Observable<CategoryResponse<Category, RecommendationsDataSource.PageResponse>> observeRecommendations() {
        return AppUtils2.asFlowable(recommendations, false);
    }

    public final void loadRecommendations(Category category, ApiRequest.RequestMode requestMode, ContentItem source, String pageToken) {
        final MenuCategory menuCat = category.category;
        // With no MenuCategory, a response with null content is passed to recommendations.b and
        // nothing is loaded.
        if (menuCat != null) {
            // loadItems takes configType before menuItem, the reverse of loadContent in
            // OnDemandRepository. A fresh empty content-type list is created on every call.
            track(AppUtils2.toObservable(HandlerRegistry.getSubscriptionHandler().loadItems(requestMode, menuCat.configType, menuCat.menuItem, new ArrayList<ContentType>(), category.getDisplayTitle(), source, pageToken)).h(new RecommendationsConsumer(this, category)));
        } else {
            recommendations.b(new CategoryResponse<>(category, null));
        }
    }

    /**
     * A refresh always uses UPDATE mode and a null page token. The ZalveLixCategory is used
     * as a plain Category.
     */
    public void refreshRecommendations(ZalveLixCategory category, ContentItem source) {
        loadRecommendations(category, ApiRequest.RequestMode.UPDATE, source, null);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PrivacyPayload payload) {
        // Payloads tagged by other requests are ignored.
        if (isOwnTag(payload.tag)) {
            recommendationUpdates.b(payload);
        }
    }
}
