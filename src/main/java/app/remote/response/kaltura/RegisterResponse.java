/*
 * Registration result with active, cancelled2 and ready flags, all false by default. The
 * constructors set success together with error info, or with active and cancelled2. The
 * no-argument one resolves error info for the register request. No constructor sets ready.
 */
package app.remote.response.kaltura;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class RegisterResponse extends BaseResult {

    public boolean active = false;
    public boolean cancelled2 = false;
    public boolean ready = false;

    public RegisterResponse(boolean success, ErrorHolder errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }

    public RegisterResponse(boolean success, ErrorHolder errorInfo, boolean cancel) {
        super(success);
        this.errorInfo = errorInfo;
        this.cancelled2 = cancel;
    }

    public RegisterResponse(boolean success, boolean active, boolean cancelled2) {
        super(success);
        this.active = active;
        this.cancelled2 = cancelled2;
    }


    public RegisterResponse() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_REGISTER_REQUEST, null));
    }

    /**
     * Sets only the error info; success is left to the implicit base constructor.
     */
    public RegisterResponse(ErrorHolder errorInfo) {
        this.errorInfo = errorInfo;
    }

}
