package api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a device registration: the device type, its name and the session ks. Null fields are
 * left out of the JSON.
 */
public class UdidRegistrationBody {

    @SerializedName("typeId")
    public Integer typeId;

    @SerializedName("deviceName")
    public String deviceName;

    @SerializedName("ks")
    public String ks;
}
