/*
 * Request body naming a series recording by id together with a version string, both sent beside
 * the inherited initObj envelope.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class SeriesRecordingRequest extends InitObjRequest {

    @SerializedName("seriesRecordingId")
    private String seriesRecordingId;

    @SerializedName("version")
    private String version;

    public void setSeriesRecordingId(String seriesRecordingId) {
        this.seriesRecordingId = seriesRecordingId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
