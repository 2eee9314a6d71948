/*
 * Writes consent or notice data into user settings, one triple of notice type, version and
 * languages at a time. fetchConsent checks the list, records the user tag, switches to the default
 * site and continues in GdprUpdateMapper. submitConsent removes the first triple and issues a
 * login call for each setting of each language. It zips those calls, maps the results through
 * ConsentResultMapper, then passes the shortened list and the shared response to
 * ChannelFetchMapper. consentError picks the error message by notice type.
 */
package app.catalog.sync;

import app.init.RealmHelpers;
import app.access.control.ApiConstants;
import app.access.control.NtpClock;
import app.access.control.GdprManager;
import info.ConfigGetRequest;
import app.catalog.ConsentFile;
import app.catalog.ErrorHolder;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.settings.ProgramUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleZipIterable;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;

public class GdprConsentSync extends SessionRepository {

    public static String consentVersionKey(ConsentFile.NoticeType noticeType, String key) {
        // Ordinal 1 selects the notice-version suffix and any other ordinal the consent-version
        // suffix; the key is joined with the suffix by RealmHelpers.concat.
        return RealmHelpers.concat(key, noticeType.ordinal() != 1 ? "_GDPR_Consent_Version" : "_GDPR_Notice_Version");
    }

    public final ErrorHolder consentError(Throwable error, ConsentFile.NoticeType noticeType) {
        // Only CONSENT gets the acceptance-data message; every other notice type falls through to
        // the notice-saving message.
        if (noticeType.equals(ConsentFile.NoticeType.CONSENT)) {
            return ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_SET_USER_DATA, "gdpr_acceptance_data", error);
        }
        return ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_SET_USER_DATA, "gdpr_notice_saving", error);
    }

    public final Single<ConfigGetRequest> fetchConsent(final List<Triple<ConsentFile.NoticeType, String, List<String>>> list,
            final boolean flag) {
        // The start time is taken before the site switch and handed to the mapper, so it marks
        // when the request began, not when the switch finished.
        final long currentTimeMillis = System.currentTimeMillis();
        // An empty list, or a null type on the first triple, ends here with a ConfigGetRequest
        // built with false; no site switch or call is made.
        if (list.isEmpty() || list.get(0).getFirst() == null) {
            return new SingleJust(new ConfigGetRequest(false));
        }
        final String defaultSiteGuid = ProgramUtils.getDefaultSiteGuid();
        String userTag = AppUtils2.getUserTag();
        // The manager stores an empty string in place of a null tag, while the mapper still
        // receives the raw value, which may be null.
        GdprManager.getInstance().tag = userTag == null ? "" : userTag;
        final ConsentFile.NoticeType type = list.get(0).getFirst();
        return switchSite(defaultSiteGuid, null).flatMap(new GdprUpdateMapper(this, type, list, flag, defaultSiteGuid, userTag, currentTimeMillis));
    }

    public final Single<ConfigGetRequest> submitConsent(List<Triple<ConsentFile.NoticeType, String, List<String>>> list,
            boolean flag, String siteGuid) {
        // The caller's list is shortened in place, and that same list travels on to the next
        // mapper. An empty list makes remove throw IndexOutOfBoundsException.
        Triple triple = list.remove(0);
        ConsentFile.NoticeType noticeType = (ConsentFile.NoticeType) triple.getFirst();
        String consentVersionOwnerKey = (String) triple.getSecond();
        List languages = (List) triple.getThird();
        ArrayList arrayList = new ArrayList();
        String timestamp = String.valueOf(NtpClock.getState().now());
        String nullValue = "null";
        // Without the flag, both the version value and the seed value stay the literal text
        // "null", so stored settings are overwritten rather than left alone.
        String consentVersionValue = !flag ? nullValue : consentVersionOwnerKey;
        if (flag) {
            // Random hex seed saved with the profile.
            SecureRandom secureRandom = new SecureRandom();
            byte[] seed = secureRandom.generateSeed(4);
            secureRandom.nextBytes(seed);
            StringBuilder sb = new StringBuilder();
            int length = seed.length;
            int i = 0;
            while (i < length) {
                // Each of the four bytes becomes two lowercase hex digits, so the seed string is
                // always 8 characters long.
                sb.append(String.format("%02x", new Object[]{Byte.valueOf(seed[i])}));
                i++;
            }
            nullValue = sb.toString();
        }
        Iterator iterator = languages.iterator();
        while (iterator.hasNext()) {
            String language = (String) iterator.next();
            // Each language adds two or three calls in a fixed order. For example, two languages
            // with the preference off give 6 calls, and the zipped results keep this order.
            arrayList.add(login(siteGuid, RealmHelpers.concat(language, noticeType.ordinal() != 1 ? "_GDPR_Consent_Version_date" : "_GDPR_Notice_Version_date"), timestamp, language));
            arrayList.add(login(siteGuid, consentVersionKey(noticeType, language), consentVersionValue, language));
            // The profile seed is written only while this preference is false, and false is also
            // the value used when the preference is absent.
            if (!SettingsUtils.getBooleanPref("key_gdpr_privacy_third_party_app", false)) {
                arrayList.add(login(siteGuid, RealmHelpers.concat(language, "_profileSeed"), nullValue, language));
            }
        }
        ConfigGetRequest response = new ConfigGetRequest();
        // The zip subscribes to every call and gathers their results, in list order, into a List.
        // The same response instance goes to both mappers, so values the first mapper sets on it
        // can reach the second.
        return new SingleZipIterable<>(arrayList, (Function<Object[], List>) Arrays::asList).map(new ConsentResultMapper(this, noticeType, consentVersionValue, flag, timestamp, nullValue, response)).flatMap(new ChannelFetchMapper(this, list, flag, siteGuid, response));
    }
}
