/*
 * Volley listener for the remote data-collection configuration fetched during device registration.
 * It drops endpoint entries that lack an id, an endpoint address or event types, and makes sure
 * one valid entry is flagged default. It fills in an empty SessionConfig when none came back and
 * stores the result as JSON under collect_data_config_object. A non-null config is reported
 * through logSuccess even when its endpoint list is empty, in which case nothing is stored.
 * finishIfReady is called in every case, including a null response.
 */
package app.device.registration;

import android.text.TextUtils;

import com.android.volley.Response;
import analytics.config.EndpointConfig;
import analytics.config.RemoteConfig;
import analytics.config.SessionConfig;
import app.config.JsonUtils;
import app.access.control.ApiClient;
import app.remote.response.kaltura.ConfigResponse;

import java.util.ArrayList;
import java.util.List;

public final class CollectDataConfigListener implements Response.Listener {

    public final DeviceRegistrationRequest callback;

    public final long startTime;

    public final String url;

    @Override
    public final void onResponse(Object response) {
        RemoteConfig config = (RemoteConfig) response;
        System.currentTimeMillis();
        if (config != null) {
            List<EndpointConfig> endpoints = config.getBusinessRules();
            if (!endpoints.isEmpty()) {
                // Invalid entries are only collected during the loop and removed afterwards, so
                // the indexes recorded in the loop still point at the right entries when the
                // default is set.
                ArrayList<EndpointConfig> invalid = new ArrayList<>();
                boolean hasDefault = false;
                int preferredIndex = -1;
                int firstValidIndex = -1;
                int index = 0;
                for (EndpointConfig endpoint : endpoints) {
                    // An entry is valid only if it is non-null and has a non-empty id, a non-empty
                    // endpoint and at least one event type id.
                    if (endpoint != null && !TextUtils.isEmpty(endpoint.getId()) && !TextUtils.isEmpty(endpoint.getEndpoint()) && !endpoint.getEventTypeIds().isEmpty()) {
                        if (firstValidIndex == -1) {
                            firstValidIndex = index;
                        }
                        // Once a valid default exists, the preferred index no longer matters; only
                        // the first valid, non-default, preferred entry is recorded.
                        if (endpoint.isDefault()) {
                            hasDefault = true;
                        } else if (preferredIndex == -1 && endpoint.isPreferred()) {
                            preferredIndex = index;
                        }
                    } else {
                        invalid.add(endpoint);
                    }
                    index++;
                }
                // Without a default endpoint, the first preferred one (or else the first valid one) becomes the default
                if (!hasDefault && preferredIndex != -1) {
                    // For example, with entries [invalid, valid, valid and preferred] and no
                    // default, firstValidIndex is 1 and preferredIndex is 2, so entry 2 becomes
                    // the default.
                    endpoints.get(preferredIndex).setDefault(true);
                } else if (!hasDefault && firstValidIndex != -1) {
                    endpoints.get(firstValidIndex).setDefault(true);
                }
                for (EndpointConfig endpoint : invalid) {
                    // List.remove(Object) removes the first matching element on each call.
                    endpoints.remove(endpoint);
                }
                if (config.getDataCollection() == null) {
                    // An empty SessionConfig is set so the saved JSON always carries a
                    // data-collection section.
                    config.setDataCollection(new SessionConfig());
                }
                ApiClient.getInstance().saveSetting("collect_data_config_object", JsonUtils.toJson(config));
            }
            this.callback.logSuccess(new ConfigResponse(config));
        }
        this.callback.finishIfReady();
    }

    public CollectDataConfigListener(DeviceRegistrationRequest request, long startTime, String url) {
        this.callback = request;
        this.startTime = startTime;
        this.url = url;
    }
}
