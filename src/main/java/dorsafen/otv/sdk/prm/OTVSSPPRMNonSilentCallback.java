/*
 * Performs the PRM server exchanges as HTTP POSTs. Each execute method wraps the challenge in a
 * JSON body tagged with challengeType "wbc". It merges fixed JSON headers with caller-set key
 * request properties, posts to an endpoint fixed at construction, and parses the JSON reply.
 * Initialization returns the secrets string together with any entitlements in the same reply; a
 * key request returns one dcm/dmm pair; a pre-delivery request returns a list of dcm/dmm/signaling
 * maps. A status other than 200 becomes an IOException. Initialization and key requests record
 * their progress on the event timeline under LICENCE_REQUEST. The header map is the only state
 * guarded by a lock.
 */
package dorsafen.otv.sdk.prm;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.statistics.OTVEvent;
import dorsafen.otv.sdk.statistics.OTVEventTimeline;
import dorsafen.otv.sdk.utility.SimpleHttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * OTVSSPPRMNonSilentCallback
 * This class handles Non-Silent authentication implementation, like sending a REST request
 * to a PRM server to provision the device or to obtain a key.
 */
public class OTVSSPPRMNonSilentCallback implements OTVPRMNonSilentCallback {

    private static final String TAG = "OTVSSPPRMNonSilentCB";

    private static final String CONTENT_TYPE = "application/json";
    /**
     * Sent as challengeType in every request body built by buildJsonRequestString.
     */
    private static final String CHALLENGE_TYPE = "wbc";
    /**
     * Only an exact 200 counts as success. Any other code, including other 2xx codes, makes the
     * execute methods throw IOException.
     */
    private static final int RESPONSE_OK = 200;
    /**
     * parseLicenseResponse compares the reply's status to this with equals, so the match is
     * case-sensitive and a status of "ok" is treated as a failure.
     */
    private static final String EXPECTED_LICENSE_STATUS = "OK";

    // JSON object ERROR
    private static final String ERROR_CODE = "errorCode";

    // JSON object for interpretation of license response from prm server
    private static final String LICENSE_SIGNALING = "signaling";
    private static final String LICENSE_DMM = "dmm";
    private static final String LICENSE_DCM = "dcm";
    private static final String LICENSE_SECRETS = "secrets";
    /**
     * Key of the entitlements field read by parseLicenseResponse; generateLicensesForPreDelivery
     * looks up the same key as a literal.
     */
    private static final String LICENSE_ENTITLEMENT = "entitlements";
    private static final String LICENSE_STATUS = "status";

    /**
     * Both endpoints are derived once in the constructor, and nothing in this class changes them
     * afterwards.
     */
    private String mPrmInitializationServerUrl;
    private String mPrmKeyRequestServerUrl;
    /**
     * Stored and returned through the interface accessors only; none of the requests built here
     * send them, and the license request data is only written to the log during pre-delivery
     * parsing.
     */
    private String mInitializationClientProtectedPrivateData;
    private String mLicenseRequestClientProtectedPrivateData;

    // Extra headers added to every request sent to the PRM server
    public Map<String, String> mKeyRequestProperties;

    /**
     * Appends each endpoint path to the base text exactly as given, so a base of "srv/" produces
     * "srv//initializeDevice?version=1"; no separator is added or removed.
     */
    public OTVSSPPRMNonSilentCallback(String prmServerUrl) {
        OTVLog.i(TAG, "Enter with server uri: " + prmServerUrl);

        mPrmInitializationServerUrl = prmServerUrl + "/initializeDevice?version=1";
        mPrmKeyRequestServerUrl = prmServerUrl + "/createEntitlement?version=1";

        // Starts empty, so until setKeyRequestProperty is called, requests carry only Content-Type
        // and Accept.
        mKeyRequestProperties = new HashMap<>();

        OTVLog.i(TAG, "Leave");
    }

    /**********************************************************************************
     *   Public Methods
     *********************************************************************************/

    @Override
    public String getInitializationClientProtectedPrivateData() {
        return mInitializationClientProtectedPrivateData;
    }
    @Override
    public String getLicenseRequestClientProtectedPrivateData() {
        return mLicenseRequestClientProtectedPrivateData;
    }

