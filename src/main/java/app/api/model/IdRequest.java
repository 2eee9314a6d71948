/*
 * Request body carrying one integer id under the JSON key ID. An id that was never set is written
 * as 0.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class IdRequest extends InitObjRequest {
    @SerializedName("ID")
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
