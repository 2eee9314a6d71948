/*
 * Request data for a personal list, filled through setters for name, ksql and partner list type,
 * which Gson writes under those keys.
 */
package personallist;

import com.google.gson.annotations.SerializedName;

/**
 * PersonalListData request data.
 */
public class PersonalListData {

    public PersonalListData() {
        // Default Constructor
    }

    @SerializedName("name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("ksql")
    private String ksql;

    public void setKsql(String ksql) {
        this.ksql = ksql;
    }

    /**
     * Because this is an int, an unset type is written as 0 instead of being left out.
     */
    @SerializedName("partnerListType")
    private int partnerListType;

    public void setPartnerListType(int partnerListType) {
        this.partnerListType = partnerListType;
    }
}
