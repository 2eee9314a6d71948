package api.model.device;

import com.google.gson.annotations.SerializedName;

import app.catalog.ResponseStatus;

/**
 * Answer of AddDeviceToDomain. The status is null when the key is missing or its value is not a
 * ResponseStatus name.
 */
public class AddDeviceResponse {

    @SerializedName("m_oDomainResponseStatus")
    private ResponseStatus status;

    public ResponseStatus getStatus() {
        return status;
    }
}
