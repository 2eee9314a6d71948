/*
 * Request that nests one PersonalListData under the JSON key personalList, set through
 * setPersonalList. If it is never set, the key is left out.
 */
package personallist;

import com.google.gson.annotations.SerializedName;

import api.model.BaseRequest;

/**
 * Request body data carrying PersonalList data.
 */
public class PersonalListUpdateRequest extends BaseRequest {

    public void setPersonalList(PersonalListData personalList) {
        this.personalList = personalList;
    }

    @SerializedName("personalList")
    private PersonalListData personalList;

}
