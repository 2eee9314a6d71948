/*
 * Paged request adding page size and index, a recorded EPG order object and a version string to
 * InitObjRequest.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class RecordedEpgRequest extends InitObjRequest {

    /**
     * Page size starts at 0; the order object and version stay null until their setters run.
     */
    @SerializedName("pageSize")
    private int pageSize = 0;

    @SerializedName("recordedEPGOrderObj")
    private RecordedEpgOrder recordedEpgOrder;

    @SerializedName("version")
    private String version;

    @SerializedName("pageIndex")
    private int pageIndex;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecordedEpgOrder(RecordedEpgOrder recordedEpgOrder) {
        this.recordedEpgOrder = recordedEpgOrder;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
