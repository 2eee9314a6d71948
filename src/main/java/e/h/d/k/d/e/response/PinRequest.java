/*
 * Request body that pairs a pin string with a device brand. Gson writes them under the keys pin
 * and deviceBrandId, and both can be set only through the two setters.
 */
package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

import app.session.model.devicebrand.DeviceBrand;

/**
 * Body data holding a pin and the device brand.
 */
public class PinRequest {

    @SerializedName("pin")
    private String pin;
    @SerializedName("deviceBrandId")
    private DeviceBrand deviceBrandId;

    public void setDeviceBrandId(DeviceBrand deviceBrandId1) {
        this.deviceBrandId = deviceBrandId1;
    }

    public void setPin(String pin1) {
        this.pin = pin1;
    }

}
