/*
 * Filter selecting recordings by external ids, passed as one string under externalRecordingIdIn
 * and tagged with the recording filter object type.
 */
package app.entitlement.filter;

import com.google.gson.annotations.SerializedName;

import api.model.ObjectType;

public class RecordingFilter extends BaseFilter {

    public static final ObjectType recordingFilterType = ObjectType.KalturaRecordingFilter;

    @SerializedName("externalRecordingIdIn")
    private String externalRecordingIds;

    public RecordingFilter(String externalRecordingIds) {
        super(recordingFilterType);
        this.externalRecordingIds = externalRecordingIds;
    }
}
