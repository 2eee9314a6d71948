package app.phoenix.model.api.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.content.ContentSection;

/**
 * The household as the session gateway describes it. Missing lists read as null.
 */
public class UserStatus {

    @SerializedName("m_UsersIDs")
    private List<Integer> ids;

    @SerializedName("m_masterGUIDs")
    private List<Integer> excludedIds;

    @SerializedName("m_DefaultUsersIDs")
    private List<Integer> tagIds;

    @SerializedName("m_deviceFamilies")
    private List<ContentSection> entries;

    @SerializedName("m_nUserLimit")
    private int limit;

    @SerializedName("m_DomainStatus")
    private int statusCode;

    /**
     * All users of the household.
     */
    public List<Integer> getIds() {
        return ids;
    }

    /**
     * The master users.
     */
    public List<Integer> getExcludedIds() {
        return excludedIds;
    }

    /**
     * The default users.
     */
    public List<Integer> getTagIds() {
        return tagIds;
    }

    /**
     * The device families with their devices.
     */
    public List<ContentSection> getEntries() {
        return entries;
    }

    /**
     * The most users (profiles) the household may hold.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Compared with UserStatusCode codes.
     */
    public int getStatusCode() {
        return statusCode;
    }
}
