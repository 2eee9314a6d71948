/*
 * Region record with default flag, external id, name, id, parent id and its linear channel
 * settings, exposing only the id and channel list.
 */
package region;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Region {

    @SerializedName("isDefault")    private boolean isDefault;
    @SerializedName("externalId")   private String  externalId;
    @SerializedName("name")         private String  name;

    @SerializedName("id")           private int     id;
    /**
     * Primitive, so a missing parentId reads as 0.
     */
    @SerializedName("parentId")     private int     parentId;

    @SerializedName("linearChannels")private List<LinearChannelSetting> linearChannels;

    public int getId() {
        return id;
    }

    public List<LinearChannelSetting> getLinearChannels() {
        return linearChannels;
    }
}
