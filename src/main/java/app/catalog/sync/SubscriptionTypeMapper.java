/*
 * Ignores the incoming value and decides whether the captured asset needs a follow-up fetch. Only
 * a Folder whose subscription type is MIXED or LINEAR triggers a program fetch in UPDATE mode with
 * a fresh pagination context; any other asset emits TRUE at once.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.data.handler.HandlerRegistry;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SubscriptionTypeMapper implements Function {
    public final ContentItem asset;

    public SubscriptionTypeMapper(ContentItem asset) {
        this.asset = asset;
    }

    @Override
    public final Object apply(Object obj) {
        ContentItem asset = this.asset;
        if (asset instanceof Folder) {
            Folder.SubscriptionType subscriptionType = ((Folder) asset).subscriptionType;
            // Subscriptions with linear content need the channel list refreshed
            if (subscriptionType == Folder.SubscriptionType.MIXED || subscriptionType == Folder.SubscriptionType.LINEAR) {
                // The fetch result passes through AlwaysTrueMapper before it is returned.
                return HandlerRegistry.getSyreTiaHandler().fetchProgramsForChannel(ApiRequest.RequestMode.UPDATE, new PaginationContext()).map(AlwaysTrueMapper.INSTANCE);
            }
        }
        return Single.just(Boolean.TRUE);
    }
}
