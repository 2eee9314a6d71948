/*
 * Fetches a JSON thumbnail manifest by HTTP GET and reads its targetDurationInSec, isEnded and
 * segmentList fields. It then fetches each segment's WebVTT file, resolved against the manifest's
 * directory, and collects the resulting HarmonicThumbnail entries into a
 * HarmonicThumbnailPlaylist. parse sets baseUrl and isLive, and parseWebvtt reads both, so the
 * private helpers depend on parse having run first. For an ended stream every cue becomes an entry
 * with its own times. For a live stream each segment gives one entry that starts at the segment's
 * programDateTime, as UTC epoch milliseconds, and lasts the segment's durationInMs.
 */
package dorsafen.otv.sdk.harmonicthumbnails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.utility.SimpleHttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HarmonicThumbnailParser {
    private static final String TAG = "OTVHarmonicParser";
    private static final String HARMONIC_SEGMENT_LIST="segmentList";
    private static final String HARMONIC_TARGET_DURATION_IN_SECS="targetDurationInSec";
    private static final String HARMONIC_WEBVTT_SEGMENT_URL="segmentUrl";
    private static final String HARMONIC_IS_ENDED="isEnded";

    /**
     * Every parser shares these static header maps: requestHeaders go with the manifest GET and
     * webvttHeaders with each WebVTT GET.
     */
    public static Map<String, String> requestHeaders = new HashMap<>();
    public static Map<String, String> webvttHeaders = new HashMap<>();
    static {
        requestHeaders.put("Content-Type", "application/json");
        webvttHeaders.put("Content-Type", "text/vtt");
    }
    /**
     * Set to the opposite of the manifest's isEnded in parse; it selects which branch parseWebvtt
     * takes.
     */
    private boolean isLive;
    /**
     * The manifest URL up to and including its last '/', prefixed to every segment URL and image
     * path.
     */
    private String baseUrl = "";


    /*
       Converts a harmonic timestamp (HH:MM:SS.mmm) to milliseconds
     */
    private long convertToSec(String harmonictime) {
        // Example: "01:02:03.450" splits into ["01","02","03.450"] and then ["03","450"], giving
        // (3600 + 120 + 3) * 1000 + 450 = 3723450. A value with no '.' part throws
        // ArrayIndexOutOfBoundsException.
        String[] strings = harmonictime.split(":");
        String[] seconds = strings[2].split("[.]");
        long hrs = (Integer.parseInt(strings[0].trim()) * 60L * 60L);
        long min = (Integer.parseInt(strings[1].trim()) * 60L);
        long sec = (Integer.parseInt(seconds[0].trim()));
        long milli= (Integer.parseInt(seconds[1].trim()));

        return ((hrs + min + sec) * 1000)+milli;
    }
    /*
       Function to convert string data to JSon object
     */
    private JSONObject createJSONObject(String jsonString) throws JSONException {
        // An empty body gives an empty object, so the first getInt in parse then throws
        // JSONException for the missing key.
        if (jsonString.isEmpty()) {
            return new JSONObject();
        } else {
            return new JSONObject(jsonString);
        }
    }
    /*
        Function which helps to download and parse downloaded webvtt files
     */
    private void downloadAndParseHarmonicWebvtt(String webvttPlaylistUrl, long targetDuration, String programDateTime, List<HarmonicThumbnail> pThumbnails) {
        String playlistContent = fetchUrlContent(webvttPlaylistUrl, webvttHeaders);
        // null means the GET returned a non-2xx code; the segment is logged and adds nothing to
        // the list.
        if (playlistContent != null) {
            parseWebvtt(playlistContent, targetDuration, programDateTime, pThumbnails);
        } else {
            OTVLog.e(TAG, "Failed to download Webvtt " + webvttPlaylistUrl);
        }
    }
    /*
        Make http request call and return data
    */
    private  String fetchUrlContent(String urlString, Map<String, String> headers){
        SimpleHttpRequest simpleHttpRequest = new SimpleHttpRequest(urlString, headers, null);
        simpleHttpRequest.makeRequest(SimpleHttpRequest.HTTP_METHOD.GET);
        int responseCode = simpleHttpRequest.getResponseCode();
        // Only 2xx responses return a body, decoded with the platform default charset; every other
        // code returns null.
        if (responseCode >= 200 && responseCode <= 299) {
            return new String(simpleHttpRequest.getResponseData());
        }else {
            return null;
        }
    }
    /*
        Parse webvtt file
     */

    private void parseWebvtt(String textMessage, long targetDuration, String programDateTime, List<HarmonicThumbnail> pThumbnails){
        String[] gStringResult = textMessage.split("\n");

        if (!isLive){
            for (int k = 0; k <= (gStringResult.length - 4) / 2; ++k) {
                int idx = k * 2;
                String[] startInfo = gStringResult[idx + 2].split("-->");
                // Example: "a.jpg#xywh=0,0,160,90" gives URL baseUrl + "a.jpg" and region
                // "0,0,160,90"; without "#xywh=" the region is null.
                String[] location = gStringResult[idx + 3].split("#xywh=");
                HarmonicThumbnail pthumbnail = new HarmonicThumbnail(convertToSec(startInfo[0]), convertToSec(startInfo[1]),baseUrl+location[0],
                        location.length>1?location[1]:null);
                pThumbnails.add(pthumbnail);
            }
        }else {
            long startTimeMs;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            try {
               sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
               Date startTime = sdf.parse(programDateTime);
               startTimeMs=startTime.getTime();
            } catch (ParseException e) {
               OTVLog.e(TAG, "Parser exception in time calculation for Live", e);
               // A malformed or null programDateTime leaves the entry starting at epoch 0.
               startTimeMs=0;
            } catch (NullPointerException e) {
               OTVLog.e(TAG, "Null pointer exception in time calculation for Live", e);
               startTimeMs=0;
            }
            // Example: start 1000000 with durationInMs 6000 gives end 1006000.
            long endTimeMs = startTimeMs+targetDuration;
            // With fewer than four lines the URL is empty, so the entry points at baseUrl itself.
            String url=gStringResult.length>3?gStringResult[3]:"";
            HarmonicThumbnail pthumbnail = new HarmonicThumbnail(startTimeMs, endTimeMs, baseUrl+url, null);
            pThumbnails.add(pthumbnail);

        }
    }
    /*
        Parse harmonice json manifest for segment list
     */
    public HarmonicThumbnailPlaylist parse(String urlString) throws JSONException {
        // Only filled for live streams; ended streams pass null, which their branch does not read.
        String segmentTime = null;

        OTVLog.d(TAG, "Received request to parse " + urlString);
        String playlistContent = null;
        if (urlString != null) {
           // Example: "a/b/thumbs.json" gives base "a/b/"; a URI without '/' gives an empty base
           // because -1 + 1 = 0.
           this.baseUrl = urlString.substring(0, urlString.lastIndexOf("/") + 1);
           playlistContent = fetchUrlContent(urlString, requestHeaders);
        }
       if (playlistContent != null) {
           OTVLog.d(TAG, "Parsing : " + urlString );
           List<HarmonicThumbnail> pThumbnails = new ArrayList<>();
           JSONObject jsonObject = createJSONObject(playlistContent);
           if (jsonObject != null) {
             // Seconds to milliseconds, e.g. 6 becomes 6000.
             long targetDurationInMs = jsonObject.getInt(HARMONIC_TARGET_DURATION_IN_SECS) * 1000L;
             boolean isEnded = jsonObject.getBoolean(HARMONIC_IS_ENDED);
             // Must be set before the loop, since each parseWebvtt call reads it.
             isLive=!isEnded;
             JSONArray mSegmentList = jsonObject.getJSONArray(HARMONIC_SEGMENT_LIST);
             for (int i = 0; mSegmentList != null && i < mSegmentList.length(); ++i) {
                if (isLive){
                   // For live streams each segment's durationInMs, read as a string, replaces the
                   // value. The playlist therefore carries the last segment's duration, which the
                   // controller uses as its refresh delay.
                   targetDurationInMs = Integer.parseInt(mSegmentList.getJSONObject(i).getString("durationInMs"));
                   segmentTime = mSegmentList.getJSONObject(i).getString("programDateTime");
                }

                String webvttPlaylistUrl = baseUrl + mSegmentList.getJSONObject(i).getString(HARMONIC_WEBVTT_SEGMENT_URL);
                // Segments are fetched one after another on the calling thread; a failed segment
                // is skipped without stopping the loop.
                downloadAndParseHarmonicWebvtt(webvttPlaylistUrl, targetDurationInMs, segmentTime, pThumbnails);
             }
             // An empty segmentList yields a playlist with an empty list.
             return new HarmonicThumbnailPlaylist(targetDurationInMs, isEnded, pThumbnails);

           }

        } else {
           OTVLog.e(TAG, "Failed to download Json " + urlString);

        }
      // Reached when the URI is null or the manifest fetch failed; JSON errors propagate as
      // JSONException instead.
      return null;
    }

}
