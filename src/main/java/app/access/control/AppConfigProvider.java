/*
 * Holds the device's authentication state: Das authentication data, an imported DeviceSession and
 * a fallback device id, and turns them into request headers. getAuthHeaders fetches fresh
 * authentication data and builds the vtv-authentication header. importSession then binds a server
 * session to that data and persists it as JSON through TokenManager storage. buildSignedHeaders
 * needs both to sign a challenge into the vtv-authorization header. getUdidForType tries, in
 * order, the session's device id, a set device id, a configured default and a UUID derived from a
 * device identifier. A fair single-permit semaphore lets one token at a time run signing when
 * locking is requested.
 */
package app.access.control;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.catalog.DeviceType;
import app.session.DeviceSession;
import app.settings.AppUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import app.config.JsonUtils;
import player.api.PlayerFactory;
import app.security.SecurityHolder;
import app.security.handler.SecurityExecutor;
import app.security.handler.SecurityHandler;

import com.dorsafen.das.sdk.AuthenticationData;
import com.dorsafen.das.sdk.Das;
import com.dorsafen.das.sdk.DasClientException;
import com.dorsafen.das.sdk.Util;
import com.calmetra.TxtUtl;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;

public class AppConfigProvider {

    public static AppConfigProvider instance = null;
    public AuthenticationData authData = null;
    public DeviceSession session = null;
    /** A device id generated before a UDID login; answered by getUdid until a session exists. */
    public String deviceId = null;
    /**
     * Fair single-permit semaphore: acquireToken takes the permit and only releaseToken, called
     * with the same token string, returns it.
     */
    public final Semaphore tokenLock = new Semaphore(1, true);
    /**
     * Token and thread that hold the permit, both null while it is free; acquireToken compares
     * them so the holder does not block on itself.
     */
    public String activeToken = null;
    private Thread tokenOwner = null;
    /**
     * Set only for player type ordinals 2 and 3; for other player types it stays null.
     */
    public SecurityExecutor keyStore;

    public AppConfigProvider() {
        int ordinal = PlayerFactory.getPlayerType(VodafoneTVLibApp.getContext()).ordinal();
        // Player types 2 and 3 share the handler in SecurityHolder, which is created on first need
        // so later instances reuse it.
        if (ordinal == 2 || ordinal == 3) {
            if (SecurityHolder.instance == null) SecurityHolder.instance = new SecurityHandler();
            keyStore = SecurityHolder.instance;
        }
    }

    public static AppConfigProvider getInstance() {
        if (instance == null) {
            instance = new AppConfigProvider();
            // The first instance is seeded with the session stored by TokenManager, so signing can
            // work before a new importSession.
            if (instance.session == null) instance.session = TokenManager.getInstance().getKalturaSession();
        }
        return instance;
    }

    /**
     * Clears memory and the persisted session setting, so getUdidForType no longer answers from a
     * session and importSession must run again before signing.
     */
    public void clearSession() {
        this.authData = null;
        this.session = null;
        TokenManager.getInstance().storage.deleteSettings("key_kaltura_vtv_session_key");
    }

    /**
     * Get authorization headers for a web request.
     */
    public Map<String, String> getAuthHeaders() throws InterruptedException {
        // Every call starts from a cleared session, so the result of any earlier importSession is
        // dropped here.
        clearSession();
        Map<String, String> headers = new HashMap<>();
        try {
            // A DasClientException leaves authData null, and the returned map is then empty.
            authData = Das.instance().getAuthenticationData();
        } catch (DasClientException dace) {
            authData = null;
        }
        if (authData != null) {
            String token = null;
            if (authData != null) {
                if (!TextUtils.isEmpty(authData.dasMessage)) {
                    // The message is split on double quotes, and only exactly five parts yield a
                    // token, the second quoted value; e.g. a="x" b="T" end splits into a=, x, b=,
                    // T and end, giving T; with any other count token stays null.
                    String[] params = authData.dasMessage.split("\"");
                    if (params.length == 5) {
                        token = params[3];
                    }
                }
            }
            // The header value is the scheme, a colon and the token, e.g. scheme S with token T
            // gives S:T.
            headers.put("vtv-authentication", authData.dasScheme + ":" + token);
        }
        return headers;
    }

