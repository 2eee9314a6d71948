/*
 * Fetches the related rail content for a deep-linked asset. The result goes to
 * RelatedAssetsHandler together with the whole emitted pair.
 */
package e.h.d.s.deeplink;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;
import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.ParentalOption;
import app.catalog.list.ContentAssetUI;
import app.programme.seasons.KeyCodeUtils;
import app.deeplink.RelatedAssetsHandler;

public final class DeepLinkPurchaseObserver implements Observer {
    public final /* synthetic */ DeepLinkActivity activity;

    public /* synthetic */ DeepLinkPurchaseObserver(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DeepLinkActivity deepLinkActivity = this.activity;
        kotlin.Pair pair = (kotlin.Pair) obj;
        DeepLinkViewModel model = deepLinkActivity.getDeepLinkViewModel();
        // Only the pair's first element is read here; the second reaches the handler inside the
        // pair.
        ContentAssetUI asset = (ContentAssetUI) pair.getFirst();
        // Playable recordings (unrestricted) request every parental option type with no user id. Otherwise only
        // "show" items are requested, scoped to the session user.
        boolean unrestricted = asset instanceof app.catalog.list.ProgramUI && ((app.catalog.list.ProgramUI) asset).isRecordingPlayable();
        // The channel id is passed as a decimal string, or as null when the asset has no channel.
        String channelId = asset.getChannel() != null ? String.valueOf(asset.getChannel().getId()) : null;
        // The request is tagged "DEEP_LINK_IN", and its subscription is registered through
        // addDisposable.
        model.addDisposable(model.getSearchRepository().fetchRailContent(asset, "DEEP_LINK_IN", channelId, unrestricted ? java.util.Arrays.asList(ParentalOption.OptionType.values()) : java.util.Collections.singletonList(ParentalOption.OptionType.show),
                null).subscribe(new RelatedAssetsHandler(model, pair)));
    }
}
