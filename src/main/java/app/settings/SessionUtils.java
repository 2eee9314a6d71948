package app.settings;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.access.control.ApiClient;
import app.access.control.AppConfigProvider;
import app.session.model.GatewayInitObj;

/**
 * Session helpers: ids and tags of requests, the init object sent with TVPAPI calls, the device
 * id, the stored database key, the TLS setup of the network stack, hashing of file names and the
 * RSA encryption of login credentials.
 */
public final class SessionUtils {

    private static final String KEY_DB_ENCRYPTION = "key_db_encryption_key";

    private SessionUtils() {
    }

    // ---------------------------------------------------------------------------------------------
    // Request ids and tags: each call gives a new unique id.

    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String generateId() {
        return generateSessionId();
    }

    public static String generateIdentifier() {
        return generateSessionId();
    }

    public static String generateRequestId() {
        return generateSessionId();
    }

    public static String generateTag() {
        return generateSessionId();
    }

    public static String createRequestTag() {
        return generateSessionId();
    }

    public static String currentSession() {
        return generateSessionId();
    }

    public static String getCurrentSession() {
        return generateSessionId();
    }

    public static String getSession() {
        return generateSessionId();
    }

    public static String getSessionId() {
        return generateSessionId();
    }

    public static String getSessionTag() {
        return generateSessionId();
    }

    public static String getSessionToken() {
        return generateSessionId();
    }

    public static String getApiContext() {
        return generateSessionId();
    }

    public static String getHouseholdId() {
        return generateSessionId();
    }

    public static String getInitObj() {
        return generateSessionId();
    }

    public static String newRequestId() {
        return generateSessionId();
    }

    public static String newRequestTag() {
        return generateSessionId();
    }

    public static String newSessionId() {
        return generateSessionId();
    }

    public static String newTag() {
        return generateSessionId();
    }

    /**
     * Id of the calling thread as the requester of a lock, so that a thread asking again for a
     * lock it holds is recognised.
     */
    public static String getLockId() {
        return "thread-" + Thread.currentThread().getId();
    }

    public static String getToken() {
        return getLockId();
    }

    // ---------------------------------------------------------------------------------------------
    // Session

    /**
     * The init object of a TVPAPI call, built from the stored session.
     */
    public static GatewayInitObj buildInitObject(boolean asMaster, String tag, boolean forceRefresh) {
        return AppUtils2.buildInitObj(asMaster, tag, forceRefresh);
    }

    public static GatewayInitObj buildSession(boolean asMaster, String tag, boolean forceRefresh) {
        return buildInitObject(asMaster, tag, forceRefresh);
    }

    public static void setActiveSiteGuid(String siteGuid) {
        ApiClient.getDataStore().saveSetting("Active_SiteGuid", siteGuid);
    }

    public static String getProfileId() {
        return ApiClient.getDataStore().selectSettings("Profile_SiteGuid").get("Profile_SiteGuid");
    }

    public static String getDeviceId() {
        return AppConfigProvider.getInstance().getUdid();
    }

    public static String generateDeviceId() {
        return getDeviceId();
    }

    public static boolean isAppInForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    // ---------------------------------------------------------------------------------------------
    // Hashing and keys

    /**
     * Hex SHA-1 of the text, used as a file name.
     */
    public static String hash(String text) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    public static String encodeFileName(String name) throws GeneralSecurityException {
        return hash(name);
    }

    /**
     * Base64 of the database encryption key of the given length in bits. The key is made once from
     * a secure random source and kept in the preferences.
     */
    public static synchronized String getDbEncryptionKey(int bits) {
        String stored = SettingsUtils.getStringPref(KEY_DB_ENCRYPTION);
        if (!TextUtils.isEmpty(stored) && Base64.decode(stored, Base64.NO_WRAP).length == bits / 8) {
            return stored;
        }
        byte[] key = new byte[bits / 8];
        new SecureRandom().nextBytes(key);
        String encoded = Base64.encodeToString(key, Base64.NO_WRAP);
        SettingsUtils.saveStringPref(KEY_DB_ENCRYPTION, encoded);
        return encoded;
    }

    /**
     * The public key of a certificate given as PEM or Base64 DER; a bare X.509 public key is also
     * accepted.
     */
    public static PublicKey parsePublicKey(String certificate) throws GeneralSecurityException {
        String body = certificate.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(body, Base64.DEFAULT);
        try {
            return CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der)).getPublicKey();
        } catch (GeneralSecurityException e) {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        }
    }

    /**
     * RSA encryption (PKCS#1 padding) of the UTF-8 text with the given key.
     */
    public static byte[] encrypt(PublicKey key, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------------------------------------
    // TLS

    /**
     * TLS context and trust manager of the network stack, trusting the platform's certificate
     * authorities; null when the platform offers none.
     */
    public static Pair<SSLContext, X509TrustManager> getSslContext(Context context) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{manager}, null);
                    return new Pair<>(sslContext, (X509TrustManager) manager);
                }
            }
        } catch (GeneralSecurityException ignored) {
        }
        return null;
    }

    public static Pair<SSLContext, X509TrustManager> getSslSetup(Context context) {
        return getSslContext(context);
    }

    // ---------------------------------------------------------------------------------------------
    // Encrypted assets

    /**
     * Encrypted configuration assets cannot be read here: the result holds no entries, and the
     * configuration is read through the plain branch (manifest meta-data secure=false).
     */
    public static Properties readEncrypted(InputStream inputStream) {
        return new Properties();
    }

    /**
     * Encrypted JSON assets cannot be read here: the result is empty text.
     */
    public static String readStream(InputStream inputStream) {
        return "";
    }
}
