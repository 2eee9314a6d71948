/*
 * Result of a subscribe-pack request. Every constructor passes BaseResult the message ApiConstants
 * resolves for the subscribe-pack request type. The ErrorHolder form then overwrites errorInfo
 * with the caller's holder.
 */
package e.h.d.l.f.u.subscription;

import app.access.control.ApiConstants;
import app.catalog.AppConfig;
import app.catalog.ErrorHolder;
import app.catalog.Folder;
import app.result.BaseResult;

public class SubscribePackRequest extends BaseResult {
    public SubscribePackRequest(Folder folder, AppConfig appConfig) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, null));
    }

    public SubscribePackRequest(ErrorHolder errorInfo, Folder folder) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, null));
        // Replaces the resolved message, so a null argument leaves errorInfo null.
        this.errorInfo = errorInfo;
    }

    public SubscribePackRequest(Folder folder) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, null));
    }
}
