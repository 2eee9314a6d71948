/*
 * Playback context as read from JSON: lists of sources, actions and messages, handed back through
 * plain getters.
 */
package household;

import com.google.gson.annotations.SerializedName;

import api.model.Response;

import java.util.List;

public class PlaybackContext extends Response.ResponseBase
{
    @SerializedName("objectType") private String objectType;
    @SerializedName("sources")    private List<PlaybackSource> sources;
    @SerializedName("actions")    private List<PlaybackAction> actions;
    @SerializedName("messages")   private List<PlaybackMessage> messages;

    /**
     * Each getter returns the list Gson built, or null when its key is missing from the JSON.
     */
    public List<PlaybackAction> getActions() {
        return actions;
    }

    public List<PlaybackMessage> getMessages() {
        return messages;
    }

    public List<PlaybackSource> getSources() {
        return sources;
    }
}
