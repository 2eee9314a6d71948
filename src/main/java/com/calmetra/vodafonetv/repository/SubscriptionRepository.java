/*
 * Sends subscription queries through EventDispatcher and delivers the answers as Rx streams. Each
 * load method first hands its callback a stream built from a serialized PublishSubject, then
 * enqueues the request and passes the request's mTag to registerRequest. The EventBus handlers
 * later receive response events on a background thread and push them into the matching subject
 * only when consumeRequest accepts the event's message. The stream reaches the callback before the
 * request is sent because a PublishSubject does not replay earlier items.
 */
package com.calmetra.vodafonetv.repository;

import androidx.annotation.NonNull;

import app.launch.SingleResultCallback;
import app.content.merge.ApiRequest;
import app.request.subscription.ContentSubscriptionsRequest;
import app.request.subscription.SubscriptionPriceRequest;
import e.h.d.l.f.u.subscription.PackValuesResponse;
import e.h.d.l.f.u.subscription.SubscribePackRequest;
import e.h.d.l.f.u.subscription.SubscriptionList;
import app.access.control.EventDispatcher;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.task.core.Schedulable;
import app.task.impl.ScheduledTask;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.catalog.list.FolderAssetUI;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionRepository extends BaseRepository {
    /**
     * Each subject is fed only by the handler for its event type: SubscriptionList,
     * PackValuesResponse and SubscribePackRequest respectively. No load method in this class feeds
     * packageEventSubject.
     */
    public final Subject<SubscriptionList> contentEventSubject;
    public final Subject<PackValuesResponse> subscriptionEventSubject;
    public final Subject<SubscribePackRequest> packageEventSubject;

    public SubscriptionRepository() {
        this.contentEventSubject = (Subject)PublishSubject.create().toSerialized();
        this.subscriptionEventSubject = (Subject)PublishSubject.create().toSerialized();
        this.packageEventSubject = (Subject)PublishSubject.create().toSerialized();
    }

    public void loadSubscriptionStatus(final FolderAssetUI folderAssetUI, @NonNull final SingleResultCallback<PackValuesResponse> singleResultCallback) {
        singleResultCallback.emit(AppUtils2.observe(this.subscriptionEventSubject, true));
        final Schedulable schedulable = ScheduledTask.getInstance();
        // Asks for the price of the folder's one subscription id, wrapped in a singleton list.
        final List list = Collections.singletonList(folderAssetUI.getSubscriptionId());
        // Throws NullPointerException if there is no ScheduledTask instance. The cast throws if
        // the instance is some other Schedulable, and the value is otherwise unused.
        Objects.requireNonNull((ScheduledTask) schedulable);
        final ApiRequest requestObject = new SubscriptionPriceRequest(SessionUtils.currentSession(), list);
        EventDispatcher.enqueueRequest(requestObject);
        this.registerRequest(requestObject.mTag);
    }

    public void loadFilteredSubscriptions(final List<Channel> channels, final List<ContentItem> contentItems, final boolean enabled, @NonNull final SingleResultCallback<SubscriptionList> singleResultCallback) {
        // Builds a retrieve-all context that lists every ParentalOption.OptionType value.
        final PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
        singleResultCallback.emit(AppUtils2.observe(this.contentEventSubject, true));
        Objects.requireNonNull(ScheduledTask.getInstance());
        // Channels, content items and the enabled flag go into the request as given.
        final ApiRequest requestObject = new ContentSubscriptionsRequest(SessionUtils.currentSession(), paginationContext, channels, contentItems, enabled);
        EventDispatcher.enqueueRequest(requestObject);
        this.registerRequest(requestObject.mTag);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final SubscriptionList list) {
        // The response is forwarded only when consumeRequest accepts its message.
        if (consumeRequest(list.message)) {
            this.contentEventSubject.hasObservers();
            this.contentEventSubject.onNext(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final PackValuesResponse packValuesResponse) {
        if (consumeRequest(packValuesResponse.message)) {
            this.subscriptionEventSubject.onNext(packValuesResponse);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final SubscribePackRequest subscribePackRequest) {
        if (consumeRequest(subscribePackRequest.message)) {
            this.packageEventSubject.onNext(subscribePackRequest);
        }
    }
}
