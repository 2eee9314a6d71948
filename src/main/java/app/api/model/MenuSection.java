/*
 * Gson-mapped, mutable group of menu items tagged with a MenuType, which is either MENU or FOOTER.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuSection {
    @SerializedName("ID")
    private int id;
    @SerializedName("Type")
    private MenuType type;
    /**
     * Gson builds this class through its no-arg constructor, so when the MenuItems key is absent
     * the empty default stays. An explicit JSON null or setMenuItems(null) can still make this
     * field null.
     */
    @SerializedName("MenuItems")
    private List<MenuItem> menuItems = new ArrayList<>();

    public int getId() {
        return id;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public MenuType getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setType(MenuType type) {
        this.type = type;
    }
}
