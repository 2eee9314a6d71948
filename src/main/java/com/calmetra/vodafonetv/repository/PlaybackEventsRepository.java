/*
 * Builds one playback analytics event from the player's state and publishes it through AppEvents.
 * reportEvent derives a content type, an asset id, a request id, a reported position and a
 * playback mode from its arguments, packs them into a PlaybackActionRequest and hands it to
 * publishPlaybackAction.
 */
package com.calmetra.vodafonetv.repository;

import app.catalog.list.PlaybackInfoHolder;
import analytics.events.model.ContentType;
import app.playback.playbackinfo.PlaybackActionRequest;
import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ProductType;
import app.events.AppEvents;
import app.settings.PlaybackAnalytics;
import app.settings.ProgramUtils;
import app.programme.seasons.KeyCodeUtils;

public class PlaybackEventsRepository extends BaseRepository {

    public void reportEvent(String playbackMode, boolean explicitAction,
                            int lastPosition, int currentPosition,
                            ContentItem item,
                            ContentItem next,
                            Channel channel,
                            String playbackStatus,
                            String streamType,
                            long streamProviderId,
                            int duration,
                            long startTime,
                            PlaybackInfoHolder playbackInfoHolder,
                            ProductType productType)
    {
        // streamType must be non-null, since equals is called on it here; the later checks use the
        // null-tolerant "LIVE".equals form.
        boolean isLive = streamType.equals("LIVE");
        // With a productType, PlaybackAnalytics picks the content type from it and a live flag;
        // without one, the type is parsed from streamType alone.
        ContentType eventContentType = (productType != null) ?
                PlaybackAnalytics.contentTypeOf(productType, "LIVE".equals(streamType)) :
                ContentType.toContentType(streamType);

        AssetFile assetFile = playbackInfoHolder != null ? playbackInfoHolder.source : null;
        // assetId is -1 when there is no holder or the holder has no source file.
        int assetId = assetFile != null ? assetFile.id : -1;
        String requestId = ProgramUtils.resolveRequestId(item, channel);
        // A currentPosition of -1 is replaced by duration, e.g. -1 with duration 3600 reports
        // 3600. The playback mode maps LIVE to LIVE, LIVE_SCRUBBING and LIVE_CONTINUOUS_REWIND to
        // LIVE_SCRUBBING, LIVE_START_OVER and LIVE_CONTINUOUS_REWIND_START_OVER to LIVE_STARTOVER,
        // and anything else to NON_LIVE. The paused and playing flags are true only when
        // playbackStatus is exactly "PAUSED" or "PLAYING".
        PlaybackActionRequest playbackEvent = new PlaybackActionRequest(PlaybackActionRequest.PlaybackStatus.fromEventName(playbackMode), item, next, channel, assetId, lastPosition, currentPosition == -1 ? duration : currentPosition, ProgramUtils.getWatchedPercent(item, duration), streamProviderId, isLive, "PAUSED".equals(playbackStatus), "PLAYING".equals(playbackStatus), "LIVE".equals(streamType) ? PlaybackActionRequest.PlaybackMode.LIVE : ("LIVE_SCRUBBING".equals(streamType) || "LIVE_CONTINUOUS_REWIND".equals(streamType)) ? PlaybackActionRequest.PlaybackMode.LIVE_SCRUBBING : ("LIVE_START_OVER".equals(streamType) || "LIVE_CONTINUOUS_REWIND_START_OVER".equals(streamType)) ? PlaybackActionRequest.PlaybackMode.LIVE_STARTOVER : PlaybackActionRequest.PlaybackMode.NON_LIVE, startTime, eventContentType, explicitAction, requestId);
        AppEvents.publishPlaybackAction(playbackEvent);
    }

}
