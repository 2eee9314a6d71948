/*
 * Kind of program id, written by Gson as "INTERNAL" or "EXTERNAL".
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public enum ProgramIdType {
    @SerializedName("INTERNAL")
    Internal,

    @SerializedName("EXTERNAL")
    External
}
