/*
 * Request body naming the user id to switch to; the field stays null until setUserIdToSwitch is
 * called.
 */
package e.h.d.k.d.e.cts;

import com.google.gson.annotations.SerializedName;

import api.model.BaseRequest;

public class UserSwitchRequest extends BaseRequest {
    @SerializedName("userIdToSwitch")   private String userIdToSwitch;

    public void setUserIdToSwitch(String userIdToSwitch) {
        this.userIdToSwitch = userIdToSwitch;
    }
}
