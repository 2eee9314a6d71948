package app.access.control;

import app.catalog.ErrorHolder;
import app.location.LocationHelper;
import app.phoenix.model.PhoenixErrorResponse;
import app.catalog.sync.PurchaseResult;
import app.api.model.LoginStatusCode;
import app.api.model.login.ProfileStatusCode;
import app.api.model.ServerErrorCode;
import api.model.purchase.ApiResultCode;
import api.model.purchase.StatusCode;
import api.model.registration.RegistrationStatus;
import api.model.registration.ResponseStatus;
import app.api.model.status.ErrorKind;
import app.tvapi.model.ApiStatus;
import app.tvapi.model.ResponseCode;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;
import java.util.Map;

/**
 * <p>This class contains constants related with backend services.</p>
 *
 */

public class ApiConstants {

    /**
     * Every map is keyed by Object, so a lookup matches only a key of the same type and value; an
     * enum constant never matches its name as a String, and a miss falls through to that map's
     * default key.
     */
    public static final Map<Object, ErrorHolder> unknownHttpMessages;
    public static final Map<Object, ErrorHolder> internalErrorMessagesB;
    public static final Map<Object, ErrorHolder> changeUserSetProfileMessages;
    public static final Map<Object, ErrorHolder> changeUserChangePinMessages;
    public static final Map<Object, ErrorHolder> defaultChangePinMessages;
    public static final Map<Object, ErrorHolder> kalturaErrorMessages;
    public static final Map<Object, ErrorHolder> unknownHttpMessagesD;
    public static final Map<Object, ErrorHolder> defaultValueMessagesH;
    public static final Map<Object, ErrorHolder> defaultValueMessagesI;
    public static final Map<Object, ErrorHolder> defaultValueMessagesJ;
    public static final Map<Object, ErrorHolder> defaultValueMessagesK;
    public static final Map<Object, ErrorHolder> defaultValueMessagesL;
    public static final Map<Object, ErrorHolder> unknownHttpMessagesM;
    public static final Map<Object, ErrorHolder> defaultValueMessagesN;
    public static final Map<Object, ErrorHolder> deviceMessagesO;
    public static final Map<Object, ErrorHolder> deviceMessagesP;
    public static final Map<Object, ErrorHolder> profileMessagesQ;
    public static final Map<Object, ErrorHolder> profileMessagesR;
    public static final Map<Object, ErrorHolder> internalErrorMessagesV;
    public static final Map<Object, ErrorHolder> internalErrorMessagesW;
    public static final Map<Object, ErrorHolder> internalErrorMessagesX;
    public static final Map<Object, ErrorHolder> statusMessagesS;
    public static final Map<Object, ErrorHolder> statusMessagesU;
    @Deprecated
    public static final Map<Object, ErrorHolder> deprecatedStatusMessages;
    public static final Map<Object, ErrorHolder> statusMessagesW;
    public static final Map<Object, ErrorHolder> statusMessagesT;
    public static final Map<Object, ErrorHolder> statusMessagesX;
    public static final Map<Object, ErrorHolder> statusMessagesY;
    public static final Map<Object, ErrorHolder> mediaMessagesZ;
    public static final Map<Object, ErrorHolder> mediaMessagesA;
    public static final Map<Object, ErrorHolder> mediaMessagesB;
    public static final Map<Object, ErrorHolder> mediaMessagesC;
    public static final Map<Object, ErrorHolder> mediaMessagesD;
    public static final Map<Object, ErrorHolder> locationMessages;
    public static final Map<Object, ErrorHolder> geocodeMessages;
    public static final Map<Object, ErrorHolder> pinMessagesE;
    public static final Map<Object, ErrorHolder> pinMessagesF;
    public static final Map<Object, ErrorHolder> programMessagesJ;
    public static final Map<Object, ErrorHolder> programMessagesI;
    public static final Map<Object, ErrorHolder> programMessagesK;
    public static final Map<Object, ErrorHolder> programMessagesL;
    public static final Map<Object, ErrorHolder> contentMessagesN;
    public static final Map<Object, ErrorHolder> contentMessagesP;
    public static final Map<Object, ErrorHolder> contentMessagesO;
    public static final Map<Object, ErrorHolder> contentMessagesQ;
    public static final Map<Object, ErrorHolder> purchaseFailMessages;
    public static final Map<Object, ErrorHolder> contentMessagesS;
    public static final Map<Object, ErrorHolder> contentMessagesT;
    public static final Map<Object, ErrorHolder> contentMessagesU;

