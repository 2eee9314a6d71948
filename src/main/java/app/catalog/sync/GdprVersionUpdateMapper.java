/*
 * Handles the result of switching back to the original profile during a GDPR version update. It
 * clears the GdprManager tag and reports a consent error on the stored model if the switch failed.
 * It then emits that stored model, not the incoming result, as a single value.
 */
package app.catalog.sync;

import app.access.control.GdprManager;
import app.catalog.ConsentFile;
import info.ConfigGetRequest;
import app.result.BaseResult;
import app.result.request.SetProfileResult;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class GdprVersionUpdateMapper implements Function {
    public final GdprConsentSync sync;
    public final ConfigGetRequest model;
    public final ConsentFile.NoticeType status;
    public final long stamp;

    public GdprVersionUpdateMapper(GdprConsentSync target, ConfigGetRequest model, ConsentFile.NoticeType status, long stamp) {
        sync = target;
        this.model = model;
        this.status = status;
        this.stamp = stamp;
    }

    @Override
    public final Object apply(Object obj) {
        GdprConsentSync sync = this.sync;
        BaseResult model = this.model;
        ConsentFile.NoticeType status = this.status;
        BaseResult result = (SetProfileResult) obj;
        // The tag is cleared before the success check, so it is reset whether or not the switch
        // worked.
        GdprManager.getInstance().tag = "";
        if (!result.success) {
            sync.applyError(model, new Exception("updateGdprVersion -> failed to change to original user"), sync.consentError(null, status));
        }
        boolean success = model.success;
        System.currentTimeMillis();
        return new SingleJust<>(model);
    }
}
