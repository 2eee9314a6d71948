/*
 * Receives one page of channel assets for a ChannelLoader and keeps paging while pages come back
 * full. A page of fewer than 50 items is appended as the last page. A full page is appended and
 * the next page index is requested. A null page makes the loader try its fallback.
 */
package app.channels;

import app.tvapi.model.MediaAssetList;

import java.util.Objects;
import com.android.volley.Response;

public final class PagedProgrammeResponseListener implements Response.Listener {

    public final ChannelLoader presenter;
    public final int fromIndex;
    public final int pageIndex;


    public PagedProgrammeResponseListener(ChannelLoader presenter, int fromIndex, int pageIndex) {
        this.presenter = presenter;
        this.fromIndex = fromIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onResponse(final Object response) {
        ChannelLoader channelPresenter = presenter;
        int fromIndex = this.fromIndex;
        int toIndex = this.pageIndex;
        MediaAssetList mediaAssetList = (MediaAssetList) response;
        Objects.requireNonNull(channelPresenter);
        if (mediaAssetList != null) {
            // 37 items means the last page and is appended with true; exactly 50 is appended with
            // false and loadPage(fromIndex, pageIndex + 1) follows.
            if (mediaAssetList.size() < 50) {
                channelPresenter.appendKalturaChannels(mediaAssetList, true);
            } else {
                channelPresenter.appendKalturaChannels(mediaAssetList, false);
                channelPresenter.loadPage(fromIndex, toIndex + 1);
            }
        } else {
            channelPresenter.tryFallback();
        }
    }
}
