// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The viewer a session is reported for. Any value may be null and is then left out of the report.
 */
public class UserInfo {
    private final JSONObject json = new JSONObject();

    public UserInfo(String userId, String accountId, String fullName, String gender, Integer age,
                    String ageRange, String category, String street, String city, String state,
                    String postcode, String country, String corp, String node) {
        put("userId", userId);
        put("accountId", accountId);
        put("fullName", fullName);
        put("gender", gender);
        put("age", age);
        put("ageRange", ageRange);
        put("category", category);
        put("street", street);
        put("city", city);
        put("state", state);
        put("postcode", postcode);
        put("country", country);
        put("corp", corp);
        put("node", node);
    }

    private void put(String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException ignored) {
            // putOpt only fails for non-finite numbers, which no field holds
        }
    }

    public JSONObject toJSON() {
        return json;
    }
}
