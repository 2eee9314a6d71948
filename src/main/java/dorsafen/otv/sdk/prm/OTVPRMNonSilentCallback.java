/*
 * Declares the non-silent PRM exchange an implementer must provide. It stores two client
 * private-data strings through getter and setter pairs, and runs three server exchanges: device
 * initialization, a key request for one content item, and a pre-delivery key request. Each
 * exchange takes a device identifier and a challenge, and may fail with IOException or
 * JSONException.
 */
package dorsafen.otv.sdk.prm;

import android.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public interface OTVPRMNonSilentCallback {
    String getInitializationClientProtectedPrivateData();
    String getLicenseRequestClientProtectedPrivateData();

    void setInitializationClientProtectedPrivateData(String data);
    void setLicenseRequestClientProtectedPrivateData(String data);

    Pair<String, List<Map<String, String>>> executeInitializeRequest(String deviceId, String challenge) throws IOException, JSONException;
    Pair<String, String> executeKeyRequest(final String deviceId, final String contentId, final String challenge) throws IOException, JSONException;

    List<Map<String, String>> executePredeliveryKeyRequest(String deviceId, String json_license, String challenge)
            throws IOException, JSONException;
}
