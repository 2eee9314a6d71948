/*
 * Adds only the recording id to the programme fields it inherits, so a recording also exposes the
 * channel, EPG id and crid.
 */
package kaltura.asset;

import com.google.gson.annotations.SerializedName;

/**
 * A recorded programme.
 */
public class KalturaRecordingAsset extends KalturaProgramAsset {
    @SerializedName("recordingId")
    private String recordingId;

    public String getRecordingId() {
        return recordingId;
    }

    public void setRecordingId(String recordingId) {
        this.recordingId = recordingId;
    }
}
