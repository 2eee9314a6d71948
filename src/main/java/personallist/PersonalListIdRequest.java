/*
 * Request that carries one personal list id under the key personalListId. As a primitive long, it
 * is sent as 0 if it is never set.
 */
package personallist;

import com.google.gson.annotations.SerializedName;

import api.model.BaseRequest;

/**
 * PersonalList ID request.
 */
public class PersonalListIdRequest extends BaseRequest {

    @SerializedName("personalListId")
    private long personalListId;

    public void setPersonalListId(long personalListId) {
        this.personalListId = personalListId;
    }
}
