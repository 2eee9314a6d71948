package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One member of the household as the household member list answers it: a user (its id) or a
 * device (its UDID).
 */
public class TagEntry {

    @SerializedName("id")
    private int id;

    @SerializedName("udid")
    private String udid;

    public int getId() {
        return id;
    }

    public String getUdid() {
        return udid;
    }
}
