/*
 * Fetches prices for a list of subscription ids in pages of ten and posts them together as a
 * PackValuesResponse. execute sets a counter to the number of pages and starts one retrying
 * SubscriptionPriceTask for each non-empty page. addPrices merges each page's prices and posts
 * success when the counter reaches zero. Any task error, or onFinish, posts the prices gathered so
 * far as an error.
 */
package app.request.subscription;

import app.content.merge.BaseApiRequest;
import e.h.d.l.f.u.subscription.PackValuesResponse;
import app.catalog.SubscriptionPurchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class SubscriptionPriceRequest extends BaseApiRequest {
    private int mRequestCounter;
    private Map<String, SubscriptionPurchase> subscriptionPriceMap = new HashMap();
    private List<String> subscriptionIDs;

    public SubscriptionPriceRequest(String sessionToken, List<String> subscriptionIDs2) {
        super(sessionToken, "GetSubscriptionsPriceRequest");
        this.subscriptionIDs = subscriptionIDs2;
    }

    @Override
    public void execute() {
        super.execute();
        List<String> copy;
        List<String> page;
        if (this.subscriptionIDs == null || this.subscriptionIDs.isEmpty()) {
            deliver(false);
            return;
        }
        // pages of 10 ids; the integer division may add one empty page, which only counts down
        int pages = (int) Math.ceil(this.subscriptionIDs.size() / 10 + 0.5);
        // The counter is set before any task runs, so early answers cannot bring it to zero too
        // soon.
        this.mRequestCounter = pages;
        int pos = 0;
        int pages2 = pages;
        List<String> copy2 = new ArrayList<>(this.subscriptionIDs);
        for (int i = 0; i < pages2; i++) {
            if (pages2 == 1) {
                page = copy2;
            } else {
                page = copy2.subList(pos, Math.min(copy2.size(), pos + 10));
            }
            if (!page.isEmpty()) {
                copy = new ArrayList<>(page);
                // The task gets a separate copy and the page view itself. Which of the two is sent
                // depends on the path SubscriptionPriceTask takes.
                new RetryingRequest(true, new SubscriptionPriceTask(this, copy, page)).run();
                pos += 10;
            } else {
                addPrices(null);
            }
        }
    }

    /**
     * synchronized keeps the map update and the countdown together when answers arrive on
     * different threads.
     */
    public final synchronized void addPrices(Map<String, SubscriptionPurchase> itemPrices) {
        if (itemPrices != null && !itemPrices.isEmpty()) {
            this.subscriptionPriceMap.putAll(itemPrices);
        }
        this.mRequestCounter--;
        if (this.mRequestCounter == 0) {
            deliver(false);
        }
    }

    public final void deliver(boolean onError) {
        if (!onError) {
            logSuccess(new PackValuesResponse(this.subscriptionPriceMap));
        } else {
            logError(new PackValuesResponse(this.subscriptionPriceMap), this.mThrowable);
        }
    }

    @Override
    public void onFinish() {
        deliver(true);
    }
}