    /**
     * Each category has a plain and an Http variant; contentMessagesN falls back to the myTv entry
     * when a key is missing.
     */
    public enum ContentCategory {
        /* on demand */
        onDemand,
        onDemandHttp,
        /* my tv */
        myTv,
        myTvHttp,

        /* tv guide */
        tvGuide,
        tvGuideHttp,

        /* empty program */
        emptyProgram,
        emptyProgramHttp,
    }

    public enum AuthStep {
        REGISTRATION_CHALLENGE,
        REGISTRATION_RESULT,
        AUTHENTICATION_RESULT,
        LOGOUT_RESULT,
    }

    public enum LoginErrorCode {
        /**
         * These ids have the same "KAE_" form that toKaeCode builds, so a Phoenix error code 2019
         * becomes "KAE_2019" and matches LOGIN_NOT_REGISTERED.
         */
        LOGIN_NOT_REGISTERED("KAE_2019"),
        LOGIN_DEVICE_LIMIT("KAE_1001"),
        LOGIN_DEVICE_TYPE("KAE_1002"),
        LOGIN_PIN_NOT_EXISTS("KAE_2003"),
        LOGIN_PIN_EXPIRED("KAE_2004"),
        LOGIN_SECRET_CODE("KAE_2008"),
        LOGIN_DEVICE_BELONGS_TO_ANOTHER_ACCOUNT("KAE_1016"),
        LOGIN_WRONG_USERNAME("KAE_1011");

        public String id;

        LoginErrorCode(String val) {
            this.id = val;
        }

        public String getId() {
            return id;
        }
    }

    public enum ApiErrorCode {
        /**
         * The ids are compared as strings, and numeric ids such as "1000" sit beside "apigw-" ids,
         * so a new constant must use the exact text the server sends.
         */
        INVALID_REQUEST_FORMAT("1000"),
        CHALLENGE_MISSING("1010"),
        INVALID_REQUEST("1011"),
        MANDATORY_FIELDS("apigw-10001"),
        KS_DECRYPT_ERROR("apigw-10005"),
        KS_EXTRACTION_ERROR("apigw-10006"),
        DAS_ERROR("apigw-10007"),
        HOUSEHOLD_SUSPENDED("apigw-10008");

        public String id;

