/*
 * Request carrying a single integer id; as a primitive it is 0 until setId is called.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class IdRequest extends BaseRequest {

    @SerializedName("id")
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
