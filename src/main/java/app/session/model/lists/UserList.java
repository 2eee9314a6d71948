package app.session.model.lists;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items one user of the household keeps in a user list.
 */
public class UserList {

    @SerializedName("siteGuid")
    private String siteGuid;

    @SerializedName("items")
    private List<ListItemEntry> items;

    public String getSiteGuid() {
        return siteGuid;
    }

    public List<ListItemEntry> getItems() {
        return items;
    }
}
