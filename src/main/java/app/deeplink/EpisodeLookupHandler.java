/*
 * Looks up one episode by id in a page of catalog items and reports it as a series deep-link
 * result. A matching item becomes a ContentAssetUI posted with no error. A non-empty page with no
 * match is handed to the view model's general asset-list handling. A failed or empty page posts a
 * single-item error.
 */
package app.deeplink;

import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.ContentItem;
import app.catalog.list.ContentAssetUI;
import e.h.d.n.l.deeplink.DeepLinkError;
import e.h.d.n.l.deeplink.DeepLinkResponse;
import app.catalog.sync.ChannelPageLoader;

import java.util.Collection;

public final class EpisodeLookupHandler implements io.reactivex.functions.Consumer {
    public final DeepLinkViewModel viewModel;

    public final int episodeId;

    public EpisodeLookupHandler(DeepLinkViewModel viewModel, int episodeId) {
        this.viewModel = viewModel;
        this.episodeId = episodeId;
    }

    @Override
    public final void accept(Object o) {
        DeepLinkViewModel viewModel = this.viewModel;
        int episodeId = this.episodeId;
        ChannelPageLoader.ItemsPageResult response = (ChannelPageLoader.ItemsPageResult) o;
        if (response.success) {
            Collection<? extends ContentItem> items = response.getItems();
            if (!(items == null || items.isEmpty())) {
                for (ContentItem content : response.getItems()) {
                    // Compared against epgId; the first match returns, so later items with the
                    // same id are never checked.
                    if (episodeId == content.epgId) {
                        ContentAssetUI assetUI = ContentAssetUI.fromAsset(content, null);
                        viewModel.getSeriesResult().postValue(new DeepLinkResponse(
                                assetUI, DeepLinkError.NONE));
                        return;
                    }
                }
                // Reached only when the page had items but none matched, e.g. episodeId 42 against
                // items whose epgIds are 10 and 11.
                viewModel.onAssetListResponse(response);
                return;
            }
        }
        // Covers both a failed response and a successful one whose item collection is null or
        // empty.
        viewModel.getSeriesResult().postValue(new DeepLinkResponse(
                null, DeepLinkError.SINGLE_ERROR));
    }
}
