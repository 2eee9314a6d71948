/*
 * Result carrying an arbitrary payload plus a field name and value, which the constructor takes
 * from its adultMode and currentSession arguments.
 */
package app.result.request;

import app.auth.session.ProfileRequest;
import app.result.BaseResult;

public class DataResult extends BaseResult {
    public Object payload;
    public String fieldName;
    public String fieldValue;

    public DataResult(String wsType, ProfileRequest.ProfileField profileField,
                      String adultMode, Object payload, String currentSession) {
        this.payload = payload;
        this.fieldName = adultMode;
        this.fieldValue = currentSession;
    }
}
