/*
 * When a deep-linked asset arrives, stores it as the view model's current series and then starts
 * loading its action buttons.
 */
package e.h.d.s.deeplink;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;

import app.catalog.list.ContentAssetUI;

public final class DeepLinkAssetObserver implements Observer {
    public final /* synthetic */ DeepLinkActivity activity;

    public /* synthetic */ DeepLinkAssetObserver(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DeepLinkActivity deepLinkActivity = this.activity;
        ContentAssetUI asset = (ContentAssetUI) obj;
        deepLinkActivity.getDeepLinkViewModel().setCurrentSeries(asset);
        // The channel id is passed as its decimal string, or as null when the asset has no
        // channel.
        deepLinkActivity.getZalveLixButtonsViewModel().loadButtons(asset, asset.getChannel() != null ? String.valueOf(asset.getChannel().getId()) : null);
    }
}
