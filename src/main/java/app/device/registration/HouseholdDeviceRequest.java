/*
 * Issues the householddevice/action/get call and has Gson map the response onto
 * HouseholdDeviceListContainer, which reaches the caller through the ResponseCallback.
 */
package app.device.registration;

import com.android.volley.Response;

import java.util.Map;

import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.tv.client.api.parser.GsonClassParser;
import household.HouseholdDeviceListContainer;

/**
 * Phoenix "householddevice/action/get": the household device record of this device, read into a
 * HouseholdDeviceListContainer.
 */
public class HouseholdDeviceRequest extends ResultRequest<HouseholdDeviceListContainer> {

    /**
     * Passed as the first constructor argument, where FaqsDefinitionRequest passes its name.
     */
    private static final String SERVICE = "householddevice/action/get";

    public HouseholdDeviceRequest(String path, Map<String, String> headers, String contentType,
                                  byte[] body, String ks, ResponseCallback<HouseholdDeviceListContainer> responseCallback,
                                  Response.ErrorListener errorListener) {
        // Method 1 is Volley's POST, so the body and content type carry the payload; ks is passed
        // through unchanged, and the parser is bound to the container class.
        super(SERVICE, 1, path, headers, contentType, body, ks,
                new GsonClassParser<HouseholdDeviceListContainer>(HouseholdDeviceListContainer.class),
                responseCallback, errorListener);
    }
}
