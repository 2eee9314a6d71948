/*
 * Sort order whose constants Gson reads and writes as "Asc" and "Desc".
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public enum  ChannelSortDirection {

    @SerializedName("Asc")
    ASCENDENT,

    @SerializedName("Desc")
    DESCENDENT

}
