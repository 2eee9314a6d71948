/*
 * Result mapping keys to subscription purchases, holding the caller's map by reference, so a null
 * argument leaves byKey null.
 */
package e.h.d.l.f.u.subscription;

import app.catalog.SubscriptionPurchase;
import app.result.BaseResult;

import java.util.Map;

public class PackValuesResponse extends BaseResult {
    public Map<String, SubscriptionPurchase> byKey;

    public PackValuesResponse(Map<String, SubscriptionPurchase> values) {
        this.byKey = values;
    }
}
