/*
 * A result pre-set with the message ApiConstants resolves for the config request type and the
 * missing-privacy-file error. The boolean constructor passes its flag to the base class and then
 * sets that same message.
 */
package info;

import app.access.control.ApiConstants;
import app.result.BaseResult;

public class ConfigGetRequest extends BaseResult {
    public ConfigGetRequest() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, ApiConstants.AppErrorType.missingPrivacyFile));
    }

    public ConfigGetRequest(boolean z) {
        super(z);
        this.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, ApiConstants.AppErrorType.missingPrivacyFile);
    }
}
