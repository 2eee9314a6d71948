/*
 * Household record parsed from the result of a DomainResponse, with limits, state, restriction and
 * member lists; as a ResponseBase it can also carry an error. Only some fields have getters, but
 * Gson fills all of them from JSON.
 */
package api.model.domain;

import api.model.Response;
import e.h.d.k.d.e.response.DeviceFamily;
import e.h.d.k.d.e.response.HouseholdInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Domain extends Response.ResponseBase {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("externalId")
    private String externalId;

    /**
     * Primitive ids, counts and limits read 0 or false when their key is absent, so a zero cannot
     * be told apart from a missing value.
     */
    @SerializedName("householdLimitationsId")
    private int householdLimitationsId;

    @SerializedName("devicesLimit")
    private int devicesLimit;

    @SerializedName("usersLimit")
    private int usersLimit;

    @SerializedName("concurrentLimit")
    private int concurrentLimit;

    @SerializedName("regionId")
    private String regionId;

    /**
     * Null when absent or when the JSON string matches none of the DomainState annotations.
     */
    @SerializedName("state")
    private DomainState state;

    @SerializedName("isFrequencyEnabled")
    private boolean frequencyEnabled;

    @SerializedName("frequencyNextDeviceAction")
    private long frequencyNextDeviceAction;

    @SerializedName("frequencyNextUserAction")
    private long frequencyNextUserAction;

    @SerializedName("restriction")
    private RestrictionType restriction;

    /**
     * Lists are returned as parsed, without copying; each getter returns null when its key was
     * absent.
     */
    @SerializedName("users")
    private List<HouseholdInfo> users;

    @SerializedName("masterUsers")
    private List<HouseholdInfo> masterUsers;

    @SerializedName("defaultUsers")
    private List<HouseholdInfo> defaultUsers;

    @SerializedName("deviceFamilies")
    private List<DeviceFamily> deviceFamilies;

    public List<HouseholdInfo> getDefaultUsers() {
        return defaultUsers;
    }

    public List<DeviceFamily> getDeviceFamilies() {
        return deviceFamilies;
    }

    public DomainState getState() {
        return state;
    }

    public List<HouseholdInfo> getMasterUsers() {
        return masterUsers;
    }

    public String getRegionId() {
        return regionId;
    }

    public List<HouseholdInfo> getUsers() {
        return users;
    }

    public int getUsersLimit() {
        return usersLimit;
    }
}
