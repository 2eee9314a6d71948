/*
 * Gson model of free-form user data held as lists of untyped maps. Only the m_sUserData list has a
 * getter.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DynamicUserData {
    @SerializedName("m_sUserData")
    private List<Map<Object, Object>> userData;

    @SerializedName("m_sUserDataField")
    private List<Map<Object, Object>> userDataFields;


    public List<Map<Object, Object>> getUserData() {
        return userData;
    }
}
