/*
 * Applies a fetched user list to the stored UserDataResult. It finds the first default user and
 * saves several of that user's dynamic-data values to preferences and credentials. It then decides
 * whether a purchase PIN counts as set. Every path returns the stored result: it gets the user
 * list on success, or an error for a failed fetch, a missing default user or a missing PIN.
 */
package app.catalog.sync;

import android.text.TextUtils;
import app.access.control.ApiConstants;
import app.access.control.ClientCredentials;
import app.result.request.EntriesResult;
import app.result.request.UserDataResult;
import app.catalog.UserProfile;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.config.AppConfig;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class UserDataApplier implements Function {
    public final SessionRepository saver;
    public final UserDataResult profile;

    public UserDataApplier(SessionRepository saver, UserDataResult profile) {
        this.saver = saver;
        this.profile = profile;
    }

    @Override
    public final Object apply(Object obj) {
        SessionRepository saver = this.saver;
        UserDataResult profile = this.profile;
        EntriesResult result = (EntriesResult) obj;
        Objects.requireNonNull(saver);
        if (!result.success) {
            // A failed fetch returns before any preference or credential is written.
            saver.applyError(profile, result.throwable, result.errorInfo);
            return profile;
        }
        List<UserProfile> users = result.entries;
        UserProfile defaultUser = null;
        if (users != null) {
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                UserProfile user = (UserProfile) iterator.next();
                // Null entries are skipped and only the first default user counts. For example,
                // [regular, default A, default B] picks A.
                if (user != null && defaultUser == null) {
                    if (user.isDefaultUser) {
                        defaultUser = user;
                    }
                }
            }
        }
        if (defaultUser == null) {
            saver.applyError(profile, null,
                    ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA,
                            ApiConstants.AppErrorType.missingDefaultUserGuid));
            return profile;
        }
        // A key missing from the dynamic data yields null, and that null is saved unchanged in the
        // calls below.
        String purchasePin = defaultUser.dynamicData.get("PurchasePIN");
        String adId = defaultUser.dynamicData.get("ifaid");
        SettingsUtils.saveStringPref("key_user_data_user_ad_insertion_ifaid_key", adId);
        // The PIN is saved before it is checked against the pattern, so it is stored even when it
        // is later judged invalid.
        ClientCredentials.getInstance().saveSettings(purchasePin);
        Objects.requireNonNull(ClientCredentials.getInstance());
        // The property is read with a null default; when it is absent, no PIN can count as valid.
        String pinPattern = AppConfig.getProperties().getProperty("d.p.v.r", null);
        // The PIN only counts as set when it matches the configured pattern.
        boolean valid =
                purchasePin == null || pinPattern == null || !Pattern.compile(pinPattern).matcher(purchasePin).matches() ? false
                        : true;
        SettingsUtils.saveBooleanPref("key_user_data_default_user_has_pin", valid);
        SettingsUtils.saveStringPref("key_user_data_user_customer_type",
                defaultUser.dynamicData.get("CustomerType"));
        SettingsUtils.saveStringPref("key_user_data_user_tax_key",
                defaultUser.dynamicData.get("TAX"));
        ContentUtils.saveDynamicData(defaultUser.dynamicData, defaultUser.id);
        // Without a valid PIN, the result still succeeds when the credentials report non-empty
        // stored settings, read after the save above.
        if (valid || !TextUtils.isEmpty(ClientCredentials.getInstance().getStoredSettings())) {
            profile.users = result.entries;
            return profile;
        }
        // The missing-PIN error is added only after all the preferences and dynamic data above
        // have already been saved, and those writes stay.
        saver.applyError(profile, null,
                ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA,
                        ApiConstants.AppErrorType.missingDefaultUserPin));
        return profile;
    }
}
