/*
 * Derives playback statistics from the event list held by the OTVEventTimeline singleton: start-up
 * durations from a PLAYBACK seturl to the next firstframe, every event recorded under one stream
 * URL, and the zap time between two streams. Each method fetches the list afresh and walks it in
 * list order. The stream URL of a seturl event is read from its extra string by getUrlFromExtra.
 * The class keeps no state between calls.
 */
package dorsafen.otv.sdk.statistics;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class OTVTimelineAnalyzer {

    public static final String TAG = "OTVTimelineAnalyzer";

    private OTVTimelineAnalyzer() {
    }

    /* Get all URL start-up times (time between seturl and firstframe) */
    public static List<Pair<String, Long>> getStartupTimeDurations() {
        List<OTVEvent> eventList = OTVEventTimeline.instance().getTimelineList();
        List<Pair<String, Long>> results = new ArrayList<>();

        Date startPlayTime = null;
        String url = "";

        // Each seturl is paired with the next firstframe: a seturl at 1000 ms then a firstframe at
        // 1450 ms adds the URL with 450. If the URL cannot be extracted, url stays empty and that
        // firstframe is skipped. A second seturl before a firstframe replaces the pending start.
        for (OTVEvent event : eventList) {
            if (event.getType().equals("PLAYBACK")) {
                if (event.getCommand().equals("seturl")) {
                    startPlayTime = event.getTimestamp();
                    url = getUrlFromExtra(event.getExtra());
                } else if ((!url.isEmpty()) && (startPlayTime != null) && event.getCommand().equals("firstframe")) {
                    long duration = event.getTimestamp().getTime() - startPlayTime.getTime();
                    results.add(new Pair<>(url, duration));

                    OTVLog.d(TAG, "URL: ,"
                            + " start-up time: " + duration + "ms ");
                    // only the first frame after a seturl is counted
                    url = "";
                }
            }
        }
        return results;
    }

    /* Get all events related with the given seturl */
    public static List<OTVEvent> getStreamEventDetails(String streamUrl) {
        List<OTVEvent> eventList = OTVEventTimeline.instance().getTimelineList();
        List<OTVEvent> results = new ArrayList<>();

        boolean bFound = false;

        // Collection turns on at a PLAYBACK seturl for streamUrl and off at a PLAYBACK seturl for
        // any other URL. In between, events of every type are kept, and a repeated matching seturl
        // leaves collection on.
        for (OTVEvent event : eventList) {
            if (event.getType().equals("PLAYBACK") && event.getCommand().equals("seturl")) {
                if (getUrlFromExtra(event.getExtra()).equals(streamUrl)) {
                    bFound = true;
                    results.add(event);
                } else {
                    bFound = false;
                }
            } else {
                if (bFound) {
                    results.add(event);
                }
            }
        }
        return results;
    }

    private static String getUrlFromExtra(String extra) {
        String url = null;

        // When Utils.isUTTest() is false, the extra is parsed as JSON and its "url" member is
        // taken. When it is true, a regex takes the first quoted value after "url": with exactly
        // one space. A JSON failure is logged and, like a missing match, gives an empty string, so
        // callers never receive null.
        if (!Utils.isUTTest()) {
            try {
                JSONObject obj = new JSONObject(extra);
                url = (String) obj.get("url");
            } catch (JSONException e) {
                OTVLog.w(TAG, "unable to extract URL from OTVEvent extra value: "
                                + extra);
            }
        } else {
            Pattern pattern = Pattern.compile("\"url\": \"(.*?)\"");
            Matcher matcher = pattern.matcher(extra);
            if (matcher.find()) {
                url = matcher.group(1);
            }
        }

        if (url == null) {
            url = "";
        }

        return url;
    }

    /* Get channel zapping duration */
    public static long getZapDuration(String fromStreamUrl, String toStreamUrl) {
        long duration = -1;

        OTVEvent startPlayEvent = null;
        OTVEvent endPlayEvent = null;

        // The start is the last seturl for fromStreamUrl, moved forward by any later stop; the end
        // is the last seturl for toStreamUrl, moved forward by any later firstframe, since &&
        // binds tighter than ||. The start branch is tested first, so a seturl matching both URLs
        // never sets the end. Example: from-seturl at 0, stop at 5000, to-seturl at 5100,
        // firstframe at 5900 gives 900. The result is -1 if either event is missing.
        List<OTVEvent> eventList = OTVEventTimeline.instance().getTimelineList("PLAYBACK");
        for (OTVEvent event : eventList) {
            if (
                    ((event.getCommand().equals("seturl") && getUrlFromExtra(event.getExtra()).equals(fromStreamUrl))
                            || (event.getCommand().equals("stop") && startPlayEvent != null))) {
                startPlayEvent = event;
            } else if (((event.getCommand().equals("seturl") && getUrlFromExtra(event.getExtra()).equals(toStreamUrl))
                    || event.getCommand().equals("firstframe") && endPlayEvent != null)) {
                endPlayEvent = event;
            }
        }

        if ((startPlayEvent != null) && (endPlayEvent != null)) {
            duration = endPlayEvent.getTimestamp().getTime() - startPlayEvent.getTimestamp().getTime();
        }

        return duration;
    }

    /* Get all URL start-up times (time between seturl and firstframe) related with streamUrl */
    public static List<Long> getStartupTimeDurations(String streamUrl) {
        List<OTVEvent> eventList = OTVEventTimeline.instance().getTimelineList();
        List<Long> results = new ArrayList<>();

        Date startPlayTime = null;

        for (OTVEvent event : eventList) {
            if (event.getType().equals("PLAYBACK")) {
                // A seturl for another URL does not reset startPlayTime, so a firstframe after it
                // is still measured from the last matching seturl.
                if (event.getCommand().equals("seturl") && getUrlFromExtra(event.getExtra()).equals(streamUrl)) {
                    startPlayTime = event.getTimestamp();
                } else if (event.getCommand().equals("firstframe") && (startPlayTime != null)) {
                    long duration = event.getTimestamp().getTime() - startPlayTime.getTime();
                    results.add(duration);
                    // only the first frame after a seturl is counted
                    startPlayTime = null;
                }
            }
        }

        return results;
    }
}
