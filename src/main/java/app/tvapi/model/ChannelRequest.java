/*
 * Channel listing request body: Gson writes the channel id, paging, ordering and tag filter fields
 * under camelCase keys on top of InitObjRequest.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.InitObjRequest;

public class ChannelRequest extends InitObjRequest {



    @SerializedName("ChannelID")
    private int channelId;

    /**
     * Defaults are an empty picture size, page size 0 and ordering NONE; orderDir, tagsMetas and
     * cutWith stay null until set.
     */
    @SerializedName("picSize")
    private String picSize = "";

    @SerializedName("pageIndex")
    private int pageIndex;

    @SerializedName("pageSize")
    private int pageSize = 0;

    @SerializedName("orderBy")
    private OrderBy orderBy = OrderBy.NONE;

    /**
     * Written by Gson as "Asc" or "Desc", following the annotations on ChannelSortDirection.
     */
    @SerializedName("orderDir")
    private ChannelSortDirection orderDir;

    @SerializedName("tagsMetas")
    private List<String> tagsMetas;

    @SerializedName("cutWith")
    private LogicalOperator cutWith;

    public ChannelRequest() {

    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCutWith(LogicalOperator cutWith) {
        this.cutWith = cutWith;
    }

    public void setOrderBy(OrderBy orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderDir(ChannelSortDirection orderDir) {
        this.orderDir = orderDir;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPicSize(String picSize) {
        this.picSize = picSize;
    }

    public void setTagsMetas(List<String> tagsMetas) {
        this.tagsMetas = tagsMetas;
    }

    /**
     * With no SerializedName, Gson writes these by their constant names, "OR" or "AND".
     */
    public enum LogicalOperator {
        OR, AND
    }
}
