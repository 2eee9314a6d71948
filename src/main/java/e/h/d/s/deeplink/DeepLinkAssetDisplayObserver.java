/*
 * Shows each emitted content asset by passing it to the deep link activity's openZalveLix.
 */
package e.h.d.s.deeplink;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;

import app.catalog.list.ContentAssetUI;

public final class DeepLinkAssetDisplayObserver implements Observer {
    public final /* synthetic */ DeepLinkActivity activity;

    public /* synthetic */ DeepLinkAssetDisplayObserver(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DeepLinkActivity deepLinkActivity = this.activity;
        ContentAssetUI asset = (ContentAssetUI) obj;
        // The asset is passed unchecked, so a null emission reaches openZalveLix as null.
        deepLinkActivity.openZalveLix(asset);
    }
}
