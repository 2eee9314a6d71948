/*
 * An item with a post-purchase action asks the asset provider for that one action and passes the
 * first loaded item to the callback through FirstItemMapper. The global pairing handler is
 * installed as an EmptyListing on first use.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.tv.track.menu.TrackMenuBuilder;
import app.content.merge.ApiRequest;
import app.data.handler.HandlerRegistry;
import app.data.handler.PairingHandler;
import app.content.provider.EmptyListing;

import java.util.Collections;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Post-Purchase Action Handler
 *
 *         <p>
 *         Loads the post-purchase action asset of an item and passes the result to the callback,
 *         or emits {@code true} when the item has no post-purchase action.
 */
public final class PostPurchaseMapper implements Function<Object, Object> {

    public final ContentItem item;
    public final PurchaseLoader.PurchaseRequest callback;

    public PostPurchaseMapper(ContentItem contentItem, PurchaseLoader.PurchaseRequest purchaseRequest) {
        this.item = contentItem;
        this.callback = purchaseRequest;
    }

    @Override
    public final Object apply(Object obj) {
        ContentItem item = this.item;
        PurchaseLoader.PurchaseRequest callback = this.callback;
        Boolean passedValidation = (Boolean) obj;

        // TextUtils.isEmpty counts both null and "" as having no action.
        if (!TextUtils.isEmpty(item.mPostPurchaseAction)) {
            // Installs a shared default once, so later calls reuse the same handler.
            if (HandlerRegistry.pairingHandler == null) {
                HandlerRegistry.pairingHandler = new EmptyListing();
            }
            PairingHandler pairingHandler = HandlerRegistry.pairingHandler;
            ApiRequest.RequestMode modeFallback = ApiRequest.RequestMode.NORMAL;
            // RETRIEVE_ALL with MergeRules.SKIP, limited to the default allowed ratings from
            // AccessControlManager.
            PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, AccessControlManager.getInstance().getDefaultAllowedRatings());
            List actions = Collections.singletonList(item.mPostPurchaseAction);
            ((EmptyListing) pairingHandler).getClass();
            return TrackMenuBuilder.createAssetProvider().loadThirdPartyApps(modeFallback, paginationContext, actions).map(new FirstItemMapper(callback));
        }

        return Single.just(Boolean.TRUE);
    }
}