        ApiErrorCode(String val) {
            this.id = val;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * The code carried by an APIGWException takes priority over key, but only when the map has an
     * entry for it; otherwise key is tried, then defaultKey. The result is null if none of them
     * are in the map.
     */
    public static ErrorHolder resolveMessage(Map<Object, ErrorHolder> messageMap, Object key, Object defaultKey, Throwable throwable) {
        if ((throwable instanceof APIGWException)
                && ((APIGWException) throwable).getResult() != null
                && ((APIGWException) throwable).getResult().getCode() != null
                && messageMap.containsKey(((APIGWException) throwable).getResult().getCode().getValue())) {
            return messageMap.get(((APIGWException) throwable).getResult().getCode().getValue());
        }
        // A key present but mapped to null returns null here rather than the default entry.
        return messageMap.containsKey(key) ? messageMap.get(key) : messageMap.get(defaultKey);
    }

    public static ErrorHolder resolveMessageForType(CategoryObserver type, Object key) {
        return resolveMessageForTypeWithError(type, key, null);
    }

    /**
     * Returns a new ErrorHolder with throwable as its cause, or null when type is null, has no
     * case, or neither key nor default is mapped.
     */
    public static ErrorHolder resolveMessageForTypeWithError(CategoryObserver type, Object key, Throwable throwable) {
        ErrorHolder errorHolder = null;

        if (type != null) {
            // Dispatch is by ordinal, so the case numbers depend on the declaration order of
            // CategoryObserver's constants. Inserting, removing or reordering a constant silently
            // moves every later category to another map.
            switch (type.ordinal()) {
                case 0:
                    errorHolder = resolveMessage(internalErrorMessagesV, key, MediaIdHelper.INTERNAL_ERROR.getId(), throwable);
                    break;
                case 1:
                    errorHolder = resolveMessage(internalErrorMessagesW, key, MediaIdHelper.INTERNAL_ERROR.getId(), throwable);
                    break;
                case 2:
                    errorHolder = resolveMessage(internalErrorMessagesX, key, MediaIdHelper.INTERNAL_ERROR.getId(), throwable);
                    break;
                case 3:
                    errorHolder = resolveMessage(unknownHttpMessages, key, ErrorKind.UnKnown, throwable);
                    break;
                case 4:
                    // Cases 4 and 5 use the same default key, so a miss in either map falls back
                    // to that map's entry under that key.
                    errorHolder = resolveMessage(changeUserSetProfileMessages, key, "change_user_token_missing_set_profile", throwable);
                    break;
                case 5:
                    errorHolder = resolveMessage(changeUserChangePinMessages, key, "change_user_token_missing_set_profile", throwable);
                    break;
                case 6:
                    errorHolder = resolveMessage(defaultChangePinMessages, key, "change_user_token_missing_change_pin", throwable);
                    break;
                case 7:
                    errorHolder = resolveMessage(kalturaErrorMessages, key, LoginStatusCode.InternalError, throwable);
                    break;
                case 8:
                    errorHolder = resolveMessage(unknownHttpMessagesD, key, ErrorKind.UnKnown, throwable);
                    break;
                case 9:
                    errorHolder = resolveMessage(defaultValueMessagesH, key, "default_value", throwable);
                    break;
                case 10:
                    // Here and in the other cases that call containsKey directly, throwable is
                    // ignored for the lookup, so an APIGWException code never picks the entry. It
                    // is still set as the cause of the result.
                    errorHolder = defaultValueMessagesI.containsKey(key) ? defaultValueMessagesI.get(key) : defaultValueMessagesI.get("default_value");
                    break;
                case 11:
                    errorHolder = resolveMessage(defaultValueMessagesJ, key, "default_value", throwable);
                    break;
                case 12:
                    errorHolder = resolveMessage(defaultValueMessagesK, key, "default_value", throwable);
                    break;
                case 13:
                    errorHolder = resolveMessage(defaultValueMessagesL, key, "default_value", throwable);
                    break;
                case 14:
                    errorHolder = resolveMessage(unknownHttpMessagesM, key, ErrorKind.UnKnown, throwable);
                    break;
                case 15:
                    errorHolder = resolveMessage(defaultValueMessagesN, key, "default_value", throwable);
                    break;
                case 16:
                    errorHolder = deviceMessagesO.containsKey(key) ? deviceMessagesO.get(key) : deviceMessagesO.get(RegistrationStatus.Unknown);
                    break;
                case 17:
                    errorHolder = deviceMessagesP.containsKey(key) ? deviceMessagesP.get(key) : deviceMessagesP.get(ResponseStatus.Unknown);
                    break;
                case 18:
                    errorHolder = profileMessagesQ.containsKey(key) ? profileMessagesQ.get(key) : profileMessagesQ.get(LoginStatusCode.InternalError);
                    break;
                case 19:
                    errorHolder = profileMessagesR.containsKey(key) ? profileMessagesR.get(key) : profileMessagesR.get(ProfileStatusCode.InternalError);
                    break;
                case 20:
                    errorHolder = resolveMessage(statusMessagesS, key, StatusCode.Unknown, throwable);
                    break;
                case 21:
                    errorHolder = resolveMessage(statusMessagesT, key, StatusCode.Unknown, throwable);
                    break;
                case 22:
                    errorHolder = resolveMessage(statusMessagesU, key, StatusCode.Unknown, throwable);
                    break;
                case 23:
                    errorHolder = resolveMessage(deprecatedStatusMessages, key, StatusCode.Unknown, throwable);
                    break;
                case 24:
                    errorHolder = resolveMessage(statusMessagesW, key, StatusCode.Unknown, throwable);
                    break;
                case 25:
                    errorHolder = resolveMessage(statusMessagesX, key, StatusCode.Unknown, throwable);
                    break;
                case 26:
                    errorHolder = resolveMessage(statusMessagesY, key, StatusCode.Unknown, throwable);
                    break;
                case 27:
                    // Cases 27 to 31 do not follow field order: case 27 reads mediaMessagesB,
                    // while mediaMessagesZ and mediaMessagesA follow in 28 and 29.
                    errorHolder = resolveMessage(mediaMessagesB, key, "default_value", throwable);
                    break;
                case 28:
                    errorHolder = mediaMessagesZ.containsKey(key) ? mediaMessagesZ.get(key) : mediaMessagesZ.get(StatusCode.Unknown);
                    break;
                case 29:
                    errorHolder = mediaMessagesA.containsKey(key) ? mediaMessagesA.get(key) : mediaMessagesA.get(StatusCode.Unknown);
                    break;
                case 30:
                    errorHolder = resolveMessage(mediaMessagesC, key, "default_value", throwable);
                    break;
                case 31:
                    errorHolder = resolveMessage(mediaMessagesD, key, "default_value", throwable);
                    break;
                case 32:
                    errorHolder = resolveMessage(internalErrorMessagesB, key, LoginStatusCode.InternalError, throwable);
                    break;
                case 33:
                    errorHolder = resolveMessage(programMessagesI, key, "default_value", throwable);
                    break;
                case 34:
                    errorHolder = programMessagesK.containsKey(key) ? programMessagesK.get(key) : programMessagesK.get(ApiResultCode.Error);
                    break;
                case 35:
                    errorHolder = programMessagesL.containsKey(key) ? programMessagesL.get(key) : programMessagesL.get(StatusCode.Unknown);
                    break;
                // No cases exist for 36 to 40, so those ordinals reach default and the method
                // returns null.
                case 41:
                    errorHolder = contentMessagesN.containsKey(key) ? contentMessagesN.get(key) : contentMessagesN.get(ContentCategory.myTv);
                    break;
                case 42:
                    errorHolder = resolveMessage(contentMessagesO, key, ServerErrorCode.Error, throwable);
                    break;
                case 43:
                    errorHolder = resolveMessage(contentMessagesQ, key, ApiStatus.UnKnown, throwable);
                    break;
                case 44:
                    errorHolder = resolveMessage(purchaseFailMessages, key, PurchaseResult.PurchaseFailReason.ReasonUnknown, throwable);
                    break;
                case 45:
                    errorHolder = resolveMessage(contentMessagesS, key, ApiStatus.UnKnown, throwable);
                    break;
                case 46:
                    errorHolder = resolveMessage(contentMessagesT, key, ResponseCode.Error, throwable);
                    break;
                case 47:
                    // The throwable plays no part in this lookup; it is only attached as the cause
                    // below.
                    errorHolder = resolveFallbackMessage(key);
                    break;
                case 48:
                    errorHolder = resolveMessage(contentMessagesP, key, "default_value", throwable);
                    break;
                case 49:
                    errorHolder = programMessagesJ.containsKey(key) ? programMessagesJ.get(key) : programMessagesJ.get(FocusChangeHandler.programEnded);
                    break;
                case 50:
                    errorHolder = pinMessagesE.containsKey(key) ? pinMessagesE.get(key) : pinMessagesE.get("default_value");
                    break;
                case 51:
                    errorHolder = pinMessagesF.containsKey(key) ? pinMessagesF.get(key) : pinMessagesF.get("default_value");
                    break;
                case 52:
                    errorHolder = locationMessages.containsKey(key) ? locationMessages.get(key) : locationMessages.get(LocationHelper.LocationRequest.LocationError.UNKNOWN);
                    break;
                case 53:
                    errorHolder = geocodeMessages.containsKey(key) ? geocodeMessages.get(key) : geocodeMessages.get(LocationHelper.GeocodeError.UNKNOWN);
                    break;
                case 54:
                    errorHolder = contentMessagesU.containsKey(key) ? contentMessagesU.get(key) : contentMessagesU.get(ContentObserver2.instanceInitializer);
                    break;
                // Unlisted ordinals leave errorHolder null, so callers must handle a null result.
                default:
                    break;
            }
        }

        if (errorHolder == null) {
            return null;
        }
        // copy the mapped entry so the shared one keeps no cause
        ErrorHolder result = new ErrorHolder();
        // Only these five fields reach the result, so any field later added to ErrorHolder has to
        // be copied here too or it will be dropped.
        result.code = errorHolder.code;
        result.message = errorHolder.message;
        result.title = errorHolder.title;
        result.action = errorHolder.action;
        // Cause is set only on the copy. A null throwable gives a holder with a null cause.
        result.cause = throwable;
        return result;
    }

    /**
     * Without a throwable, an APIGWException code is never considered. Returns null if neither
     * codeObj nor the default key is mapped.
     */
    public static ErrorHolder resolveFallbackMessage(Object codeObj) {
        return fallbackMessages.containsKey(codeObj) ? fallbackMessages.get(codeObj) : fallbackMessages.get(FocusChangeListener.instanceInitializer);
    }

    /**
     * Returns null for a null response; otherwise it prefixes the code, so code 1001 gives
     * "KAE_1001", the id of LOGIN_DEVICE_LIMIT.
     */
    public static String toKaeCode(PhoenixErrorResponse errorResponse) {
        if (errorResponse == null) {
            return null;
        }
        return new StringBuilder("KAE_").append(errorResponse.getCode()).toString();
    }
}
