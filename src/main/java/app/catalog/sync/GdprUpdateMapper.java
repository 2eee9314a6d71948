/*
 * After a profile switch, decides how to update GDPR consent: a failed switch becomes an error
 * ConfigGetRequest emitted at once, and a successful one submits consent and then applies
 * settings. All inputs besides the switch result are captured at construction and passed on
 * unchanged.
 */
package app.catalog.sync;

import app.catalog.ConsentFile;
import app.result.BaseResult;
import info.ConfigGetRequest;
import app.result.request.SetProfileResult;
import java.util.List;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class GdprUpdateMapper implements Function {
    public final GdprConsentSync gdprManager;
    public final ConsentFile.NoticeType consentType;
    public final List users;
    public final boolean includeAll;
    public final String token;
    public final String version;
    public final long timestamp;

    public GdprUpdateMapper(GdprConsentSync gdprConsentSync, ConsentFile.NoticeType noticeType, List list, boolean includeAll, String token, String version, long timestamp) {
        this.gdprManager = gdprConsentSync;
        this.consentType = noticeType;
        this.users = list;
        this.includeAll = includeAll;
        this.token = token;
        this.version = version;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        GdprConsentSync gdprManager = this.gdprManager;
        ConsentFile.NoticeType consentType = this.consentType;
        List users = this.users;
        boolean includeAll = this.includeAll;
        String token = this.token;
        String version = this.version;
        long timestamp = this.timestamp;
        // The result is cast to SetProfileResult, so any other type fails with ClassCastException
        // before anything is sent.
        BaseResult result = (SetProfileResult) obj;
        Objects.requireNonNull(gdprManager);
        Single single;
        // On failure, no profile update is sent. The caller still receives a ConfigGetRequest,
        // carrying the error and a consent error for this notice type.
        if (!result.success) {
            ConfigGetRequest versionResult = new ConfigGetRequest();
            gdprManager.applyError(versionResult, new Exception("updateGdprVersion -> failed to change to default user"), gdprManager.consentError(null, consentType));
            single = new SingleJust<>(versionResult);
        } else {
            // submitConsent gets the users, the include-all flag and the token; version, notice
            // type and timestamp are used only afterwards by SettingsUpdateMapper, which sees the
            // submission's emitted result. An error from submitConsent skips that step and reaches
            // the caller as an error.
            single = gdprManager.submitConsent(users, includeAll, token).flatMap(new SettingsUpdateMapper(gdprManager, version, consentType, timestamp));
        }
        return single;
    }
}
