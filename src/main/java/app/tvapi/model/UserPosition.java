/*
 * One user's location entry read from m_-prefixed keys, with the user type decoded through the "0"
 * and "1" names of UserType.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class UserPosition {

    @SerializedName("m_nLocation")
    private int location;

    @SerializedName("m_nUserID")
    private int userId;

    @SerializedName("m_eUserType")
    private UserType userType;

    public UserPosition() {
    }

    public int getLocation() {
        return location;
    }

    public int getUserId() {
        return userId;
    }
}
