/*
 * Remote config result: success is false without a payload and true whenever one is passed, even a
 * null one.
 */
package app.remote.response.kaltura;

import analytics.config.RemoteConfig;
import app.result.BaseResult;

public class ConfigResponse extends BaseResult {

    public RemoteConfig payload;

    public ConfigResponse() {
        super(false);
    }

    public ConfigResponse(RemoteConfig payload) {
        super(true);
        this.payload = payload;
    }
}
