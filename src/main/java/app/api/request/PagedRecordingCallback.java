package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.Channel;
import app.catalog.MenuItem;
import app.config.settings.MenuItemMapper;
import app.tvapi.model.MediaAsset2;
import app.tvapi.model.MediaAssetList;
import e.b.b.ResponseHandler;
import g.a.Emitter;
import g.a.v.e.d.a.SuccessEmitter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Handles one page of channel assets and appends them to the shared recordings list. It then
 * either emits the list or requests the next page with the same list and emitter.
 */
public final class PagedRecordingCallback
        implements ResponseHandler.ResponseListener {
    @Override
    public final void onResponse(Object param) {
        VodRepository.PagedCallback parent = this.parent;
        List recordings = this.recordings;
        VodRepository.RecordingsResult resultHolder = this.resultHolder;
        Emitter emitter = this.emitter;
        int offset = this.offset;
        int page = this.page;
        MediaAssetList assets = (MediaAssetList) param;
        Objects.requireNonNull(parent);
        if (assets != null) {
            VodRepository repository = parent.outer;
            Objects.requireNonNull(repository);
            Iterator iterator = assets.iterator();

            while (iterator.hasNext()) {
                MediaAsset2 asset = (MediaAsset2) iterator.next();
                Channel channel = MenuItemMapper.mapLiveChannel(asset, MenuItem.MenuItemType.KALTURA);
                if (channel != null) {
                    // Assets the mapper cannot turn into a channel are skipped. The page-size
                    // check below still counts them.
                    recordings.add(channel);
                }
            }
            // A page shorter than 50 is the last one; otherwise request the next page
            if (assets.size() < 50) {
                resultHolder.success = true;
                resultHolder.recordings = recordings;
                ((SuccessEmitter) emitter).onSuccess(resultHolder);
            } else {
                // The offset stays fixed and only the page advances. For example, 120 assets
                // arrive as pages of 50, 50 and 20, and the third page completes.
                VodRepository outer = parent.outer;
                int nextPage = page + 1;
                outer.fetchChannelsPage(emitter, offset, nextPage, recordings);
            }
        } else {
            // A null page fails the whole fetch and discards the channels gathered from earlier
            // pages.
            InvalidResponseException exception = new InvalidResponseException("Empty response");
            resultHolder.success = false;
            resultHolder.exception = exception;
            resultHolder.errorHolder = null;
            ((SuccessEmitter) emitter).onSuccess(resultHolder);
        }
    }

    public final VodRepository.PagedCallback parent;
    public final List recordings;
    public final VodRepository.RecordingsResult resultHolder;
    public final Emitter emitter;
    public final int offset;
    public final int page;

    public PagedRecordingCallback(VodRepository.PagedCallback parent, List recordings, VodRepository.RecordingsResult resultHolder, Emitter emitter, int offset, int page) {
        this.parent = parent;
        this.recordings = recordings;
        this.resultHolder = resultHolder;
        this.emitter = emitter;
        this.offset = offset;
        this.page = page;
    }
}
