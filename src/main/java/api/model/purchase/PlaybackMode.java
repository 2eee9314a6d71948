/*
 * Lists the playback modes. Each mode's int code matches the string Gson reads or writes through
 * @SerializedName, so JSON "2" and fromCode(2) both give LIVE_PAUSE.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

/**
 * Playback mode.
 * <p/>
 * Start-over: 1
 * Catch-up: 0
 * LivePause: 2
 *
 */
public enum PlaybackMode {

    @SerializedName("0")
    CATCHUP(0),

    @SerializedName("1")
    START_OVER(1),

    @SerializedName("2")
    LIVE_PAUSE(2)
    ;

    private int code;

    PlaybackMode(int code) { this.code = code; }

    /**
     * Scans values() in order and returns null for a code that matches no mode, for example
     * fromCode(5).
     */
    public static PlaybackMode fromCode(int code) {

        for (PlaybackMode mode : PlaybackMode.values()) {

            if (mode.getCode() == code) {

                return mode;
            }
        }

        return null;
    }

    public int getCode() {

        return code;
    }

    @Override
    public String toString() {

        // Appends the code, so START_OVER prints as START_OVER(1). name() still returns the bare
        // constant.
        return super.toString() + "(" + code + ")";
    }
}
