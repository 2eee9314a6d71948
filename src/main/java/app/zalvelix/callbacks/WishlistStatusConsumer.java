/*
 * Decides from a playlist reply whether the current programme's asset is on the wishlist. Under
 * the holder's lock, a non-empty reply for the current request sets wishlisted to TRUE. An empty
 * reply sets it to FALSE, except that with the API_PHOENIX_WISHLIST feature enabled, FALSE is set
 * only when the holder's filtered contents for the asset have a first element. Failures are posted
 * as errors, and ARE_ASSETS_WISHLISTED is cleared on both paths.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.catalog.list.ContentAssetUI;
import app.programme.button.ProgrammeButtonsState;
import app.access.control.AccessControlManager;
import app.catalog.ContentItem;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class WishlistStatusConsumer implements Consumer {

    public final ButtonsRequestSource state;
    public final String requestId;
    public final ContentAssetUI asset;

    public WishlistStatusConsumer(ButtonsRequestSource state, String requestId, ContentAssetUI asset) {
        this.state = state;
        this.requestId = requestId;
        this.asset = asset;
    }

    @Override
    public final void accept(Object object) {
        PlaylistItemsResponse response = (PlaylistItemsResponse) object;
        ZalveLixButtonsViewModel viewModel = state.viewModel;
        if (response.success) {
            AppUtils2.size(response.items);
            ProgrammeButtonsState buttonsState = viewModel.holder;
            List<ContentItem> items = response.items;
            synchronized (buttonsState) {
                // Any returned item marks the asset as wishlisted. A reply for an earlier
                // programme changes nothing.
                if (buttonsState.isProgramme(requestId) && !AppUtils2.isEmpty(items)) {
                    buttonsState.wishlisted = Boolean.TRUE;
                } else if (buttonsState.isProgramme(requestId)) {
                    // These contents are computed before the feature check but used only when the
                    // feature is enabled.
                    List<ContentItem> wishlistItems = buttonsState.getFilteredContents(requestId, asset);
                    // With the feature on and no filtered contents, wishlisted keeps its previous
                    // value.
                    if (AccessControlManager.isEnabled(AccessControlManager.Feature.API_PHOENIX_WISHLIST)) {
                        if (ContentUtils.firstOrNull(wishlistItems) != null) {
                            buttonsState.wishlisted = Boolean.FALSE;
                        }
                    } else {
                        buttonsState.wishlisted = Boolean.FALSE;
                    }
                }
            }
        } else {
            viewModel.postError(response);
        }
        viewModel.holder.removeId(requestId, "ARE_ASSETS_WISHLISTED");
    }
}
