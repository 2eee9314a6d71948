package api.model.device;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;
import app.session.model.devicebrand.DeviceBrand;

/**
 * Body of AddDeviceToDomain: the device brand (sent as its brand id) and the device name.
 */
public class AddDeviceRequest extends InitObjRequest {

    @SerializedName("iDeviceBrandID")
    private DeviceBrand deviceBrand;

    @SerializedName("sDeviceName")
    private String domain;

    public void setDeviceBrand(DeviceBrand deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
