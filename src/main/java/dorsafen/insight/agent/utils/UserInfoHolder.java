/*
 * Holds one user's profile as plain strings, plus an Integer age, and turns it into a JSONObject
 * through toJSON, the IJSONSerializable method. Every getter, every setter and toJSON synchronize
 * on the instance. A setter called from another thread therefore waits until a running
 * serialisation has finished, so toJSON always reads one consistent snapshot. Values are stored as
 * given, with no checks, and a field that was never set stays null. toJSON nests the street, city,
 * state and postcode under "address", while country stays at the top level beside the other
 * fields.
 */
package dorsafen.insight.agent.utils;

import dorsafen.otv.sdk.OTVLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoHolder implements IJSONSerializable {

    private static final String TAG = "UserInfoHolder";

    private String mAccountId;
    private String mUserId;
    private String mFullName;
    private String mGender;
    /**
     * Boxed so that an unknown age stays null instead of reading as 0; when set, it is written as
     * a JSON number under "age".
     */
    private Integer mAge;
    private String mAgeRange;
    /**
     * Street, city, state and postcode are the four fields written into the nested address object;
     * country is written outside it.
     */
    private String mStreet;             // Part of Address
    private String mCity;               // Part of Address
    private String mState;              // Part of Address
    private String mPostcode;           // Part of Address
    private String mCountry;
    private String mCorp;
    private String mCategory;
    private String mNode;

    public synchronized String getAccountId() {
        return mAccountId;
    }

    public synchronized Integer getAge() {
        return mAge;
    }

    public synchronized String getAgeRange() {
        return mAgeRange;
    }

    public synchronized String getCategory() {
        return mCategory;
    }

    public synchronized String getCity() {
        return mCity;
    }

    public synchronized String getCorp() {
        return mCorp;
    }

    public synchronized String getCountry() {
        return mCountry;
    }

    public synchronized String getFullName() {
        return mFullName;
    }

    public synchronized String getGender() {
        return mGender;
    }

    public synchronized String getNode() {
        return mNode;
    }

    public synchronized String getPostcode() {
        return mPostcode;
    }

    public synchronized String getState() {
        return mState;
    }

    public synchronized String getStreet() {
        return mStreet;
    }

    public synchronized String getUserId() {
        return mUserId;
    }

    public synchronized void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }

    public synchronized void setAge(Integer age) {
        this.mAge = age;
    }

    public synchronized void setAgeRange(String ageRange) {
        this.mAgeRange = ageRange;
    }

    public synchronized void setCategory(String category) {
        this.mCategory = category;
    }

    public synchronized void setCity(String city) {
        this.mCity = city;
    }

    public synchronized void setCorp(String corp) {
        this.mCorp = corp;
    }

    public synchronized void setCountry(String country) {
        this.mCountry = country;
    }

    public synchronized void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    public synchronized void setGender(String gender) {
        this.mGender = gender;
    }

    public synchronized void setNode(String node) {
        this.mNode = node;
    }

    public synchronized void setPostcode(String postcode) {
        this.mPostcode = postcode;
    }

    public synchronized void setState(String state) {
        this.mState = state;
    }

    public synchronized void setStreet(String street) {
        this.mStreet = street;
    }

    public synchronized void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * Builds a new object on every call, so each caller gets its own result. The getters re-enter
     * this instance's lock without blocking, because Java monitors are reentrant. Under org.json
     * put rules a null value removes the key, so unset fields are left out instead of being
     * written as JSON null. For example, with only userId "u1" and city "Leeds" set, the result is
     * {"userId":"u1","address":{"city":"Leeds"}}.
     */
    @Override
    public synchronized JSONObject toJSON() {
        JSONObject jsonObject, address;

        jsonObject = new JSONObject();
        address = new JSONObject();

        try {
            jsonObject.put("userId", (getUserId()));
            jsonObject.put("accountId", (getAccountId()));
            jsonObject.put("fullName", getFullName());
            jsonObject.put("gender", getGender());
            jsonObject.put("age", getAge());
            jsonObject.put("ageRange", getAgeRange());
            jsonObject.put("category", getCategory());

            // The key is spelled "postCode", which differs from the field name, and readers of
            // this JSON must use that spelling.
            address.put("street", getStreet());
            address.put("city", getCity());
            address.put("state", getState());
            address.put("postCode", getPostcode());

            jsonObject.put("country", getCountry());
            // The address object is never null, so this key is written even when no address part
            // is set, giving "address":{}.
            jsonObject.put("address", address);

            jsonObject.put("corp", getCorp());
            jsonObject.put("node", getNode());

            return jsonObject;

        } catch (JSONException e) {
            // Any JSONException discards the partly built object and returns null, so callers must
            // check for null before they use the result.
            OTVLog.e(TAG, "Error whilst building json user information: " + e.getMessage());
            return null;
        }
    }
}
