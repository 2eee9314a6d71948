/*
 * Gson-mapped user record: a string id, a household id, a household master flag, household
 * suspension and user state enums, dynamic data, and a last login date.
 */
package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

/**
 * User.
 */
public class User {

    @SerializedName("id") private String id;
    public String getId() { return id; }

    public enum SuspensionState {
        @SerializedName("NOT_SUSPENDED") NOT_SUSPENDED,
        @SerializedName("SUSPENDED") SUSPENDED
    }

    /**
     * Read from the JSON key KalturaHouseholdSuspensionState, unlike the camel-case keys of the
     * other fields. A missing or unknown value leaves the field null.
     */
    @SerializedName("KalturaHouseholdSuspensionState")
    public SuspensionState householdSuspensionState;

    public enum UserState {
        /**
         * These constants map from lower-case JSON strings such as user_not_activated, while the
         * Java names are upper case.
         */
        @SerializedName("ok") OK,
        @SerializedName("user_with_no_household") USER_WITH_NO_HOUSEHOLD,
        @SerializedName("user_created_with_no_role") USER_CREATED_WITH_NO_ROLE,
        @SerializedName("user_not_activated") USER_NOT_ACTIVATED
    }

    @SerializedName("userState")
    public UserState userState;

    @SerializedName("isHouseholdMaster")
    public boolean isHouseholdMaster;

    @SerializedName("householdId")
    private int householdId;
    public int getHouseholdId() { return householdId; }

    @SerializedName("dynamicData")
    private DynamicData dynamicData;

    @SerializedName("lastLoginDate")
    private long lastLoginDate;

    public User() {
        // Default Constructor
    }

    /**
     * Declares no fields, so Gson skips any keys found inside dynamicData in the JSON.
     */
    public static class DynamicData {
        public DynamicData() {
            // Default Constructor
        }
    }
}
