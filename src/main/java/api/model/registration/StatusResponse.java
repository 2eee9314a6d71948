/*
 * Reads only a ResponseStatus from a JSON status key.
 */
package api.model.registration;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("status")
    private ResponseStatus status;


    public ResponseStatus getStatus() {

        return status;
    }
}
