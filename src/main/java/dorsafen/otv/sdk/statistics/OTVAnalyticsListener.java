/*
 * Turns ExoPlayer analytics callbacks into event-timeline entries. The four load callbacks pass
 * through addLoadEvent, each with its own command constant. The first rendered frame goes straight
 * to the timeline as a playback event. Each entry gets a fresh copy of the base extras taken when
 * the event is recorded.
 */
package dorsafen.otv.sdk.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Records the player's loads and first rendered frames on the OTV event timeline: manifest loads
 * as MANIFEST_DL, every other load as SEGMENT_DL, each with the URL and, for failures, the error.
 */
public class OTVAnalyticsListener implements AnalyticsListener {

    /**
     * Keys copied into the extra of every event; null adds none.
     */
    @Nullable
    private final JSONObject mBaseExtras;

    /**
     * baseExtras is kept by reference and copied per event, so keys added to it later appear in
     * the events recorded after that.
     */
    public OTVAnalyticsListener(@Nullable JSONObject baseExtras) {
        mBaseExtras = baseExtras;
    }

    @Override
    public void onLoadStarted(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo,
                              @NonNull MediaLoadData mediaLoadData) {
        addLoadEvent(OTVEvent.NETWORK_COMMAND_START, loadEventInfo, mediaLoadData, null);
    }

    @Override
    public void onLoadCompleted(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo,
                                @NonNull MediaLoadData mediaLoadData) {
        addLoadEvent(OTVEvent.NETWORK_COMMAND_COMPLETE, loadEventInfo, mediaLoadData, null);
    }

    @Override
    public void onLoadCanceled(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo,
                               @NonNull MediaLoadData mediaLoadData) {
        addLoadEvent(OTVEvent.NETWORK_COMMAND_CANCEL, loadEventInfo, mediaLoadData, null);
    }

    @Override
    public void onLoadError(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo,
                            @NonNull MediaLoadData mediaLoadData, @NonNull IOException error,
                            boolean wasCanceled) {
        // Only the exception message is recorded; wasCanceled and the exception type are not. A
        // null message is passed on as null.
        addLoadEvent(OTVEvent.NETWORK_COMMAND_ERROR, loadEventInfo, mediaLoadData, error.getMessage());
    }

    @Override
    public void onRenderedFirstFrame(@NonNull EventTime eventTime, @NonNull Object output,
                                     long renderTimeMs) {
        // The first-frame event carries no URL and no error; only the copied base extras go into
        // it.
        OTVEventTimeline.addToTimeline(OTVEvent.TYPE_PLAYBACK, OTVEvent.PLAYBACK_COMMAND_FIRSTFRAME,
                OTVEvent.buildEventExtraJson(null, null, copyBaseExtras()));
    }

    private void addLoadEvent(String command, LoadEventInfo loadEventInfo,
                              MediaLoadData mediaLoadData, @Nullable String error) {
        // Data type 4 is a manifest load.
        String type = mediaLoadData.dataType == 4 ? OTVEvent.TYPE_MANIFEST_DL : OTVEvent.TYPE_SEGMENT_DL;
        // A load without a URI is recorded with a null URL instead of failing.
        String url = loadEventInfo.uri != null ? loadEventInfo.uri.toString() : null;
        OTVEventTimeline.addToTimeline(type, command,
                OTVEvent.buildEventExtraJson(url, error, copyBaseExtras()));
    }

    @Nullable
    private JSONObject copyBaseExtras() {
        // With no base extras, events are built with null extras.
        if (mBaseExtras == null) {
            return null;
        }
        try {
            // The JSON is written out and parsed again to build a new object, so extras added to
            // one event do not reach mBaseExtras or any other event.
            return new JSONObject(mBaseExtras.toString());
        } catch (JSONException e) {
            // If the copy cannot be parsed, the event is still recorded, without extras, instead
            // of the callback throwing.
            return null;
        }
    }
}
