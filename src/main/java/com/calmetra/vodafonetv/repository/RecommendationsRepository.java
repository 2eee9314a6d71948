/*
 * Loads recommendation items for a category and republishes them, along with incoming
 * PrivacyPayload events, through two serialized subjects. loadRecommendations asks the
 * subscription handler, cast to ContentRequestBuilder, for items using the category's
 * MenuCategory, its context, a source item and a page token, and subscribes a
 * RecommendationsConsumer for the category. refreshRecommendations is the UPDATE-mode shortcut.
 * The EventBus handler forwards a payload to recommendationUpdates only when consumeRequest
 * accepts its message.
 */
package com.calmetra.vodafonetv.repository;

import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.ZalveLixCategory;
import app.content.merge.ApiRequest;
import info.PrivacyPayload;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.MenuCategory;
import app.content.provider.ContentRequestBuilder;
import app.data.handler.HandlerRegistry;
import app.catalog.sync.NextEpisodeRepository;
import app.settings.AppUtils2;
import app.fetch.RecommendationsConsumer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RecommendationsRepository extends BaseRepository {

    /**
     * Both subjects are serialized because they receive items from load calls and from EventBus
     * background threads.
     */
    public final Subject<CategoryResponse<Category, NextEpisodeRepository.PageResponse>> recommendations = PublishSubject.<CategoryResponse<Category, NextEpisodeRepository.PageResponse>>create().toSerialized();
    public final Subject<PrivacyPayload> recommendationUpdates = PublishSubject.<PrivacyPayload>create().toSerialized();

    public Observable<CategoryResponse<Category, NextEpisodeRepository.PageResponse>> observeRecommendations() {
        return AppUtils2.asFlowable(recommendations, false);
    }

    public final void loadRecommendations(Category category, ApiRequest.RequestMode requestMode, ContentItem source, String pageToken) {
        final MenuCategory menuCat = category.category;
        // With no MenuCategory, a response with null content is passed to recommendations and
        // nothing is loaded.
        if (menuCat != null) {
            // A new empty ContentType list is passed on every call. The resulting subscription is
            // kept through addDisposable.
            addDisposable(AppUtils2.toObservable(((ContentRequestBuilder) HandlerRegistry.getSubscriptionHandler()).loadItems(requestMode, menuCat.configType, menuCat.menuItem, new ArrayList<ContentType>(), category.getContext(), source, pageToken)).subscribe(new RecommendationsConsumer(this, category)));
        } else {
            recommendations.onNext(new CategoryResponse<>(category, null));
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
        // A payload whose message consumeRequest rejects is dropped without reaching
        // recommendationUpdates.
        if (consumeRequest(payload.message)) {
            recommendationUpdates.onNext(payload);
        }
    }
}
