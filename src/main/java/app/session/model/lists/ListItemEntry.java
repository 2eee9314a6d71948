package app.session.model.lists;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a user list: the media id and its position in the list (sent as "value", the key
 * the list answer uses, see app.catalog.ProgramEntry).
 */
public class ListItemEntry {

    @SerializedName("id")
    private int id;

    @SerializedName("value")
    private int orderNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
