/*
 * Menu placement types with codes 1 and 2. JSON values map through the annotation strings, and int
 * values map through fromCode.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public enum MenuType {
    @SerializedName("1")
    MENU(1),
    @SerializedName("2")
    FOOTER(2);

    private int code;

    MenuType(int code) {
        this.code = code;
    }

    /**
     * Linear scan over values(). fromCode(2) returns FOOTER, while an unknown code such as 3
     * returns null rather than throwing.
     */
    public static MenuType fromCode(int code) {
        for (MenuType menuType : MenuType.values()) {
            if (menuType.getCode() == code) {
                return menuType;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return super.toString() + "(" + code + ")";
    }
}
