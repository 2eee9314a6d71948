/*
 * One selectable option with id, name, default flag and the scope that selected it; name has no
 * getter but is still filled from JSON.
 */
package api.model.domain;

import com.google.gson.annotations.SerializedName;

public class ScopedOption {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("selectedBy")
    private SelectionScope selectedBy;

    public int getId() {
        return id;
    }

    public SelectionScope getSelectedBy() {
        return selectedBy;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
