/*
 * Search criteria for recordings: series, season, channel and a list of states, each sent under a
 * by-prefixed key next to the inherited initObj.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.InitObjRequest;

public class RecordingSearchRequest extends InitObjRequest {

    @SerializedName("bySeriesId")
    private String seriesId;

    /**
     * Boxed Integer, so an unset season can stay null instead of defaulting to 0.
     */
    @SerializedName("bySeasonNumber")
    private Integer seasonNumber;

    @SerializedName("byChannelId")
    private String channelId;

    /**
     * States go out as the strings ongoing or completed through RecordingState.
     */
    @SerializedName("byStatus")
    private List<RecordingState> statuses;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setStatuses(List<RecordingState> statuses) {
        this.statuses = statuses;
    }
}
