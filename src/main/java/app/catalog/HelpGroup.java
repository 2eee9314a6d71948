/*
 * JSON-mapped help group with a group key, a list of leaf strings and a name; only group has a
 * setter, and name has no getter.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpGroup extends BaseModel {
    @SerializedName("group")
    private String group;
    @SerializedName("leafs")
    private List<String> leafs;

    @SerializedName("name")
    private String name;

    public HelpGroup() {
        super();
    }

    public String getGroup() {
        return group;
    }

    public List<String> getLeafs(){
        return leafs;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
