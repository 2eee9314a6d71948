/*
 * Builds visual-scrubber sprites from a metadata result. The result's message keys a pending
 * scrubber request, which is removed so it is handled only once. A missing request or an empty
 * detail URL ends the handling. Otherwise, tiles for the metadata scrubber version are built from
 * the URL, the played asset and the request's time range. The tiles are turned into sprites and
 * handed to the view model together with the URL.
 */
package app.playback;

import android.text.TextUtils;

import app.result.DetailedResult;
import app.catalog.ContentItem;
import app.settings.SpriteUrls;
import app.catalog.list.Sprite;
import app.event.PlaybackSession;
import app.event.VisualScrubberInfo;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

public final class MetadataResultConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;

    public MetadataResultConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        DetailedResult detailedResult = (DetailedResult) obj;
        VisualScrubberInfo visualScrubberInfo = playbackViewModel.assetsByKey.remove(detailedResult.message);
        if (visualScrubberInfo != null) {
            String url = detailedResult.detail;
            if (!TextUtils.isEmpty(url)) {
                PlaybackSession playbackSession = visualScrubberInfo.playbackSession;
                ContentItem contentItem = playbackSession.getPlaybackAsset();
                long startTime = visualScrubberInfo.startTime;
                long endTime = visualScrubberInfo.endTime;
                // The start-over flag fills both boolean arguments of buildTiles, and the coguid
                // argument is null on this path.
                boolean isLocal = playbackViewModel.isStartOverMode(playbackSession);
                playbackViewModel.handleSpriteResult(visualScrubberInfo, Sprite.createSprites(SpriteUrls.buildTiles(SpriteUrls.ScrubberVersion.METADATA, isLocal, contentItem, url, null, startTime, endTime, isLocal), startTime), url, null);
            }
        }
    }
}
