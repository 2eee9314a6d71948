// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The content a session plays. A non-null playlist is the full content description as JSON text
 * and is sent as it is.
 */
public class ContentInformation {
    private final JSONObject json = new JSONObject();

    public ContentInformation(String uri, String name, String type, String contentName,
                              String audioLanguage, String subtitleLanguage, Boolean scrambled,
                              String contentId, String channelId, String channelName, String eventId,
                              String eventName, List<Integer> bitrates, List<String> genreList,
                              int duration, int framesPerSecondNominal, String genre, String playlist) {
        try {
            json.putOpt("uri", uri);
            json.putOpt("name", name);
            json.putOpt("type", type);
            json.putOpt("contentName", contentName);
            json.putOpt("audioLanguage", audioLanguage);
            json.putOpt("subtitleLanguage", subtitleLanguage);
            json.putOpt("scrambled", scrambled);
            json.putOpt("contentId", contentId);
            json.putOpt("channelId", channelId);
            json.putOpt("channelName", channelName);
            json.putOpt("eventId", eventId);
            json.putOpt("eventName", eventName);
            json.putOpt("bitrates", bitrates != null ? new JSONArray(bitrates) : null);
            json.putOpt("genres", genreList != null ? new JSONArray(genreList) : null);
            json.put("duration", duration);
            json.put("framesPerSecondNominal", framesPerSecondNominal);
            json.putOpt("genre", genre);
            json.putOpt("playlist", playlist);
        } catch (JSONException ignored) {
            // only non-finite numbers fail, and every number here is an int
        }
    }

    public String getUri() {
        return json.optString("uri", "");
    }

    public JSONObject toJSON() {
        return json;
    }
}