    /**
     * The configured application name of the device class (k.s.an.* properties), used as the
     * form factor of the download engine. Null for a null type.
     */
    public String resolveFormFactor(DeviceType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case PHONE:
                return api.model.registration.DeviceType.toAppName(api.model.registration.DeviceType.MOBILE);
            case TABLET:
                return api.model.registration.DeviceType.toAppName(api.model.registration.DeviceType.TABLET);
            case STB:
                return api.model.registration.DeviceType.toAppName(api.model.registration.DeviceType.STB);
            default:
                // Any device type other than PHONE, TABLET and STB maps to the TV application
                // name.
                return api.model.registration.DeviceType.toAppName(api.model.registration.DeviceType.TV);
        }
    }

    /**
     * Only consulted while no session is held; importing a session overrides it.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUdid() {
        return getUdidForType(VodafoneTVLibApp.formFactor);
    }

    /**
     * Get device unique ID.
     */
    public String getUdidForType(DeviceType type) {
        // An imported session's id wins over the type argument, so the id stays the same for every
        // form factor once a session exists.
        if (session != null) return session.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) return deviceId;

        Context context = VodafoneTVLibApp.getContext();
        String udid = null;
        if (type != null) {
            int ordinal = type.ordinal();
            // Ordinal 0 reads the tablet default, 1 the phone default, 2 or 3 the TV default; any
            // other ordinal or a null type leaves udid null so an id is derived.
            if (ordinal == 0) {
                udid = SettingsUtils.getConfigValue("kaltura.sdk.udid.tablet.default");
            } else if (ordinal == 1) {
                udid = SettingsUtils.getConfigValue("kaltura.sdk.udid.phone.default");
            } else if (ordinal == 2 || ordinal == 3) {
                udid = SettingsUtils.getConfigValue("kaltura.sdk.udid.tv.default");
            }
        }
        if (TextUtils.isEmpty(udid)) {
            // The setting's name comes from TxtUtl; UUID.nameUUIDFromBytes gives a version 3 UUID,
            // so the same source string always maps to the same udid.
            String androidId = Settings.Secure.getString(context.getContentResolver(), TxtUtl.Holder.instance.isEmpty(3));
            try {
                // For this one fixed value the telephony device id is hashed instead.
                if (!"9774d56d682e549c".equals(androidId)) {
                    udid = UUID.nameUUIDFromBytes(androidId.getBytes(AppUtils.UTF_8)).toString();
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String deviceId = telephonyManager.getDeviceId();
                    udid = UUID.nameUUIDFromBytes(deviceId.getBytes(AppUtils.UTF_8)).toString();
                }
            } catch (SecurityException e) {
                // Reading the telephony id without the phone-state permission throws
                // SecurityException, which is rethrown unchecked to the caller.
                throw new RuntimeException(e);
            }
        }
        // UUID strings are already lower-case hex, so this only changes configured defaults and
        // set ids.
        if (!TextUtils.isEmpty(udid)) udid = udid.toLowerCase();
        return !TextUtils.isEmpty(udid) ? udid.toLowerCase() : udid;
    }

    /**
     * Requires authData from a prior getAuthHeaders; with null authData or a null argument it only
     * reports whether an earlier session is still held.
     */
    public boolean importSession(DeviceSession session) {
        if (session != null) session.toString();
        if (authData != null && session != null) {
            try {
                // Das must accept the session's encrypted right for the current auth session. If
                // it throws, the held session is kept or reloaded from TokenManager, so the result
                // can still be true.
                Das.instance().importKeys(authData.authSession, session.getEncryptedSessionRight());
                this.session = session;
                String tokenString = JsonUtils.toJson(this.session);
                // Stored under the same settings key that clearSession deletes.
                TokenManager.getInstance().storage.saveSetting("key_kaltura_vtv_session_key", tokenString);
                return true;
            } catch (DasClientException dace) {
                dace.getErrorCode();
                if (this.session == null) this.session = TokenManager.getInstance().getKalturaSession();
            }
        }
        return this.session != null;
    }

    public void acquireToken(@NonNull String token) {
        // Re-acquiring the active token on the owning thread returns at once instead of blocking
        // on the single permit; an interrupt while waiting is restored once the permit is held.
        if (token.equals(activeToken) && tokenOwner == Thread.currentThread()) return;
        // A different token on the same thread, or the same token on another thread, blocks here
        // until releaseToken frees the permit.
        try {
            tokenLock.acquire();
        } catch (InterruptedException nop) {
            tokenLock.acquireUninterruptibly();
            Thread.currentThread().interrupt();
        }
        activeToken = token;
        tokenOwner = Thread.currentThread();
        tokenLock.availablePermits();
    }

    public void releaseToken(@NonNull String token) {
        // Only the token holding the permit releases it; a second release with the same token
        // finds activeToken null and does nothing.
        if (token.equals(activeToken)) {
            activeToken = null;
            tokenOwner = null;
            tokenLock.release();
        }
    }

    /**
     * Build the signed authorization header for the given challenge.
     */
    public Map<String, String> buildSignedHeaders(byte[] challenge, boolean lock) {
        // Locking applies only when lock is true and SessionUtils has a token. The permit is then
        // held across signing and always released below, because signing errors are caught inside.
        String token = lock ? SessionUtils.getToken() : null;

        if (token != null) acquireToken(token);

        Map<String, String> headers = new HashMap<>();
        // Without auth data, an imported session or a challenge the map comes back empty.
        if (authData != null && session != null && challenge != null) {
            List<String> signingAlgorithms = session.getSigningAlgorithms();
            if (signingAlgorithms != null && !signingAlgorithms.isEmpty()) {
                try {
                    // The session key id must parse as a UUID. Das signs the challenge with that
                    // key, and the header value is the first signing algorithm, a colon and the
                    // hex signature; any exception leaves the map empty.
                    byte[] sign = Das.instance().sign(authData.authSession, UUID.fromString(session.getSessionKey().getKeyId()), challenge);
                    String signature = Util.ba2hex(sign);
                    headers.put("vtv-authorization", signingAlgorithms.get(0) + ":" + signature);
                    String signSignature = signingAlgorithms.get(0) + ":" + signature;
                } catch (Exception e) {
                }
            }
        }

        if (token != null) releaseToken(token);

        return headers;
    }
}
