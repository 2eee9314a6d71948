/*
 * Read-only Gson model of a user's first name and user name, taken from the m_sFirstName and
 * m_sUserName JSON keys.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class BasicUserData {
    @SerializedName("m_sFirstName")
    private String firstName;
    @SerializedName("m_sUserName")
    private String userName;

    public String getFirstName() {
        return firstName;
    }

    public String getUserName() {
        return userName;
    }
}
