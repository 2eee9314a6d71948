/*
 * Folds a list of consent save results into one boolean and applies each success's side effects.
 * For the CONSENT notice type a success marks consent as given for the field value; the settings
 * flow records an acceptance time per service, and the other flow records the partner. Third-party
 * consent is saved unless a one-shot flag is set. A failure marks the captured config response as
 * failed with a consent error. Items that are not DataResult are skipped.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.NtpClock;
import app.catalog.ConsentFile;
import app.events.AppEvents;
import info.ConfigGetRequest;
import app.result.BaseResult;
import app.result.request.DataResult;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import io.reactivex.functions.Function;

import java.util.List;

public final class ConsentResultMapper implements Function {
    public final GdprConsentSync consentStore;
    public final ConsentFile.NoticeType consentType;
    public final String serviceId;
    public final boolean isSettingsFlow;
    public final String partnerId;
    public final String partnerName;
    public final ConfigGetRequest response;

    public ConsentResultMapper(GdprConsentSync consentStore, ConsentFile.NoticeType consentType, String serviceId, boolean isSettingsFlow, String partnerId, String partnerName, ConfigGetRequest response) {
        this.consentStore = consentStore;
        this.consentType = consentType;
        this.serviceId = serviceId;
        this.isSettingsFlow = isSettingsFlow;
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.response = response;
    }

    @Override
    public final Object apply(Object obj) {
        GdprConsentSync consentStore = this.consentStore;
        ConsentFile.NoticeType consentType = this.consentType;
        String serviceId = this.serviceId;
        boolean isSettingsFlow = this.isSettingsFlow;
        String partnerId = this.partnerId;
        String partnerName = this.partnerName;
        BaseResult response = this.response;
        List list = (List) obj;
        // Starts true, so an empty list or one with no DataResult yields true. The loop goes on
        // after a failure, so later successes still apply their effects and a later failure
        // replaces errorInfo.
        boolean allAccepted = true;
        for (Object item : list) {
            if (item instanceof DataResult) {
                DataResult result = (DataResult) item;
                String value = result.fieldValue;
                if (result.success) {
                    ConsentFile.NoticeType consent = ConsentFile.NoticeType.CONSENT;
                    if (consentType.equals(consent)) {
                        ContentUtils.setConsentGiven(true, value);
                        if (!isSettingsFlow) {
                            AppSettings.getInstance();
                            SettingsUtils.putBoolean("key_gdpr_consent_settings_disclaimer_locked", false);
                        }
                        // The global privacy event fires only when the stored value counts as
                        // consent and the field name is the consent version key built with an
                        // empty suffix.
                        if (ContentUtils.hasConsent(value) && GdprConsentSync.consentVersionKey(consentType, "").equals(result.fieldName)) {
                            AppEvents.globalPrivacySubject.onNext(new AppEvents.EmptyEvent());
                        }
                    }
                    if (isSettingsFlow) {
                        // The time is the NTP clock's current milliseconds as a decimal string;
                        // nothing is saved when serviceId is null or empty.
                        String time = String.valueOf(NtpClock.getState().getCurrentTimeMillis());
                        if (!TextUtils.isEmpty(serviceId)) {
                            // By declaration order, the first notice type saves consent
                            // acceptance, the second saves terms acceptance, and any other saves
                            // nothing.
                            int ordinal = consentType.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    ContentUtils.saveTermsAcceptance(serviceId, time, value);
                                }
                            } else {
                                ContentUtils.saveConsentAcceptance(serviceId, time, value);
                            }
                        }
                    } else if (consentType.equals(consent)) {
                        ContentUtils.saveConsentPartner(value, partnerId);
                    }
                    AppSettings.getInstance();
                    // When the flag is true the third-party save is skipped for this result. The
                    // flag is then reset to false, so any later success in the same list does
                    // save.
                    if (!SettingsUtils.getBoolean("key_gdpr_privacy_third_party_app", false)) {
                        ContentUtils.saveThirdPartyConsent(partnerName, value);
                    }
                    SettingsUtils.putBoolean("key_gdpr_privacy_third_party_app", false);
                    continue;
                }
                response.success = false;
                response.errorInfo = consentStore.consentError(result.throwable, consentType);
                allAccepted = false;
            }
        }
        return Boolean.valueOf(allAccepted);
    }
}
