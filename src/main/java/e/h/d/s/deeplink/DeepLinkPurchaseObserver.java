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
        j.g_2 pair = (j.g_2) obj;
        DeepLinkViewModel model = deepLinkActivity.getViewModel();
        ContentAssetUI asset = (ContentAssetUI) pair.c();
        // Unrestricted assets request every parental option type with no user id. Otherwise only
        // "show" items are requested, scoped to the session user.
        boolean unrestricted = asset.isUnrestricted();
        // The channel id is null when the asset has no channel.
        String channelId = asset.getChannel() != null ? asset.getChannel().getId() : null;
        model.addDisposable(model.assetRepository.fetchRelatedAssets(asset, "DEEP_LINK_IN", channelId, unrestricted ? kotlin.collections.CollectionsKt.listOf(ParentalOption.OptionType.values()) : KeyCodeUtils.singletonList(ParentalOption.OptionType.show),
                unrestricted ? null : model.session.getUserId()).subscribe(new RelatedAssetsHandler(model, pair)));
    }
}
