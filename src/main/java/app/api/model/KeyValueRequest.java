/*
 * Request body carrying a single key and a single value under the JSON keys sKey and sValue, plus
 * any fields inherited from InitObjRequest.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class KeyValueRequest extends InitObjRequest {

    @SerializedName("sKey")
    private String key;
    @SerializedName("sValue")
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
