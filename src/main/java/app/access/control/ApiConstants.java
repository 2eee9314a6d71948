package app.access.control;

import app.catalog.ErrorHolder;
import app.location.LocationHelper;
import app.model.errors.ErrorArea;
import app.model.errors.ErrorCode;
import app.model.errors.ErrorContext;
import app.model.errors.ErrorMessage;
import app.phoenix.model.PhoenixErrorResponse;
import purchase.PurchaseFailReason;
import app.api.model.LoginStatusCode;
import app.api.model.ServerErrorCode;
import api.model.purchase.ApiResultCode;
import api.model.purchase.StatusCode;
import api.model.registration.RegistrationStatus;
import api.model.registration.ResponseStatus;
import app.tvapi.model.ApiStatus;
import app.tvapi.model.ResponseCode;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;
import java.util.HashMap;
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

    public static final Map<Object, ErrorHolder> fallbackMessages;
    static {
        fallbackMessages = new HashMap<>();
        unknownHttpMessages = new HashMap<>();
        internalErrorMessagesB = new HashMap<>();
        changeUserSetProfileMessages = new HashMap<>();
        changeUserChangePinMessages = new HashMap<>();
        defaultChangePinMessages = new HashMap<>();
        kalturaErrorMessages = new HashMap<>();
        unknownHttpMessagesD = new HashMap<>();
        defaultValueMessagesH = new HashMap<>();
        defaultValueMessagesI = new HashMap<>();
        defaultValueMessagesJ = new HashMap<>();
        defaultValueMessagesK = new HashMap<>();
        defaultValueMessagesL = new HashMap<>();
        unknownHttpMessagesM = new HashMap<>();
        defaultValueMessagesN = new HashMap<>();
        deviceMessagesO = new HashMap<>();
        deviceMessagesP = new HashMap<>();
        profileMessagesQ = new HashMap<>();
        profileMessagesR = new HashMap<>();
        internalErrorMessagesV = new HashMap<>();
        internalErrorMessagesW = new HashMap<>();
        internalErrorMessagesX = new HashMap<>();
        statusMessagesS = new HashMap<>();
        statusMessagesU = new HashMap<>();
        deprecatedStatusMessages = new HashMap<>();
        statusMessagesW = new HashMap<>();
        statusMessagesT = new HashMap<>();
        statusMessagesX = new HashMap<>();
        statusMessagesY = new HashMap<>();
        mediaMessagesZ = new HashMap<>();
        mediaMessagesA = new HashMap<>();
        mediaMessagesB = new HashMap<>();
        mediaMessagesC = new HashMap<>();
        mediaMessagesD = new HashMap<>();
        locationMessages = new HashMap<>();
        geocodeMessages = new HashMap<>();
        pinMessagesE = new HashMap<>();
        pinMessagesF = new HashMap<>();
        programMessagesJ = new HashMap<>();
        programMessagesI = new HashMap<>();
        programMessagesK = new HashMap<>();
        programMessagesL = new HashMap<>();
        contentMessagesN = new HashMap<>();
        contentMessagesP = new HashMap<>();
        contentMessagesO = new HashMap<>();
        contentMessagesQ = new HashMap<>();
        purchaseFailMessages = new HashMap<>();
        contentMessagesS = new HashMap<>();
        contentMessagesT = new HashMap<>();
        contentMessagesU = new HashMap<>();
        // Each table's default entry: the message that a key with no entry of its own gets.
        internalErrorMessagesV.put(DeviceSessionErrorCode.INTERNAL_ERROR.getId(), defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.Login, "01"));
        internalErrorMessagesW.put(DeviceSessionErrorCode.INTERNAL_ERROR.getId(), defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.Login, "02"));
        internalErrorMessagesX.put(DeviceSessionErrorCode.INTERNAL_ERROR.getId(), defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.Login, "03"));
        unknownHttpMessages.put(ApiStatus.UnKnown, defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.AddUserToDomain, "01"));
        changeUserSetProfileMessages.put("change_user_token_missing_set_profile", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.SetUserData, "06"));
        changeUserChangePinMessages.put("change_user_token_missing_set_profile", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.SignUp, "02"));
        defaultChangePinMessages.put("change_user_token_missing_change_pin", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.PINInput, "01"));
        kalturaErrorMessages.put(LoginStatusCode.InternalError, defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.SetUserData, "02"));
        unknownHttpMessagesD.put(ApiStatus.UnKnown, defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.DeleteProfile, "01"));
        defaultValueMessagesH.put("default_value", defaultHolder(ErrorArea.Configuration, ErrorContext.BootAndInitConfigs, "04"));
        defaultValueMessagesI.put("default_value", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.DeviceToDomainAndLoadConfigurations, "09"));
        defaultValueMessagesJ.put("default_value", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.PINInput, "02"));
        defaultValueMessagesK.put("default_value", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.DeviceToDomainAndLoadConfigurations, "04"));
        defaultValueMessagesL.put("default_value", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.DeviceToDomainAndLoadConfigurations, "05"));
        unknownHttpMessagesM.put(ApiStatus.UnKnown, defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.DeviceToDomainAndLoadConfigurations, "01"));
        defaultValueMessagesN.put("default_value", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.SetUserData, "24"));
        deviceMessagesO.put(RegistrationStatus.Unknown, defaultHolder(ErrorArea.Configuration, ErrorContext.BootAndInitConfigs, "01"));
        deviceMessagesP.put(ResponseStatus.Unknown, defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.DeviceToDomainAndLoadConfigurations, "00"));
        profileMessagesQ.put(LoginStatusCode.InternalError, defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.Login, "04"));
        profileMessagesR.put(LoginStatusCode.InternalError, defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.Login, "06"));
        statusMessagesS.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.CancelScheduleRecordingOperations, "01"));
        statusMessagesT.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.CancelScheduleRecordingOperations, "12"));
        statusMessagesU.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.DeleteRecordingOperations, "01"));
        deprecatedStatusMessages.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.DeleteRecordingOperations, "15"));
        statusMessagesW.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.DeleteRecordingOperations, "12"));
        statusMessagesX.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.ScheduleRecordingOperations, "11"));
        statusMessagesY.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.ScheduleRecordingOperations, "01"));
        mediaMessagesB.put("default_value", defaultHolder(ErrorArea.Recording, ErrorContext.LocalRecordingsLogic, "51"));
        mediaMessagesZ.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.LocalRecordingsLogic, "52"));
        mediaMessagesA.put(StatusCode.Unknown, defaultHolder(ErrorArea.Recording, ErrorContext.AssetProtectionOperations, "01"));
        mediaMessagesC.put("default_value", defaultHolder(ErrorArea.MetadataAndContent, ErrorContext.Wishlist, "01"));
        mediaMessagesD.put("default_value", defaultHolder(ErrorArea.MetadataAndContent, ErrorContext.Wishlist, "02"));
        internalErrorMessagesB.put(LoginStatusCode.InternalError, defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.SignUp, "04"));
        programMessagesI.put("default_value", defaultHolder(ErrorArea.Configuration, ErrorContext.DeviceToDomainAndLoadConfigurations, "28"));
        programMessagesK.put(ApiResultCode.Error, defaultHolder(ErrorArea.ContentRestrictions, ErrorContext.TransportControlsLiveStartOver, "01"));
        programMessagesL.put(StatusCode.Unknown, defaultHolder(ErrorArea.ContentRestrictions, ErrorContext.TransportControlsDuringPlayback, "04"));
        contentMessagesN.put(ContentCategory.myTv, defaultHolder(ErrorArea.MetadataAndContent, ErrorContext.MyTVSection, "01"));
        contentMessagesO.put(ServerErrorCode.Error, defaultHolder(ErrorArea.Configuration, ErrorContext.DeviceToDomainAndLoadConfigurations, "50"));
        contentMessagesQ.put(ApiStatus.UnKnown, defaultHolder(ErrorArea.BillingAndSubscription, ErrorContext.PurchaseOperations, "01"));
        purchaseFailMessages.put(PurchaseFailReason.ReasonUnknown, defaultHolder(ErrorArea.BillingAndSubscription, ErrorContext.PurchaseOperations, "11"));
        contentMessagesS.put(ApiStatus.UnKnown, defaultHolder(ErrorArea.BillingAndSubscription, ErrorContext.PurchaseOperationsII, "01"));
        contentMessagesT.put(ResponseCode.Error, defaultHolder(ErrorArea.MetadataAndContent, ErrorContext.Search, "50"));
        fallbackMessages.put("default_value", defaultHolder(ErrorArea.PlayerAndChannelAndVideo, ErrorContext.TransportControlsDuringPlayback, "03"));
        contentMessagesP.put("default_value", defaultHolder(ErrorArea.AuthenticationAndUser, ErrorContext.DeviceToDomainAndLoadConfigurations, "13"));
        programMessagesJ.put(AppErrorType.programEnded, defaultHolder(ErrorArea.Generic, ErrorContext.BootAndInitConfigs, "00"));
        pinMessagesE.put("default_value", defaultHolder(ErrorArea.PushToTVAndCast, ErrorContext.PushToTVOperations, "80"));
        pinMessagesF.put("default_value", defaultHolder(ErrorArea.PushToTVAndCast, ErrorContext.CastOperations, "80"));
        locationMessages.put(LocationHelper.LocationError.UNKNOWN, defaultHolder(ErrorArea.ContentRestrictions, ErrorContext.WatchOperations, "00"));
        geocodeMessages.put("geocode_unknown", defaultHolder(ErrorArea.ContentRestrictions, ErrorContext.WatchOperations, "50"));
        contentMessagesU.put("default_value", defaultHolder(ErrorArea.DownloadToPlay, ErrorContext.DownloadToPlay, "50"));
    }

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
    /** A table's default entry: the TV platform's code and message for the area, context and numeral. */
    private static ErrorHolder defaultHolder(ErrorArea area, ErrorContext context, String numeral) {
        return new ErrorHolder(ErrorCode.create(ErrorHolder.Platform.ANDROID_TV.getKey(), area, context, numeral),
                ErrorMessage.create(area, context, numeral));
    }

    public static ErrorHolder resolveMessage(Map<Object, ErrorHolder> messageMap, Object key, Object defaultKey, Throwable throwable) {
        String gwCode = null;
        if (throwable instanceof APIGWException
                && ((APIGWException) throwable).getResult() != null
                && ((APIGWException) throwable).getResult().getError() != null) {
            gwCode = ((APIGWException) throwable).getResult().getError().getObjectCode();
        }
        if (gwCode != null && messageMap.containsKey(gwCode)) {
            return messageMap.get(gwCode);
        }
        // A key present but mapped to null returns null here rather than the default entry.
        return messageMap.containsKey(key) ? messageMap.get(key) : messageMap.get(defaultKey);
    }

    public static ErrorHolder resolveMessageForType(ApiRequestType type, Object key) {
        return resolveMessageForTypeWithError(type, key, null);
    }

    /**
     * Returns a new ErrorHolder with throwable as its cause, or null when type is null, has no
     * case, or neither key nor default is mapped.
     */
    public static ErrorHolder resolveMessageForTypeWithError(ApiRequestType type, Object key, Throwable throwable) {
        ErrorHolder errorHolder = null;

        if (type != null) {
            // Dispatch is by ordinal, so the case numbers depend on the declaration order of
            // ApiRequestType's constants. Inserting, removing or reordering a constant silently
            // moves every later category to another map.
            switch (type.ordinal()) {
                case 0:
                    errorHolder = resolveMessage(internalErrorMessagesV, key, DeviceSessionErrorCode.INTERNAL_ERROR.getId(), throwable);
                    break;
                case 1:
                    errorHolder = resolveMessage(internalErrorMessagesW, key, DeviceSessionErrorCode.INTERNAL_ERROR.getId(), throwable);
                    break;
                case 2:
                    errorHolder = resolveMessage(internalErrorMessagesX, key, DeviceSessionErrorCode.INTERNAL_ERROR.getId(), throwable);
                    break;
                case 3:
                    errorHolder = resolveMessage(unknownHttpMessages, key, ApiStatus.UnKnown, throwable);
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
                    errorHolder = resolveMessage(unknownHttpMessagesD, key, ApiStatus.UnKnown, throwable);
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
                    errorHolder = resolveMessage(unknownHttpMessagesM, key, ApiStatus.UnKnown, throwable);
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
                    errorHolder = profileMessagesR.containsKey(key) ? profileMessagesR.get(key) : profileMessagesR.get(LoginStatusCode.InternalError);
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
                    errorHolder = resolveMessage(purchaseFailMessages, key, PurchaseFailReason.ReasonUnknown, throwable);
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
                    errorHolder = programMessagesJ.containsKey(key) ? programMessagesJ.get(key) : programMessagesJ.get(AppErrorType.programEnded);
                    break;
                case 50:
                    errorHolder = pinMessagesE.containsKey(key) ? pinMessagesE.get(key) : pinMessagesE.get("default_value");
                    break;
                case 51:
                    errorHolder = pinMessagesF.containsKey(key) ? pinMessagesF.get(key) : pinMessagesF.get("default_value");
                    break;
                case 52:
                    errorHolder = locationMessages.containsKey(key) ? locationMessages.get(key) : locationMessages.get(LocationHelper.LocationError.UNKNOWN);
                    break;
                case 53:
                    errorHolder = geocodeMessages.containsKey(key) ? geocodeMessages.get(key) : geocodeMessages.get("geocode_unknown");
                    break;
                case 54:
                    errorHolder = contentMessagesU.containsKey(key) ? contentMessagesU.get(key) : contentMessagesU.get("default_value");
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
        // Only these fields reach the result, so any field later added to ErrorHolder has to
        // be copied here too or it will be dropped.
        result.errorCode = errorHolder.errorCode;
        result.errorMessage = errorHolder.errorMessage;
        result.errorCodeName = errorHolder.errorCodeName;
        result.errorMessageText = errorHolder.errorMessageText;
        result.nestedErrors.addAll(errorHolder.nestedErrors);
        // Cause is set only on the copy. A null throwable gives a holder with a null cause.
        result.throwable = throwable;
        return result;
    }

    /**
     * The names below are the ones the request and mapper classes call; each resolves the message
     * of type for key like {@link #resolveMessageForType} or, with a cause,
     * {@link #resolveMessageForTypeWithError}.
     */
    public static ErrorHolder createError(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder buildError(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder buildErrorDetails(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder buildErrorInfo(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder buildErrorCode(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder createTypedError(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder getError(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder getErrorMessage(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder resolveMessageForStatus(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder resolveKalturaErrorMessage(ApiRequestType type, Object key) {
        return resolveMessageForType(type, key);
    }

    public static ErrorHolder createErrorWithCause(ApiRequestType type, Object key, Throwable throwable) {
        return resolveMessageForTypeWithError(type, key, throwable);
    }

    public static ErrorHolder createRequestError(ApiRequestType type, Object key, Throwable throwable) {
        return resolveMessageForTypeWithError(type, key, throwable);
    }

    public static ErrorHolder createHttpError(ApiRequestType type, Object key, Throwable throwable) {
        return resolveMessageForTypeWithError(type, key, throwable);
    }

    public static ErrorHolder createExceptionError(ApiRequestType type, Object key, Throwable throwable) {
        return resolveMessageForTypeWithError(type, key, throwable);
    }

    public static ErrorHolder errorWithType(ApiRequestType type, Object key, Throwable throwable) {
        return resolveMessageForTypeWithError(type, key, throwable);
    }

    public static ErrorHolder errorWithCode(ApiRequestType type, Object key, Throwable throwable) {
        return resolveMessageForTypeWithError(type, key, throwable);
    }

    public static ErrorHolder buildErrorCode(ApiRequestType type, Object key, Throwable throwable) {
        return resolveMessageForTypeWithError(type, key, throwable);
    }

    public static ErrorHolder resolveStatusErrorMessage(ApiRequestType type, Object key, Throwable throwable) {
        return resolveMessageForTypeWithError(type, key, throwable);
    }

    /**
     * Without a throwable, an APIGWException code is never considered. Returns null if neither
     * codeObj nor the default key is mapped.
     */
    public static ErrorHolder resolveFallbackMessage(Object codeObj) {
        return fallbackMessages.containsKey(codeObj) ? fallbackMessages.get(codeObj) : fallbackMessages.get("default_value");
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

    /**
     * The different enum types for Login.
     */
    public enum LoginMethod {
        /**
         *  Login with UDID.
         */
        LoginWithUDID(1),
        /**
         * Login with credentials.
         */
        LoginWithCredentials(2),
        /**
         *  Login with PIN.
         */
        LoginWithPIN(3);
        /**
         * Set once per constant by the constructor and read through getId(); the constants never
         * change it.
         */
        public int id;

        /**
         * The ids are given explicitly, so LoginWithUDID is 1, LoginWithCredentials 2 and
         * LoginWithPIN 3 whatever ordinal() returns (0, 1, 2). Reordering the constants leaves
         * getId() unchanged.
         */
        LoginMethod(int id) {
            this.id = id;
        }

        /**
         * Use this, not ordinal(), where the numeric login id is needed, since the two differ by
         * one.
         */
        public int getId() {
            return id;
        }
    }

    /**
     *
     * DeviceSessionErrorCode error type
     */
    public enum DeviceSessionErrorCode {
        /**
         * These two ids repeat the constant name instead of an "apigw-" code, so getId() gives
         * "CreateSession" and "ImportKeys".
         */
        CreateSession("CreateSession"),
        ImportKeys("ImportKeys"),
        /**
         * The 1100x codes line up with ApiErrorCode's 1000x codes: same trailing digit, same
         * constant name.
         */
        MANDATORY_FIELDS("apigw-11001"),
        INVALID_REQUEST("apigw-11002"),
        DEVICE_NOT_FOUND("apigw-11003"),
        DEVICE_NOT_PROVISIONED("apigw-11004"),
        KS_DECRYPT_ERROR("apigw-11005"),
        KS_EXTRACTION_ERROR("apigw-11006"),
        DAS_ERROR("apigw-11007"),
        /**
         * The 5000x codes have no counterpart in ApiErrorCode and exist only for device sessions.
         */
        INTERNAL_ERROR("apigw-50000") ,
        SERVICE_UNAVAILABLE("apigw-50001"),
        TIMEOUT("apigw-50002"),
        QUOTA_EXCEEDED("apigw-50003"),
        NETWORK_SPIKE("apigw-50004");
        public String id;

        DeviceSessionErrorCode(String id) {
            this.id=id;
        }
        public String getId() { return id; }
    }

    /**
     *
     * DownloadErrorType error type
     */
    public enum DownloadErrorType {
        /**
         * This enum has no explicit values, so its only identity is name() and ordinal().
         * Inserting or reordering constants shifts every later ordinal, and renaming one changes
         * what name() returns.
         */
        instanceInitializer,//App.NGDownloadManager fails to initialize
        drmError,//Error related with Dorsafen DRM
        maxQueueSizeReached,//Tried to add an item into the download queue but it is already full
        onWifiOnlyMode,//Tried to add an item into the download queue but cellular connection is not allowed to download
        pauseError,//Tried to pause a download but something went wrong
        resumeError,//Tried to resume a paused download but something went wrong
        cancelError,//Tried to cancel a download but something went wrong
        deleteError,//Tried to delete a downloaded item, but something went wrong
        missingCoguid,//Tried to add an item into the download queue but something was missing
        missingEntitlements,//Tried to add an item into the download queue but something was missing
        rootedDevice,//This rooted device is not allowed to access certain downloads (something with DRM)
        /**
         * The DORSAFEN_ERROR_ constants form one contiguous block, kept apart from the
         * lower-camel-case entries above.
         */
        DORSAFEN_ERROR_UNKNOWN,
        DORSAFEN_ERROR_MISFORMATTED_URI,
        DORSAFEN_ERROR_MISFORMATTED_MANIFEST,
        DORSAFEN_ERROR_UNSUPPORTED_MANIFEST,
        DORSAFEN_ERROR_HTTP_UNHANDLED_CODE,
        DORSAFEN_ERROR_HTTP_DATA_ERROR,
        DORSAFEN_ERROR_HTTP_TOO_MANY_REDIRECTS,
        DORSAFEN_ERROR_INSUFFICIENT_SPACE,
        DORSAFEN_ERROR_LIVE_CONTENT_NOT_SUPPORTED,
        DORSAFEN_ERROR_NO_STORAGE_ACCESS,
        DORSAFEN_ERROR_NETWORK,
        DORSAFEN_ERROR_NETWORK_HTTP_403,
        DORSAFEN_ERROR_NETWORK_HTTP_404,
        DORSAFEN_ERROR_NETWORK_HTTP_UNREACHABLE,
        DORSAFEN_ERROR_SETUP,
        DORSAFEN_ERROR_INSUFFICIENT_DISK_SPACE,
        DORSAFEN_ERROR_MISSING_PERMISSION,
        DORSAFEN_ERROR_LICENSE,
        DORSAFEN_ERROR_FETCH_LICENSE_FAILURE,
        DORSAFEN_ERROR_STORE_LICENSE_FAILURE,
        DORSAFEN_ERROR_CONTENT,
        DORSAFEN_ERROR_STORAGE_ACCESS,
        DORSAFEN_ERROR_PATH_IN_USE,
        DORSAFEN_ERROR_SDK_NOT_INITIALIZED,
        DORSAFEN_ERROR_MISSING_LICENSE,
        /**
         * PlayerErrorType declares constants with the same two names. They are distinct types, so
         * a DownloadErrorType value never equals a PlayerErrorType value even when name() matches.
         */
        GET_PLAYBACK_CONTEXT_DEFAULT,//Error when the device has CPE and its playing, but still the user outside of the household for SSP
        GET_PLAYBACK_CONTEXT_BLOCKED_HOUSEHOLD,
        WRONG_SCHEMA,
        USER_TRYING_DOWNLOAD_NPVR_WHILE_ROAMING,//User is roaming and trying to download an asset of type recording
        USER_TRYING_DOWNLOAD_EPG_WHILE_ROAMING,//User is roaming and trying to download an asset of type EPG
        USER_TRYING_DOWNLOAD_VOD_WHILE_ROAMING//User is roaming and trying to download an asset of type VoD
    }
    /**
     *
     * The different enum types for errors in the player.
     */
    public enum PlayerErrorType {
        /**
         * As with DownloadErrorType, there are no explicit codes, so name() and ordinal() are the
         * only identity. Order and spelling, including the upper-case "PLaybackContext", matter to
         * anything matching on them.
         */
        instanceInitializer,//Player fails to initialize
        drmInitializer,//DRM Player fails to initialize
        playerPersonalization,
        downloadStreamContents,
        verifyingRights,//Downloaded EPG content from API has unexpected fields to validate content rights
        acquiringRights,//Downloaded EPG content from API is outside of Dorsafen format
        openStream,
        changingStream,//The player got the incorrect stream format from Dorsafen DRM or its wrong initialization
        setPlayerView,
        seekingNoCatchup,
        assetFileNotFound,//Failed to request an EPG asset, the request doesn't have the needed DPM_FILES property or the requested item doesn't have the properties necessary to solve for the selected protocol.
        streamOpenWithoutSuccess,//Failed to do an API request for fetching the EPG
        playerTimeout,
        upNextLiveError,
        blockedSecondScreen,
        sspHouseholdDeviceGeneric,
        sspHouseholdDeviceNoDRM,
        sspPLaybackContextGeneric,
        sspPLaybackContextNoDRM,
        sspPLaybackContextWrongSchema,
        VO_OSMP_SRC_CB_DRM_FAIL,//DRM licence request faild
        VO_OSMP_CB_ERROR,//General error notify
        VO_OSMP_SRC_CB_CONNECTION_TIMEOUT,//Content request time out
        VO_OSMP_SRC_CB_CONNECTION_LOSS,//Content connection lost
        VO_OSMP_CB_CODEC_NOT_SUPPORT,//Codec not support
        VO_OSMP_CB_LICENSE_FAIL,
        VO_OSMP_SRC_CB_DOWNLOAD_FAIL,//Download content form server failed
        VO_OSMP_SRC_CB_CONNECTION_REJECTED,//Server rejct the connection
        VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR,//Adaptive streaming general error
        VO_OSMP_SRC_CB_RTSP_ERROR,//RTSP streaming general error
        VO_OSMP_SRC_CB_IO_HTTP_DOWNLOAD_FAIL,// HTTP streaming download error
        VO_OSMP_AD_CB_VIDEO_NOT_AVAILABLE,// Advertising Video Source not available
        VO_OSMP_AD_CB_DATA_LOAD_ERROR,//Advertising downloading error
        VO_OSMP_SRC_CB_CONNECTION_FAIL,//Content connection failed
        VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR,//Streaming play list parse failed
        VO_OSMP_SRC_CB_DRM_NOT_SECURE,
        VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL,//Video Audio out put error return when get all the error message from source
        DORSAFEN_MEDIA_ERROR_SERVER_DIED,
        DORSAFEN_MEDIA_ERROR_IO,//File or network related operation errors.
        DORSAFEN_MEDIA_ERROR_UNSUPPORTED,
        DORSAFEN_MEDIA_ERROR_MALFORMED,
        DORSAFEN_MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK,
        DORSAFEN_MEDIA_ERROR_TIMED_OUT,//Some operation takes too long to complete, usually more than 3-5 seconds.
        DORSAFEN_MEDIA_ERROR_UNKNOWN,//Unspecified media player error.
        /**
         * The MEDIA_INFO_ entries describe playback states rather than failures, yet they share
         * this type with the errors.
         */
        MEDIA_INFO_BUFFERING_START,//After a seek or when using HTTP Live Streaming, there is a small delay while it is caching enough video to support uninterrupted playback. Indicates the player placed in a paused state and buffered less than buffering-low-water-mark kilobytes of data or 10% of the maximum buffer size.
        MEDIA_INFO_BUFFERING_END,//Indicates the player resumed/started by caching position full buffer state, or full or more than buffering-high-water-mark milliseconds of data
        MEDIA_INFO_METADATA_UPDATE,//A new set of metadata is available.
        MEDIA_INFO_VIDEO_RENDERING_START,
        MEDIA_INFO_STALLED,//MediaPlayer is temporarily pausing playback internally in order to buffer more data.
        MEDIA_ERROR_UNKNOWN,
        MEDIA_ERROR_IO,//File or network related operation errors
        MEDIA_ERROR_MALFORMED,//Bitstream is not conforming to the related coding standard or file spec.
        MEDIA_ERROR_UNSUPPORTED,//Bitstream is conforming to the related coding standard or file spec, but the media framework does not support the feature.
        MEDIA_ERROR_DECODER_ERROR,
        MEDIA_ERROR_OPY_DRM_DECRYPTION_FAILURE,
        MEDIA_ERROR_OPY_LICENSE_EXPIRED,
        MEDIA_ERROR_OPY_LICENSE_INVALID,
        MEDIA_ERROR_LICENSE_KEY_EXPIRED,//Player encountered a key with MediaDrm.KEY_STATUS_EXPIRED status
        MEDIA_ERROR_LICENSE_SESSION_FAILURE,//Exception thrown when establishing a session
        MEDIA_ERROR_LICENSE_SCHEME_DATA_FAILURE,//Exception  when saving the scheme data
        MEDIA_ERROR_LICENSE_DRM_SESSION_FAILURE,
        MEDIA_ERROR_OPY_DRM_NOT_SUPPORTED,
        MEDIA_ERROR_OPY_SSM_RENEWAL_FAILURE,
        MEDIA_ERROR_OPY_SSM_SETUP_FAILURE,
        MEDIA_ERROR_OPY_SSM_TEARDOWN_FAILURE,
        MEDIA_ERROR_PAK,
        MEDIA_ERROR_PAK_LICENSE_FETCH_FAILURE,
        MEDIA_ERROR_PAK_ACCESS_DENIED,
        MEDIA_ERROR_PAK_UNKNOWN,
        MEDIA_ERROR_CONNECT,
        MEDIA_ERROR_CONNECT_LICENSE_FETCH_FAILURE,
        MEDIA_ERROR_CONNECT_KEY_STATUS_INVALID,
        MEDIA_ERROR_CONNECT_NOT_PROVISIONED,
        MEDIA_ERROR_CONNECT_DECRYPTION_FAILURE,
        MEDIA_ERROR_CONNECT_UNKNOWN,
        MEDIA_ERROR_SSP,//SSP error
        ERROR_NO_KEY,//DRM error, no key
        ERROR_KEY_EXPIRED,//DRM Key expired
        ERROR_RESOURCE_BUSY,//DRM error, resources are busy
        ERROR_INSUFFICIENT_OUTPUT_PROTECTION,// DRM error, required output protection is not active or could not be enabled
        ERROR_SESSION_NOT_OPENED,// DRM error, attempt to use a session that has not been opened
        ERROR_UNSUPPORTED_OPERATION,// DRM error, operation not allowed in a particular session
        ERROR_INSUFFICIENT_SECURITY,// DRM error, trusted environment is not supported
        ERROR_FRAME_TOO_LARGE,// DRM error, video frame is larger than the trusted environment can accommodate
        ERROR_LOST_STATE,//DRM error, session state was prematurely lost or invalidated
        /**
         * The trailing comma after the last constant is legal Java and leaves the constant list
         * unchanged.
         */
        GET_PLAYBACK_CONTEXT_DEFAULT,//ErrorType: WPE_ERROR | OTHER | NONE, errorCode: others
        GET_PLAYBACK_CONTEXT_BLOCKED_HOUSEHOLD,//ErrorType: WPE_ERROR | OTHER | HOUSEHOLD_BLOCK, errorCode: android.48
    }
    /**
     *
     * Identifier of the user data
     */
    public enum UserDataKey {
        /**
         * Constant names mix lower camel case and all capitals, and name() returns them exactly as
         * written, e.g. "RIMPUBLICKEY".
         */
        masterPin,
        tokens,
        domainId,
        siteGuid,
        RIMPUBLICKEY,
    }
    /**
     * Different types of Search
     */
    public enum SearchType {
        findLiveProgram,
        findProgram,
        findChannel,
        findRecording,
        findVod
    }
    /**
     * Based on whether an error is raised in the Player, DownloadManager or Explore screen.
     */
    public enum ApiErrorSource {
        /**
         * name() gives these strings exactly as spelled, including "apiErrorOnOnWatch".
         */
        apiErrorOnPlayer,
        apiErrorOnDownload,
        apiErrorOnOnWatch
    }
    /**
     * Different types of Pin Validation Errors.
     */
    public enum PinErrorType {
        pinDoesntMatch,
        missingPinData,
        missingDefaultUserData,
        getUserDataHttp,
        pinSameAsMarketDefault,
        pinSameAsCurrent,
        consecutivePin
    }
    /**
     * App error
     */
    public enum AppErrorType {
        accountSuspended,//User Account is Suspended
        authorizationError,//Not authorized
        blackout,//Request to server failed with blackout error code
        blackoutHttp,//Request failed: Blackout enabled
        blockedHttpChunk,//Request failed: Blacklisted proxy
        cancelProgram,
        cancelSeries,//Request to cancel series recording failed or have no data to excecute the request
        configMainMenuIdMissing,//Couldn't set the main configuration because MainMenuId equal to 0
        couldNotReadMasterPin,
        deepLinkNoChannelInCatalogue,
        deepLinkNoSeasonContent,
        deepLinkNoSeriesContent,
        deepLinkNoSingleContent,
        defaultCancelProgram,//Prerequisites to cancel a program are missing
        defaultCancelSeries,//Prerequisites to cancel a series are missing
        defaultScheduleRecording,//Prerequisites to schedule a recording are missing
        defaultScheduleSeriesRecording,//Prerequisites to schedule a series are missing
        deleteProgram,//Prerequisites to delete a program are missing
        deleteSeries,//Prerequisites to delete a series are missing
        emptyUrl,//Provided url is empty
        geoBlockedHttp,//WatchLocation Exception
        geoBlockedLive,//Request failed when getting a live stream: Geo location blocked
        geoBlockedNPVR,//Request failed when getting a NPVR stream: Geo location blocked
        geoBlockedOnDemand,//Request failed when getting a On Demand stream: Geo location blocked
        geoBlockedTimeout,//getGeoBlockedMap Timeout
        httpError,//Different type of http errors
        httpNetworkError,//Different type of network errors
        httpNoConnectionError,//Different type of connection errors
        httpSSLError,//Different type of SSL errors
        httpsUrlNeeded,//Url provided is not https
        httpTimeoutError,//Time Out error
        httpUnknownHostException,//Http unknown host error
        invalidMasterPin,//Invalid master pin
        lossOfInternetConnectivity,//Lost internet connectivity
        mediaMarkConcurrent,//Media mark concurrent
        missingDefaultUserGuid,//Login not done
        missingDefaultUserPin,//Missing default user PIN code
        couldNotValidateMasterPin,//We shouldn't get here.
        missingDMSCredentials,//deviceId is null
        missingMandatoryFields,
        missingMasterGuid,//Error searching user that will be the master
        missingPrivacyFile,//Error Offline privacy file is null
        noContentOnBundle,//BundleObject doesn't have subscriptionCodeValue
        notAllowedDevice,//Device is not allowed to play the content
        ntpSyncFailed,//Data sync between server and device failed
        parseError,
        programEnded,//User tries to watch a program that already ended
        protectRecording,//Protect recording failed
        qrCodeScannerCameraInitializationIssue,//Error when scanning QR
        refreshTokenError,//Error during refresh token
        rootedDevices,//	Device is rooted.
        rootedDevicesTimeout,//RootedDevices Timeout
        scheduleRecording,//Different ratings to schedule a recording: bitrate, score, VideoQuality, VideoResolution
        scheduleSeriesRecording,//Different ratings to schedule a series recording: bitrate, score, VideoQuality, VideoResolution
        swooshMediaMarkStopConcurrent,//MediaMarkStop Concurrent request
        swooshMediaMarkStopHttp,//MediaMarkStop HTTP request error
        trickPlayPause,//	Pause of the video failed
        trickScrubBackward,//	Rewind the video failed
        trickScrubForward,//Forward scrub of the video failed
        trickStartOver,//Start over is not available
        tvAppUpdateRequired,//The version our APP is not up to date
        unprotectRecording,//Unprotect recording failed
        userAlreadyExists,//Unable to add user to domain
        userRestricted,//User is restricted

    }
    /**
     * All possible apis
     */
    public enum ApiRequestType {
        /**
         * These three login requests match the three LoginMethod values by name, but nothing here
         * links them. Adding a login method needs a matching entry added by hand.
         */
        VTV_API_GW_LOGIN_WITH_UDID,
        VTV_API_GW_LOGIN_WITH_CREDENTIALS,
        VTV_API_GW_LOGIN_WITH_PIN,
        KALTURA_ADD_USER_TO_DOMAIN,
        KALTURA_CHANGE_USER,
        KALTURA_CHANGE_USER_SIGN_UP,
        KALTURA_CHANGE_USER_SET_PIN,
        KALTURA_SET_USER_DATA,
        KALTURA_REMOVE_USER_FROM_DOMAIN,
        KALTURA_MULTI_LANGUAGE,
        KALTURA_ON_NET_OFF_NET_VALIDATION,
        KALTURA_CHANGE_PIN,
        KALTURA_GET_DOMAIN_INFO,
        KALTURA_GET_USER_DATA,
        KALTURA_ADD_DEVICE_TO_USER_DOMAIN,
        KALTURA_SET_PROFILE,
        KALTURA_GET_CONFIG,
        KALTURA_REGISTER_REQUEST,
        KALTURA_SIGN_IN_REQUEST,
        KALTURA_LOGIN_WITH_PIN,
        KALTURA_CANCEL_ASSET_RECORDING,
        KALTURA_CANCEL_SERIES_RECORDING,
        KALTURA_DELETE_ASSET_RECORDING,
        /**
         * Any use of this constant draws a deprecation warning at compile time. The constant
         * itself stays in the enum, so the ordinals of later entries are unchanged.
         */
        @Deprecated KALTURA_OLD_DELETE_SERIES_RECORDING,
        KALTURA_DELETE_SERIES_RECORDING,
        KALTURA_RECORD_SERIES_BY_PROGRAM_ID,
        KALTURA_RECORD_ASSET,
        KALTURA_GET_RECORDINGS,
        KALTURA_GET_NPVR_QUOTA,
        KALTURA_SET_ASSET_PROTECTION_STATUS,
        KALTURA_ADD_ITEM_REQUEST,
        KALTURA_REMOVE_ITEM_REQUEST,
        KALTURA_SIGN_UP,
        KALTURA_GET_MENU,
        KALTURA_EPG_LICENSED_DATA,
        KALTURA_NVPR_LICENSED_LINK,
        KALTURA_GET_GROUP_MEDIA_RULES_ON_DEMAND,
        KALTURA_GET_GROUP_MEDIA_RULES_ON_LIVE,
        KALTURA_GET_GROUP_MEDIA_RULES_ON_RECORDING,
        KALTURA_GET_MEDIA_LICENSE_LINK_ON_DEMAND,
        KALTURA_GET_MEDIA_LICENSE_LINK_LIVE,
        KALTURA_GET_CHANNEL_MULTIFILTER,
        KALTURA_GET_REGIONS,
        KALTURA_PURCHASE_ASSET,
        KALTURA_PURCHASE_BUNDLE,
        KALTURA_SUBSCRIBE_PACK,
        KALTURA_SEARCH_ASSETS,
        /**
         * PLAYER_ERRORS, LOCAL_ERRORS and DOWNLOADS_ERRORS sit among the request types although
         * they name error groups rather than single API calls.
         */
        PLAYER_ERRORS,
        KALTURA_SECURED_SITE_GUUID,
        LOCAL_ERRORS,
        SWOOSH_CONTENT,
        CAST_CONTENT,
        WATCH_LOCATION,
        WATCH_GEOCODE,
        DOWNLOADS_ERRORS
    }
}
