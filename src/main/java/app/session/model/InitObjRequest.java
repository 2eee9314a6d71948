/*
 * Base request that carries the GatewayInitObj session context under the key initObj.
 */
package app.session.model;

import com.google.gson.annotations.SerializedName;

public class InitObjRequest {

    @SerializedName("initObj")
    private GatewayInitObj initObj;

    public void setInitObj(GatewayInitObj initObj) {
        this.initObj = initObj;
    }
}
