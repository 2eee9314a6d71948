/*
 * Groups four optional string settings, each wrapped in a StringValue so it serializes as an
 * object with a type tag and a value; unset fields stay null and are not filled in here.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class AdapterData {

    @SerializedName("externalId")
    public StringValue externalId;

    @SerializedName("customerType")
    public StringValue customerType;

    @SerializedName("manifestStartTime")
    public StringValue manifestStartTime;

    @SerializedName("manifestEndTime")
    public StringValue manifestEndTime;
}
