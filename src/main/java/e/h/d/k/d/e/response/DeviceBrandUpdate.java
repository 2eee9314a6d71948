/*
 * Request body with one device brand, which Gson writes under the key deviceBrandId. It has no
 * getter, so the value is only read when the object is serialized.
 */
package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

import app.session.model.devicebrand.DeviceBrand;

/**
 * Body data holding the device brand.
 */
public class DeviceBrandUpdate {

    @SerializedName("deviceBrandId")
    private DeviceBrand deviceBrandId;

    public void setDeviceBrandId(DeviceBrand deviceBrandId1) {
        this.deviceBrandId = deviceBrandId1;
    }

}
