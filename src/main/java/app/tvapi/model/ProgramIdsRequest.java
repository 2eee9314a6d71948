/*
 * Paged request body carrying a list of integer program ids and whether those ids are internal or
 * external, on top of InitObjRequest.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.InitObjRequest;

public class ProgramIdsRequest extends InitObjRequest {

    public ProgramIdsRequest() {
    }

    /**
     * Null until setProgramIdType is called; the id list is stored as passed, not copied.
     */
    @SerializedName("programIdType")
    private ProgramIdType programIdType;

    @SerializedName("programIds")
    private List<Integer> programIds;

    /**
     * Page size and page index default to 0.
     */
    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("pageIndex")
    private int pageIndex;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProgramIdType(ProgramIdType programIdType) {
        this.programIdType = programIdType;
    }

    public void setProgramIds(List<Integer> programIds) {
        this.programIds = programIds;
    }
}
