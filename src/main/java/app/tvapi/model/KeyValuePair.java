/*
 * Plain key/value holder that Gson reads and writes under the capitalized keys "Key" and "Value";
 * Programme keeps its tags as an array of these.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class KeyValuePair {

    @SerializedName("Key")
    private String key;

    @SerializedName("Value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
