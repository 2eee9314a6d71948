/*
 * Standalone playback report, not an InitObjRequest, carrying an action, location, three bitrate
 * figures and a program id under camelCase keys.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class PlaybackReport {

    /**
     * Null until setAction is called.
     */
    @SerializedName("action")
    private PlaybackAction action;

    @SerializedName("location")
    private int location;

    /**
     * Bitrates start at 0 and the program id at an empty string, so unset values still go out as 0
     * and an empty string.
     */
    @SerializedName("averageBitRate")
    private int averageBitRate = 0;

    @SerializedName("totalBitRate")
    private int totalBitRate = 0;

    @SerializedName("currentBitRate")
    private int currentBitRate = 0;

    @SerializedName("programID")
    private String programId = "";

    public PlaybackReport() {
    }

    public void setAction(PlaybackAction action) {
        this.action = action;
    }

    public void setAverageBitRate(int averageBitRate) {
        this.averageBitRate = averageBitRate;
    }

    public void setCurrentBitRate(int currentBitRate) {
        this.currentBitRate = currentBitRate;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setTotalBitRate(int totalBitRate) {
        this.totalBitRate = totalBitRate;
    }
}