    @Override
    public void setInitializationClientProtectedPrivateData(String privateData) {
        OTVLog.i(TAG, "Enter with private data:" + privateData);
        mInitializationClientProtectedPrivateData = privateData;
        OTVLog.i(TAG, "Leave");
    }
    @Override
    public void setLicenseRequestClientProtectedPrivateData(String privateData) {
        OTVLog.i(TAG, "Enter with private data: " + privateData);
        mLicenseRequestClientProtectedPrivateData = privateData;
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Locks the same map that generateHeader copies, so a header is never added halfway through a
     * copy. A later value for the same key replaces the earlier one, and because generateHeader
     * copies these properties last, a property named Content-Type or Accept overrides the fixed
     * value.
     */
    public void setKeyRequestProperty(@NonNull String key, @NonNull String value) {
        OTVLog.d(TAG, "Enter");
        synchronized (mKeyRequestProperties) {
            mKeyRequestProperties.put(key, value);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Affects only requests built after this call; each request copies the properties at the
     * moment its headers are built.
     */
    public void clearAllKeyRequestProperties() {
        OTVLog.d(TAG, "Enter");
        synchronized (mKeyRequestProperties) {
            mKeyRequestProperties.clear();
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Removing a key that is not present leaves the map unchanged.
     */
    public void clearKeyRequestProperty(@NonNull String key) {
        OTVLog.d(TAG, "Enter");
        synchronized (mKeyRequestProperties) {
            mKeyRequestProperties.remove(key);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**********************************************************************************
     *   Callback Methods
     *********************************************************************************/

    @Override
    public Pair<String, List<Map<String, String>>> executeInitializeRequest(String deviceId, String challenge) throws IOException, JSONException {
        // Sends the challenge to the initialization endpoint. On a 200 with no body it returns an
        // empty secrets string with a null list. On a parsed reply it returns the secrets, or ""
        // when they are missing, together with a possibly empty entitlement list. Any other status
        // throws.
        OTVLog.i(TAG, "Enter with deviceID = " + deviceId + " payload = " + challenge);
        // Stays empty rather than null when the reply has no secrets, so callers always receive a
        // string in the first slot.
        String initializationPayload = "";
        String requestData = buildJsonRequestString(challenge);
        Map<String, String> header = generateHeader();
        // Stays null unless a reply body was parsed; once parsed it is a list, possibly empty.
        List<Map<String, String>> predeliveryLicense = null;

        SimpleHttpRequest request = createHttpPostObject(mPrmInitializationServerUrl, header, requestData.getBytes());
        OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                "provision_request_start",
                OTVEvent.buildEventExtraJson(mPrmInitializationServerUrl, null));

        request.makeRequest(SimpleHttpRequest.HTTP_METHOD.POST);
        // A JSONException from a body that is not valid JSON is not caught here and reaches the
        // caller.
        if (request.getResponseCode() == RESPONSE_OK) {
            JSONObject responseJson = generateJSObjWithResponse(request.getResponseData());

            if (responseJson != null) {
                OTVLog.d(TAG, "responseJson = " + responseJson.toString());
                Map<String, String> responseDataMap = parseInitializeResponse(responseJson);
                // parseInitializeResponse adds the key only when reading secrets succeeded, so
                // containsKey separates the two outcomes. A reply without secrets is logged and
                // recorded as a failure, but the method still returns normally.
                if (responseDataMap.containsKey(LICENSE_SECRETS)) {
                    initializationPayload = responseDataMap.get(LICENSE_SECRETS);

                    OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                            "provision_request_success",
                            OTVEvent.buildEventExtraJson(mPrmInitializationServerUrl, null));
                } else {
                    OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                            "provision_request_failure",
                            OTVEvent.buildEventExtraJson(mPrmInitializationServerUrl, responseJson.toString()));
                    OTVLog.w(TAG, "Get initializationPayload failed");
                }

                // Runs whether or not secrets were found, so a reply without secrets can still
                // deliver entitlements to the caller.
                predeliveryLicense = generateLicensesForPreDelivery(responseJson);

                OTVLog.d(TAG, " Get initializationPayload:" + initializationPayload);
            } else {
                OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                        "provision_request_failure",
                        OTVEvent.buildEventExtraJson(mPrmInitializationServerUrl, "Empty provisioning response"));
            }
        } else {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                    "provision_request_failure",
                    OTVEvent.buildEventExtraJson(mPrmInitializationServerUrl, "Response code: " + request.getResponseCode()));

            OTVLog.e(TAG, "Get Http error code: " + request.getResponseCode());
            // Thrown without a message; the status code is only written to the log and to the
            // timeline event above.
            throw new IOException();
        }
        OTVLog.i(TAG, "Leave");
        return new Pair<>(initializationPayload, predeliveryLicense);
    }

    /**
     * Send a key request to the PRM server and parse the returned entitlement.
     * @return Pair :
     *          first  -> DCM
     *          second -> DMM
     */
    @Override
    public Pair<String, String> executeKeyRequest(final String deviceId, final String contentId, final String challenge) throws IOException, JSONException {
        // On a non-200 status it throws. On a 200 it never throws for a missing or unusable
        // entitlement: it returns null instead, and a failure event is recorded either here for an
        // empty body or inside parseLicenseResponse.
        OTVLog.i(TAG, "Enter with DeviceID = " + deviceId + " contentID = " + contentId + " Payload = " + challenge);
        Pair<String, String> dcm2dmm = null;
        String requestData = buildJsonRequestString(challenge);
        Map<String, String> header = generateHeader();

        SimpleHttpRequest request = createHttpPostObject(mPrmKeyRequestServerUrl, header, requestData.getBytes());
        OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                "key_request_start",
                OTVEvent.buildEventExtraJson(mPrmKeyRequestServerUrl, null));

        // sending the request to prm server
        request.makeRequest(SimpleHttpRequest.HTTP_METHOD.POST);

        if (request.getResponseCode() == RESPONSE_OK) {
            JSONObject responseJson = generateJSObjWithResponse(request.getResponseData());
            if (responseJson != null) {
                dcm2dmm = parseLicenseResponse(responseJson);
                // Every null result from parseLicenseResponse has already recorded a
                // key_request_failure event, so no second event is added here.
                if (dcm2dmm != null) {
                    OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                            "key_request_success",
                            OTVEvent.buildEventExtraJson(mPrmKeyRequestServerUrl, null));
                }
            } else {
                OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                        "key_request_failure",
                        OTVEvent.buildEventExtraJson(mPrmKeyRequestServerUrl, "Empty key request response"));
            }
        } else {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                    "key_request_failure",
                    OTVEvent.buildEventExtraJson(mPrmKeyRequestServerUrl, "Response code:" + request.getResponseCode()));
            OTVLog.e(TAG, "Get Http error code:" + request.getResponseCode());
            throw new IOException();
        }
        OTVLog.i(TAG, "Leave");
        return dcm2dmm;
    }

    /**
     * Call this method to see/request if any pre-delivery licenses are available
     * @param deviceId deviceid
     * @param json_license content identifier, only logged
     * @param challenge the challenge to send
     * @return the license information
     */
    @Override
    public List<Map<String, String>> executePredeliveryKeyRequest(String deviceId, String json_license, String challenge)
            throws IOException, JSONException {
        // Posts to the initialization endpoint, not the key endpoint, and keeps only the
        // entitlements from the reply; no timeline events are recorded on this path.
        OTVLog.i(TAG, "Enter with DeviceID= " + deviceId + " contentID = " + json_license + " Payload = " + challenge);
        List<Map<String, String>> dcm2dmm = null;
        String requestData = buildJsonRequestString(challenge);
        Map<String, String> header = generateHeader();

        SimpleHttpRequest request = createHttpPostObject(mPrmInitializationServerUrl, header, requestData.getBytes());
        request.makeRequest(SimpleHttpRequest.HTTP_METHOD.POST);

        if (request.getResponseCode() == RESPONSE_OK) {
            JSONObject responseJson = generateJSObjWithResponse(request.getResponseData());
            // A 200 with no body skips this block and returns null without throwing. A parsed
            // reply with no entitlements throws IOException instead.
            if (responseJson != null) {
                dcm2dmm = generateLicensesForPreDelivery(responseJson);
                // generateLicensesForPreDelivery catches its own JSONException, so entitlements
                // that fail to parse before the first entry is added also end up as an empty list
                // here.
                if (dcm2dmm.isEmpty()) {
                    // the response was parsed, but it held no usable licence
                    OTVLog.w(TAG, "Didn't get predelivery licences: " + responseJson.toString());
                    throw new IOException("Didn't get predelivery licences: " + responseJson.toString());
                }
            }
        } else {
            OTVLog.e(TAG, "Get Http response error code:" + request.getResponseCode());
            throw new IOException("Response code: " + request.getResponseCode());
        }
        OTVLog.i(TAG, "Leave with " + dcm2dmm + " predelivery licences");
        return dcm2dmm;
    }

    /**********************************************************************************
     *   Private Methods
     *********************************************************************************/

    /**
     * Turn a payload into a json string in order to send it to DRM server
     *
     * @param challenge The challenge to send
     * @return The json content to put in the POST
     */
    private String buildJsonRequestString(String challenge) {
        // Returns "" if building the JSON fails, and the callers still post that empty body. For
        // example, challenge "abc" produces an object holding challenge "abc" and challengeType
        // "wbc".
        String requestContent = "";
        try {
            // Passing "" takes the isEmpty branch of createJSONObject and yields an empty object
            // to fill.
            JSONObject jsonChallenge = createJSONObject("");
            jsonChallenge.put("challenge", challenge);
            jsonChallenge.put("challengeType", CHALLENGE_TYPE);

            requestContent = jsonChallenge.toString();
            OTVLog.d(TAG, "request content: " + requestContent);
        } catch (JSONException e) {
            OTVLog.e(TAG, "Error whilst building json request: " + e.getMessage());
        }
        return requestContent;
    }

    /**
     * Create a Generic JSONObject
     *
     * @param responseStr Json String
     * @return the new jsonobject
     * @throws JSONException
     */
    public JSONObject createJSONObject(String responseStr) throws JSONException {
        // An empty string maps to an empty object instead of a parse error. Any other text must be
        // valid JSON, or JSONException propagates. A null argument throws NullPointerException at
        // isEmpty.
        if (responseStr.isEmpty()) {
            return new JSONObject();
        } else {
            return new JSONObject(responseStr);
        }
    }

    /**
     * Generate the mandatory headers to build a HttpRequest
     *
     * @return a map containing all header mandatory information
     */
    private Map<String, String> generateHeader() {
        // Built fresh for each request; the fixed headers go in first so that caller properties
        // can override them.
        Map<String, String> headerPairMap = new HashMap<>();
        headerPairMap.put("Content-Type", CONTENT_TYPE);
        headerPairMap.put("Accept", CONTENT_TYPE);

        synchronized (mKeyRequestProperties) {
            headerPairMap.putAll(mKeyRequestProperties);
        }
        return headerPairMap;
    }

    /**
     * Public and non-final, so a subclass can override how the request object is constructed for
     * all three execute methods.
     */
    public SimpleHttpRequest createHttpPostObject(String url, @NonNull Map<String, String> headerPairMap, byte[] requestData) {
        return new SimpleHttpRequest(url, headerPairMap, requestData);
    }

    /**
     * Generate a JSON object containing the HTTP response data
     *
     * @param responseData byte array containing the response data
     * @return a JSON object
     * @throws JSONException exception the parsing process
     */
    private JSONObject generateJSObjWithResponse(byte[] responseData) throws JSONException {
        JSONObject responseJson = null;
        // A null body yields null, which each execute method treats as an empty reply. An empty
        // byte array instead becomes "" and therefore an empty object, not null.
        if (responseData != null) {
            // Decodes the bytes with the platform default charset.
            String responseStringContent = new String(responseData);
            OTVLog.d(TAG, "response = " + responseStringContent);
            responseJson = createJSONObject(responseStringContent);
        }
        return responseJson;
    }

    /**
     * Return a map holding the secrets of the initialization response
     *
     * @param jsonObject
     * @return
     */
    private Map<String, String> parseInitializeResponse(@NonNull JSONObject jsonObject) {
        // Returns an empty map instead of throwing when secrets is missing;
        // executeInitializeRequest tests for that case with containsKey.
        Map<String, String> map = new HashMap<>();
        try {
            map.put(LICENSE_SECRETS, jsonObject.getString(LICENSE_SECRETS));
        } catch (JSONException e) {
            OTVLog.e(TAG, "Error: " + e.getMessage());
        }
        return map;
    }

    /**
     * Reads status first, and only "OK" leads on to the entitlements. The entitlements value is
     * read as a string and re-parsed as a JSON array, and only element 0 is used, so with two
     * entitlements the second is ignored. Every path that returns null records a
     * key_request_failure event first.
     */
    private Pair<String, String> parseLicenseResponse(@NonNull JSONObject responseJson) {
        Pair<String, String> dcm2dmm = null;
        try {
            String status = responseJson.getString(LICENSE_STATUS);
            OTVLog.d(TAG, "status " + status);
            if(status.equals(EXPECTED_LICENSE_STATUS)) {
                String entitlementContent = responseJson.getString(LICENSE_ENTITLEMENT);
                JSONArray entitlementsArray = new JSONArray(entitlementContent);
                // An empty array makes getJSONObject throw, and the catch below turns that into a
                // failure event and a null result.
                JSONObject onlyEntitlement = entitlementsArray.getJSONObject(0);
                if (onlyEntitlement != null) {
                    String dcm = onlyEntitlement.getString("dcm");
                    String dmm = onlyEntitlement.getString("dmm");

                    OTVLog.d(TAG, "dcm = " + dcm + " dmm = " + dmm);

                    dcm2dmm = new Pair<>(dcm, dmm);
                } else {
                    OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                            "key_request_failure",
                            OTVEvent.buildEventExtraJson(mPrmKeyRequestServerUrl, "No entitlement object"));
                }
            } else {
                OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                        "key_request_failure",
                        OTVEvent.buildEventExtraJson(mPrmKeyRequestServerUrl, responseJson.toString()));
            }
        } catch (JSONException e) {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST",
                    "key_request_failure",
                    OTVEvent.buildEventExtraJson(mPrmKeyRequestServerUrl, "License parsing error: " + e.getMessage()));
            OTVLog.e(TAG, "Error parsing license info from Json response: " + e.getMessage());
        }
        return dcm2dmm;
    }

    /**
     * Builds one map per array entry, with keys dcm, dmm and signaling. A reply without
     * entitlements yields an empty list and only logs status and errorCode when present. A
     * JSONException stops the loop but keeps the entries already added: for example, with three
     * entries where the second lacks signaling, the list holds only the first.
     */
    @NonNull
    private List<Map<String, String>> generateLicensesForPreDelivery(@NonNull JSONObject responseJson) {
        OTVLog.d(TAG, "Import license for pre delivery");
        OTVLog.d(TAG, "Import JSON content: " + responseJson.toString());
        OTVLog.d(TAG, "Client private data: " + getLicenseRequestClientProtectedPrivateData());
        List<Map<String, String>> entitlements = new ArrayList<>();
        try {
            if (responseJson.has("entitlements")) {
                String entitlementContent = responseJson.getString("entitlements");
                JSONArray entitlementsArray = new JSONArray(entitlementContent);
                for (int i = 0 ; i < entitlementsArray.length() ; ++i) {
                    JSONObject onlyEntitlement = entitlementsArray.getJSONObject(i);
                    Map<String,String> entitlementMap = new HashMap<>();
                    entitlementMap.put("dcm", onlyEntitlement.getString("dcm"));
                    entitlementMap.put("dmm", onlyEntitlement.getString("dmm"));
                    entitlementMap.put("signaling", onlyEntitlement.getString("signaling"));
                    entitlements.add(entitlementMap);
                }
            } else {
                if (responseJson.has(LICENSE_STATUS)) {
                    String status = responseJson.getString(LICENSE_STATUS);
                    OTVLog.w(TAG, "status:" + status);
                }
                if (responseJson.has(ERROR_CODE)) {
                    OTVLog.w(TAG, "error code:" + responseJson.getString(ERROR_CODE));
                }
            }
        } catch (JSONException e) {
            OTVLog.e(TAG, "Got Exception when parsing response: " + e.getMessage());
        }
        OTVLog.d(TAG, "import license" + entitlements.toString());
        return entitlements;
    }
}
