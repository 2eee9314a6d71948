/*
 * Gson-filled personal list entry with an id, name, creation date, ksql text and partner list
 * type. Every field except name has a getter.
 */
package personallist;

import com.google.gson.annotations.SerializedName;

import api.model.Response;

/**
 * Response part containing info about PersonalList.
 */
public class PersonalList extends Response.ResponseBase {

    @SerializedName("id")
    private long id;

    public long getId() {
        return id;
    }

    @SerializedName("name")
    private String name;

    /**
     * Kept as the raw long number the JSON gives; this class does no unit conversion.
     */
    @SerializedName("createDate")
    private long createDate;

    public long getCreateDate() {
        return createDate;
    }

    @SerializedName("ksql")
    private String ksql;

    public String getKsql() {
        return ksql;
    }

    @SerializedName("partnerListType")
    private int partnerListType;

    public int getPartnerListType() {
        return partnerListType;
    }
}
