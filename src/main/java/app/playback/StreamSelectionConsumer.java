/*
 * Builds default-version scrubber sprites from a VOD items result. The result's message keys a
 * pending scrubber request, which is removed so it is handled only once. The items are sorted and
 * searched for the stream file whose id equals that of the source file in the session's playback
 * info holder. That file's coguid and the request's time range feed the tile builder, and the
 * sprites go to the view model with the coguid. Nothing happens when the request, the source file
 * or a match is missing.
 */
package app.playback;

import e.h.d.l.f.u.vod.VodItemsList;
import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.VideoQuality;
import app.settings.AppUtils2;
import app.settings.SpriteUrls;
import app.catalog.list.PlaybackInfoHolder;
import app.catalog.list.Sprite;
import app.event.PlaybackSession;
import app.event.VisualScrubberInfo;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import java.util.List;
import java.util.Map;

public final class StreamSelectionConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;

    public StreamSelectionConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        VodItemsList vodItemsList = (VodItemsList) obj;
        VisualScrubberInfo visualScrubberInfo = playbackViewModel.assetsByKey.remove(vodItemsList.message);
        if (visualScrubberInfo != null) {
            List<ContentItem> items = vodItemsList.items;
            // The items are sorted in place before the search, so if two items hold a file with
            // the same id, the one first in sorted order wins.
            AppUtils2.sortItems(items);
            PlaybackSession playbackSession = visualScrubberInfo.playbackSession;
            PlaybackInfoHolder playbackInfoHolder = playbackSession.playbackInfoHolder;
            AssetFile currentFile;
            if (playbackInfoHolder != null) {
                currentFile = playbackInfoHolder.source;
            } else {
                currentFile = null;
            }
            if (currentFile != null) {
                int id = currentFile.id;
                // Look for the stream of the received items that matches the file being played
                AssetFile matchingFile = null;
                if (!AppUtils2.isEmpty(items)) {
                    // The labeled break leaves all three loops at the first match. The search goes
                    // through the items, then each item's quality entries, then the files in each
                    // list.
                    search:
                    for (ContentItem contentItem : items) {
                        Map<VideoQuality, List<AssetFile>> streams = contentItem.streams;
                        if (streams != null) {
                            for (Map.Entry<VideoQuality, List<AssetFile>> entry : streams.entrySet()) {
                                // Null stream maps and null file lists are skipped rather than
                                // treated as errors.
                                if (entry.getValue() != null) {
                                    for (AssetFile assetFile : entry.getValue()) {
                                        if (id == assetFile.id) {
                                            matchingFile = assetFile;
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (matchingFile != null) {
                    ContentItem contentItem = playbackSession.getPlaybackAsset();
                    long startTime = visualScrubberInfo.startTime;
                    long endTime = visualScrubberInfo.endTime;
                    String coguid = matchingFile.coguid;
                    boolean isLocal = playbackViewModel.isStartOverMode(playbackSession);
                    // Here the URL is null and the first boolean is false, unlike the metadata
                    // path; only the start-over flag in the last slot can vary.
                    playbackViewModel.handleSpriteResult(visualScrubberInfo, Sprite.createSprites(SpriteUrls.buildTiles(SpriteUrls.ScrubberVersion.DEFAULT, false, contentItem, null, coguid, startTime, endTime, isLocal), startTime), null, matchingFile.coguid);
                }
            }
        }
    }
}
