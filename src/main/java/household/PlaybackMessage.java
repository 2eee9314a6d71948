/*
 * One playback message with object type, text and code; only the code string has a getter.
 */
package household;

import com.google.gson.annotations.SerializedName;

public class PlaybackMessage {
    @SerializedName("objectType") private String objectType;
    @SerializedName("message")    private String message;
    @SerializedName("code")       private String code;

    public String getCode() {
        return code;
    }
}
