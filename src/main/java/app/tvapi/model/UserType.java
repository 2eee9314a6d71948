/*
 * User kind with a numeric code; Gson maps it from "0" or "1", and fromCode does the same lookup
 * for an int.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public enum  UserType {
    @SerializedName("0")
    HOUSEHOLD(0),
    @SerializedName("1")
    PERSONAL(1);

    private int code;

    UserType(int code) {
        this.code = code;
    }

    /**
     * Linear scan over values(); any code other than 0 or 1 returns null.
     */
    public static UserType fromCode(int code) {
        for(UserType type : values()) {
            if(type.getCode() == code) {
                return type;
            }
        }

        return null;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Appends the code to the name, e.g. PERSONAL prints as "PERSONAL(1)".
     */
    @Override
    public String toString() {
        return super.toString() + "(" + this.code + ")";
    }
}
