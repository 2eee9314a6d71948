/*
 * Volley listener for one page of a paged channel fetch. It maps each asset to a live channel and
 * appends it to the shared recordings list. It then either emits the accumulated list or asks
 * ProgramSource for the next page with the same emitter and list. Pages chain until a short page
 * arrives, so one Single spans several requests.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.Channel;
import app.catalog.MenuItem;
import app.config.settings.MenuItemMapper;
import app.tvapi.model.MediaObject;
import app.tvapi.model.MediaAssetList;
import io.reactivex.SingleEmitter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PagedRecordingCallback
        implements com.android.volley.Response.Listener {
    @Override
    public final void onResponse(Object param) {
        ProgramSource.PagedCallback parent = this.parent;
        List recordings = this.recordings;
        ProgramSource.ChannelsResult resultHolder = this.resultHolder;
        SingleEmitter emitter = this.emitter;
        int offset = this.offset;
        int page = this.page;
        MediaAssetList assets = (MediaAssetList) param;
        // A null parent throws NullPointerException before the response is read.
        Objects.requireNonNull(parent);
        if (assets != null) {
            ProgramSource repository = parent.outer;
            Objects.requireNonNull(repository);
            Iterator iterator = assets.iterator();

            while (iterator.hasNext()) {
                MediaObject asset = (MediaObject) iterator.next();
                Channel channel = MenuItemMapper.mapLiveChannel(asset, MenuItem.MenuItemType.KALTURA);
                // Assets that do not map to a channel are skipped, but they still count toward the
                // page size checked below.
                if (channel != null) {
                    recordings.add(channel);
                }
            }
            // A page shorter than 50 is the last one; otherwise request the next page
            if (assets.size() < 50) {
                resultHolder.success = true;
                resultHolder.channels = recordings;
                emitter.onSuccess(resultHolder);
            } else {
                ProgramSource outer = parent.outer;
                int nextPage = page + 1;
                outer.fetchChannelsPage(emitter, offset, nextPage, recordings);
            }
        } else {
            // A null body fails the whole fetch, and channels collected from earlier pages are not
            // emitted.
            InvalidResponseException exception = new InvalidResponseException("Empty response");
            resultHolder.success = false;
            resultHolder.error = exception;
            resultHolder.result = null;
            emitter.onSuccess(resultHolder);
        }
    }

    public final ProgramSource.PagedCallback parent;
    public final List recordings;
    public final ProgramSource.ChannelsResult resultHolder;
    public final SingleEmitter emitter;
    public final int offset;
    public final int page;

    public PagedRecordingCallback(ProgramSource.PagedCallback parent, List recordings, ProgramSource.ChannelsResult resultHolder, SingleEmitter emitter, int offset, int page) {
        this.parent = parent;
        this.recordings = recordings;
        this.resultHolder = resultHolder;
        this.emitter = emitter;
        this.offset = offset;
        this.page = page;
    }
}
