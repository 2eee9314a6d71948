/*
 * Read-only holder for the identifiers of an analytics session: the device, user, household,
 * operator and session ids. Only getters and a formatted toString are exposed.
 */
package analytics.events;

import app.catalog.BaseModel;

public class SessionInfo extends BaseModel {


    private String deviceId;
    private int    householdId;
    private int    opCoId;
    private String sessionId;
    private int    userId;

    public String getDeviceId()
    {
        return deviceId;
    }

    public int getHouseholdId()
    {
        return householdId;
    }

    public int getOpCoId()
    {
        return opCoId;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public int getUserId()
    {
        return userId;
    }

    /**
     * Prints userId before householdId, which is a different order from the field declarations.
     */
    @Override
    public String toString(){
        return String.format("Session [deviceId=%s | userId=%s | householdId=%s | opCoId=%s | sessionId=%s ]", deviceId,userId,householdId,opCoId,sessionId);
    }
}
