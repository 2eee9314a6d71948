/*
 * Emits an AssetQuery for Folder assets filtered on the given subscription ids and limited to VOD,
 * MIXED and LINEAR subscription types. ensureInitialized is called before the query is emitted. A
 * new query is built on every subscribe, and this emitter never signals an error.
 */
package app.catalog.sync;

import app.catalog.AssetQuery;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.Subscription;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class SubscriptionSyncSubscriber implements SingleOnSubscribe {
    public final List subscriptionIds;

    public SubscriptionSyncSubscriber(List subIds) {
        subscriptionIds = subIds;
    }

    @Override
    public final void subscribe(SingleEmitter result) {
        AssetQuery query = new AssetQuery();
        query.subscriptionTypes = Arrays.asList(new Subscription.SubscriptionType[]{Subscription.SubscriptionType.VOD, Subscription.SubscriptionType.MIXED, Subscription.SubscriptionType.LINEAR});
        HashMap<FilterKey, Object> subQuery = new HashMap<>();
        // The criteria map holds the id list under SUBSCRIPTIONS as passed in. A null list is
        // stored as null.
        subQuery.put(FilterKey.SUBSCRIPTIONS, subscriptionIds);
        query.criteriaMap = subQuery;
        List assetTypes = Collections.singletonList(ContentType.Folder);
        if (assetTypes != null) {
            query.assetTypes = assetTypes;
        }
        query.ensureInitialized();
        result.onSuccess(query);
    }
}
