/*
 * Request body carrying a PIN string under the JSON key PIN, plus any fields inherited from
 * InitObjRequest.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class PinRequest  extends InitObjRequest {

    @SerializedName("PIN")
    private String pin;

    public void setPin(String pin) {
        this.pin = pin;
    }


}
