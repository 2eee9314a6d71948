/*
 * Subscribes the user to the pack held in folder and, through requestUpdates, refreshes dependent
 * data before reporting success. execute checks the folder's mandatory fields and runs
 * SubscribeCallback in a retrying session job. requestUpdates keeps the tags of pending work in
 * updateRequest: a subscriptions refresh, a program fetch for linear or mixed packs, and a
 * third-party app lookup when a post-purchase action is set. The bus handlers and Rx callbacks
 * each remove their tag, and finishIfReady logs success with the folder and any post-action app
 * once the list is empty.
 */
package app.request.subscription;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.EventDispatcher;
import app.auth.session.GetThirdPartyAppsRequest;
import app.catalog.AppConfig;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.data.handler.HandlerRegistry;
import app.result.EmptyErrorResult;
import app.result.request.ItemsResult;
import e.h.d.l.f.u.subscription.PackValuesResponse;
import e.h.d.l.f.u.subscription.SubscribePackRequest;
import e.h.d.l.f.u.subscription.SubscriptionItemsResponse;
import app.settings.SessionUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionPackRequest extends BaseApiRequest {

    public Folder folder;
    /**
     * When true, a finished subscriptions refresh is followed by a price request before the pack
     * can finish.
     */
    private boolean updatePrice;
    private List<String> updateRequest;
    private AppConfig postActionApp;
    private io.reactivex.disposables.Disposable mDisposable;
    /**
     * Set by the first successful finish check, so success is logged only once.
     */
    private boolean finished;

    protected SubscriptionPackRequest() {
        super(null, null);
    }

    public void requestUpdates() {
        // Tags are added and removed from Rx io threads and background bus threads, so the list is
        // wrapped for synchronized access.
        updateRequest = Collections.synchronizedList(updateRequest);
        // Registration comes before any request is enqueued, so no response event is missed.
        EventDispatcher.registerOnce(this);
        ApiRequest subcriptionRequest = new SubscriptionsRequest(SessionUtils.generateTag(), ApiRequest.RequestMode.INTERNAL);
        // The subscriptions tag goes in first but its request is enqueued last, so the list cannot
        // empty out while other tags are still being added.
        updateRequest.add(subcriptionRequest.mTag);

        Folder.SubscriptionType subscriptionType = folder.subscriptionType;
        if (subscriptionType == Folder.SubscriptionType.MIXED || subscriptionType == Folder.SubscriptionType.LINEAR) {
            String channelsTag = SessionUtils.generateTag();
            updateRequest.add(channelsTag);
            mDisposable = HandlerRegistry
                    .getSyreTiaHandler()
                    .fetchProgramsForChannel(ApiRequest.RequestMode.UPDATE, new PaginationContext())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(result -> {
                        // Success and failure of the program fetch are handled alike: the tag is
                        // dropped and the finish check runs.
                        if (updateRequest.remove(channelsTag)) {
                            finishIfReady();
                        }
                    }, throwable -> {
                        if (updateRequest.remove(channelsTag)) {
                            finishIfReady();
                        }
                    });
        }

        if (!TextUtils.isEmpty(folder.mPostPurchaseAction)) {
            ApiRequest appsRequest = new GetThirdPartyAppsRequest(SessionUtils.generateTag(),
                    new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP,
                            AccessControlManager.getInstance().getDefaultAllowedRatings()),
                    Collections.singletonList(folder.mPostPurchaseAction), ApiRequest.RequestMode.NORMAL);
            updateRequest.add(appsRequest.mTag);
            EventDispatcher.enqueueRequest(appsRequest);
        }

        EventDispatcher.enqueueRequest(subcriptionRequest);
    }

    @Override
    public void execute() {
        super.execute();

        // A missing folder, subscription id, price object or price value ends the request as a
        // missing_mandatory_request_fields error.
        if (folder == null || TextUtils.isEmpty(folder.subscriptionId) || folder.subscriptionPrice == null
                || folder.subscriptionPrice.price == null) {
            logError(new SubscribePackRequest(ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, "missing_mandatory_request_fields"), folder), mThrowable);
            return;
        }

        double price = folder.subscriptionPrice.price.price;
        // A price without a currency passes a null currency name.
        String currency = folder.subscriptionPrice.price.currency != null ? folder.subscriptionPrice.price.currency.currencyName : null;
        String subscriptionId = folder.subscriptionId;
        new BaseApiRequest.RetryingRequest(true, new SubscribeCallback(this, price, currency, subscriptionId)).run();
    }

    @Override
    public void onFinish() {
        // Failure is logged with the folder, and dispose then releases the bus registration and
        // the Rx subscription.
        logError(new SubscribePackRequest(folder), mThrowable);
        dispose();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(SubscriptionItemsResponse response) {
        // With updatePrice the subscriptions tag is swapped for a price request tag; the new tag
        // is added before the old one is removed, so the list is not empty in between.
        if (updateRequest.contains(response.message)) {
            if (updatePrice) {
                String responseTag = response.message;
                SubscriptionPriceRequest priceRequest = new SubscriptionPriceRequest(buildTag(mTag), Collections.singletonList(folder.subscriptionId));
                updateRequest.add(priceRequest.mTag);
                updateRequest.remove(responseTag);
                EventDispatcher.enqueueRequest(priceRequest);
            } else {
                updateRequest.remove(response.message);
                finishIfReady();
            }
        }
    }

    public final void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        EventDispatcher.unregister(this);
    }

    /**
     * Synchronized together with the finished flag, so two threads emptying the list at once
     * cannot both log success.
     */
    public final synchronized void finishIfReady() {
        if (!finished && updateRequest.isEmpty()) {
            finished = true;
            dispose();
            logSuccess(new SubscribePackRequest(folder, postActionApp));
        }
    }

    /**
     * The tag is dropped whatever the response holds, and the finish check then runs. When the
     * response has a price for this subscription id, that price replaces the folder's.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PackValuesResponse response) {
        if (updateRequest.remove(response.message)) {
            if (response.byKey != null && response.byKey.containsKey(folder.subscriptionId)) {
                folder.subscriptionPrice = response.byKey.get(folder.subscriptionId);
            }
            finishIfReady();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyErrorResult response) {
        // An empty error for a pending tag counts as that step finishing, so a failed refresh does
        // not hold back success.
        if (updateRequest.remove(response.message)) {
            finishIfReady();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemsResult response) {
        if (updateRequest.remove(response.message)) {
            if (response.items != null && !response.items.isEmpty()) {
                // Only the first returned app is kept; an empty or null list leaves postActionApp
                // unset.
                postActionApp = response.items.get(0);
            }
            finishIfReady();
        }
    }
}
