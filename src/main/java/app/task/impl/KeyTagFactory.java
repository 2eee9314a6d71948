/*
 * Builds purchase-related requests, queues each one on the event dispatcher at once and returns
 * only the request's tag. buildKeyTag asks for purchases by id list, subscription type, page and
 * sort, while buildListTag checks a list of content items.
 */
package app.task.impl;

import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.SubscriptionType;
import app.catalog.PaginationContext;
import app.catalog.SubscriptionSort;
import app.catalog.request.PurchaseCheckRequest;
import app.catalog.request.PurchasesRequest;
import app.content.merge.ApiRequest;
import app.settings.SessionUtils;
import app.task.core.BaseTask;
import app.task.core.Lifecycle2;

import java.util.List;

public class KeyTagFactory extends BaseTask implements Lifecycle2
{
    /**
     * Created lazily by the synchronized getInstance, so a single instance is shared.
     */
    private static KeyTagFactory instance;

    /**
     * The shared instance, created on first use.
     */
    public static synchronized KeyTagFactory getInstance() {
        if (instance == null) {
            instance = new KeyTagFactory();
        }
        return instance;
    }

    public String buildKeyTag(List<Integer> ids, SubscriptionType offerType, PaginationContext paginationContext,  SubscriptionSort subscriptionSort) {
        String id = SessionUtils.generateId();
        // The request is created without a request mode
        ApiRequest createrequest = new PurchasesRequest(id, ids, null, offerType, paginationContext, subscriptionSort);
        EventDispatcher.enqueueRequest(createrequest);
        return createrequest.mTag;
    }

    public String buildListTag(List<ContentItem> content) {
        // The content list is passed on as given, with no copy or null check made here.
        ApiRequest createrequest = new PurchaseCheckRequest(SessionUtils.generateId(), content);
        EventDispatcher.enqueueRequest(createrequest);
        return createrequest.mTag;
    }
}
