package app.session.model.lists;

import app.session.model.GatewayInitObj;
import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the user-list calls (AddItemToList, RemoveItemFromList, IsItemExistsInList,
 * GetItemFromList): the items and which list and item type they belong to.
 */
public class ListRequestParams extends InitObjRequest {

    @SerializedName("itemObjects")
    private List<ListItemEntry> items;

    @SerializedName("itemType")
    private ListItemType mediaType;

    @SerializedName("listType")
    private UsersPayloadModel model;

    public void setSession(GatewayInitObj session) {
        setInitObj(session);
    }

    public void setItems(List<ListItemEntry> items) {
        this.items = items;
    }

    public void setMediaType(ListItemType mediaType) {
        this.mediaType = mediaType;
    }

    public void setModel(UsersPayloadModel model) {
        this.model = model;
    }
}
