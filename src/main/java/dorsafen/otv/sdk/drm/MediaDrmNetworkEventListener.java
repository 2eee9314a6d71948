package dorsafen.otv.sdk.drm;

import java.util.Map;

/**
 * Receives every finished licence key request and provisioning request with the HTTP response
 * code, the server URL, the response headers and the start and end times in epoch milliseconds.
 */
public interface MediaDrmNetworkEventListener {

    void onKeyRequestCompleted(Integer responseCode, String url, Map<String, String> httpHeaders,
                               long responseStartTime, long responseEndTime);

    void onProvisionCompleted(Integer responseCode, String url, Map<String, String> httpHeaders,
                              long responseStartTime, long responseEndTime);
}
