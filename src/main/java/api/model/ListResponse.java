/*
 * Base for list results: totalCount and an objects array are read from JSON, and the error field
 * comes from ResponseBase.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public abstract class ListResponse<T> extends Response.ResponseBase {
    @SerializedName("totalCount")
    public int totalCount;

    @SerializedName("objects")
    public ArrayList<T> objects;

    /**
     * When objects is null a new empty list is returned on each call and not stored, so adding to
     * it leaves the response unchanged.
     */
    public ArrayList<T> getObjects() {
        //avoid returning null
        return objects == null ? new ArrayList<>() : objects;
    }

    /**
     * Counts the elements actually held, which can differ from totalCount; 0 when objects is null.
     */
    public int getCount() {
        return getObjects().size();
    }
}
