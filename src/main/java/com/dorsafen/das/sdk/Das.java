package com.dorsafen.das.sdk;

import android.media.MediaDrm;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.http.DasImpl;
import app.net.http.DasLog;

import java.util.UUID;

/**
 * Process-wide facade over one DasImpl. Each crypto call checks its arguments, fetches the crypto
 * session and maps failures to DasClientException codes.
 */
@Keep
public final class Das implements DasApi {
  @SuppressWarnings("WeakerAccess")
  public static final String WIDEVINE_SECURITY_LEVEL_L1 = "L1";
  @SuppressWarnings("WeakerAccess")
  public static final String WIDEVINE_SECURITY_LEVEL_L2 = "L2";
  @SuppressWarnings("WeakerAccess")
  public static final String WIDEVINE_SECURITY_LEVEL_L3 = "L3";

  /**
   * Received more logs from INFO level
   */
  @SuppressWarnings("WeakerAccess")
  public static final int LOG_LEVEL_INFO = 1;

  /**
   * Received more logs from DEBUG level
   */
  @SuppressWarnings("WeakerAccess")
  public static final int LOG_LEVEL_DEBUG = 2;

  /**
   * Each UUID is built from its most and least significant 64 bits. schemeId is compared against
   * WIDEVINE_UUID to pick the signature length and to allow security level calls.
   */
  public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
  public static final UUID CONNECT_UUID = new UUID(-5930083867628189075L, -7670962396607644779L);

  /**
   * Shared by all callers until releaseInstance clears it.
   */
  private static DasApi instance;

  private DasImpl mDasImpl;

  /**
   * Private so that a Das can only be obtained through instance().
   */
  private Das(UUID schemeId) {
    mDasImpl = new DasImpl(schemeId);
  }

  /**
   * Gets the version of the DAS SDK.
   */
  @SuppressWarnings("WeakerAccess")
  @NonNull
  public static String getVersion() {
    return "5.1.0.1662531203";
  }

  /**
   * Initializes DAS for the Widevine DRM.
   * Subsequent calls to this method will return the same instance.
   * Use {@link Das#releaseInstance releaseInstance} to get a new instance.
   *
   * @return The instance used to access to the crypto functions.
   */
  @NonNull
  @SuppressWarnings("WeakerAccess")
  public static DasApi instance() {
    return instance(WIDEVINE_UUID);
  }

  /**
   * Initializes DAS.
   * Subsequent calls to this method will return the same instance.
   * Use {@link Das#releaseInstance releaseInstance} to get a new instance.
   *
   * @param uuid   The UUID used to initialize the DRM.
   *               The compatible UUIDs are available in the Das.WIDEVINE_UUID and
   *               Das.CONNECT_UUID constants.
   * @return       The instance used to access to the crypto functions.
   */
  @NonNull
  @SuppressWarnings("WeakerAccess")
  public static synchronized DasApi instance(@NonNull UUID uuid) {
    // The uuid only counts on the first call. Later calls return the existing instance whatever
    // scheme is passed, until releaseInstance is called.
    if (Das.instance == null) {
      Das.instance = new Das(uuid);
    }
    return Das.instance;
  }

  /**
   * Releases the DAS instance and its MediaDrm.
   */
  @SuppressWarnings("WeakerAccess")
  public static void releaseInstance() {
    // The cast holds because only this class assigns the field.
    if (Das.instance != null) {
      ((Das) Das.instance).release();
      // Cleared after release so the next instance() call builds a new Das and MediaDrm.
      // References already handed out still point at the closed MediaDrm.
      Das.instance = null;
    }
  }

  private void release() {
    DasLog.logVerbose("DasImpl", "Enter");
    MediaDrm mediaDrm = mDasImpl.mediaDrm;
    // MediaDrm.close() is only available from API 28
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      mediaDrm.close();
    } else {
      mediaDrm.release();
    }
    DasLog.logVerbose("DasImpl", "Leave");
  }

  /**
   * Generates a request for authentication.
   *
   * @return The data identifying one authentication request.
   * @throws InterruptedException If the thread was interrupted while waiting during the method execution.
   */
  @Nullable
  @Override
  public AuthenticationData getAuthenticationData() throws InterruptedException {
    return mDasImpl.getAuthenticationData();
  }

  /**
   * Imports keys into the given session.
   *
   * @param session                The session on which to import the keys.
   * @param encryptedProfileBase64 The Base64 encoded encrypted key profile.
   */
  @Override
  public void importKeys(@NonNull ClientSession session,
                         @NonNull String encryptedProfileBase64) {
    mDasImpl.importKeys(session, encryptedProfileBase64);
  }

  /**
   * Encrypts the data provided with one aes key.
   *
   * The aes key is selected based on keyId.
   * It's loaded in the session in the
   * {@link Das#importKeys importKeys} method.
   *
   * @param session      The session holding the keys used to encrypt the given data.
   * @param aesKeyId     The UUID associated with the key used for encryption.
   * @param initVector   The IV required by the encryption algorithm.
   * @param clearPayload The payload to encrypt.
   * @return The encoded payload.
   * @throws DasClientException If the DRM scheme is unknown or the encryption failed.
   */
  @NonNull
  @Override
  public byte[] encrypt(@NonNull ClientSession session,
                        @NonNull UUID aesKeyId,
                        @NonNull byte[] initVector,
                        @NonNull byte[] clearPayload) {
    try {
      // The checks run before the crypto session is fetched, so bad arguments fail without
      // touching the DRM.
      mDasImpl.verifyAuthSession(session);
      mDasImpl.checkIvAndPayload(initVector, clearPayload);
      mDasImpl.checkPayloadSize(clearPayload);
      DasLog.logDebug("DasImpl", "Getting cryptosession...");
      // A null session is reported as 501 with the unknown-scheme message.
      MediaDrm.CryptoSession cryptoSession = mDasImpl.getCryptoSession();
      if (cryptoSession == null) {
        throw new DasClientException(501, "Unknown DRM scheme");
      }
      DasLog.logDebug("DasImpl", "Getting cryptosession OK");
      // Only the length of the clear payload is logged, not its bytes. The IV and the ciphertext
      // are logged in hex.
      DasLog.logVerbose("DasImpl",
              String.format("encrypt, encrypting aes_key_id=%s iv=%s  payload_length=%d", aesKeyId,
                      Util.ba2hex(initVector), clearPayload.length));
      // The key id becomes its 16 raw bytes. MediaDrm takes key, data, then IV, unlike this
      // method's IV-before-data order.
      byte[] encryptedPayload = cryptoSession.encrypt(Util.uuid2ba(aesKeyId), clearPayload, initVector);
      DasLog.logVerbose("DasImpl", "encrypt, encrypting OK, enc_payload=" + Util.ba2hex(encryptedPayload));
      return encryptedPayload;
    } catch (DasClientException e) {
      throw e;
    } catch (Exception e) {
      DasLog.logException("DasImpl", "encrypt failed", e);
      // Every other failure is wrapped with code 501, keeping the cause.
      throw new DasClientException(501, "encrypt failed", e);
    }
  }

  /**
   * Decrypts the data provided with one aes key.
   *
   * The aes key is selected based on keyId. It's loaded in the session in the
   * {@link Das#importKeys(ClientSession, String) importKeys} method.
   *
   * @param session           The session holding the keys used to decrypt the given data.
   * @param aesKeyId          The UUID associated with the key used for decryption.
   * @param initVector        The IV required by the algorithm.
   * @param encryptedPayload  The payload to decrypt.
   * @return The decoded payload.
   * @throws DasClientException If the DRM scheme is unknown or the decryption failed.
   */
  @NonNull
  @Override
  public byte[] decrypt(@NonNull ClientSession session,
                        @NonNull UUID aesKeyId,
                        @NonNull byte[] initVector,
                        @NonNull byte[] encryptedPayload) {
    try {
      mDasImpl.verifyAuthSession(session);
      mDasImpl.checkIvAndPayload(initVector, encryptedPayload);
      mDasImpl.checkPayloadSize(encryptedPayload);
      DasLog.logDebug("DasImpl", "Getting cryptosession...");
      MediaDrm.CryptoSession cryptoSession = mDasImpl.getCryptoSession();
      if (cryptoSession == null) {
        throw new DasClientException(501, "Unknown DRM scheme");
      }
      DasLog.logDebug("DasImpl", "Getting cryptosession OK");
      // This mirrors encrypt: the ciphertext is logged in hex, and the clear result only by its
      // length.
      DasLog.logVerbose("DasImpl",
              String.format("decrypt, decrypting aes_key_id=%s iv=%s payload=%s", aesKeyId,
                      Util.ba2hex(initVector), Util.ba2hex(encryptedPayload)));
      byte[] clearPayload = cryptoSession.decrypt(Util.uuid2ba(aesKeyId), encryptedPayload, initVector);
      DasLog.logVerbose("DasImpl", "decrypt, decrypting OK, dec_payload_length=" + clearPayload.length);
      return clearPayload;
    } catch (DasClientException e) {
      throw e;
    } catch (Exception e) {
      DasLog.logException("DasImpl", "decrypt failed", e);
      // Decrypt failures use 502, which separates them from encrypt's 501.
      throw new DasClientException(502, "decrypt failed", e);
    }
  }

  /**
   * Signs the data provided with the aes key.
   *
   * The aes key is selected based on keyId. It's loaded in the session in the
   * {@link Das#importKeys(ClientSession, String) importKeys} method.
   *
   * @param session      The session containing the key used for the signature.
   * @param aesKeyId     The UUID associated with the key used for the signature.
   * @param clearPayload The clear payload used for the signature.
   * @return The signature.
   */
  @NonNull
  @Override
  public byte[] sign(@NonNull ClientSession session,
                     @NonNull UUID aesKeyId,
                     @NonNull byte[] clearPayload) {
    // Delegated directly; this class adds no checks or exception wrapping here.
    return mDasImpl.sign(session, aesKeyId, clearPayload);
  }

  /**
   * Verifies the signature provided with the aes key.
   *
   * The aes key is selected based on keyId. It's loaded in the session in the
   * {@link Das#importKeys(ClientSession, String) importKeys} method.
   *
   * @param session      The session containing the key used for the signature.
   * @param aesKeyId     The UUID associated with the key used for the signature.
   * @param clearPayload The clear payload used for the signature.
   * @param signature    The signature to verify.
   * @return True if the signature is valid, false otherwise.
   * @throws DasClientException If the signature is not 32 bytes (Widevine) or 16 bytes (other DRMs),
   *                            if the DRM scheme is unknown or if the verification failed.
   */
  @Override
  public boolean verify(@NonNull ClientSession session,
                        @NonNull UUID aesKeyId,
                        @NonNull byte[] clearPayload,
                        @NonNull byte[] signature) {
    try {
      mDasImpl.verifyAuthSession(session);
      mDasImpl.checkPayloadSize(clearPayload);
      int signatureLength;
      // Widevine expects 32-byte signatures and other schemes 16. A wrong length fails with 507
      // before the DRM is queried.
      if (mDasImpl.schemeId.equals(WIDEVINE_UUID)) {
        signatureLength = 32;
      } else {
        signatureLength = 16;
      }
      if (signature.length != signatureLength) {
        DasLog.logError("DasImpl", "Signature to validate must be " + signatureLength + " bytes, got " + signature.length);
        throw new DasClientException(507, "Signature to validate must be " + signatureLength + " bytes, got " + signature.length);
      }
      DasLog.logDebug("DasImpl", "verify, Getting cryptosession...");
      MediaDrm.CryptoSession cryptoSession = mDasImpl.getCryptoSession();
      if (cryptoSession == null) {
        throw new DasClientException(501, "Unknown DRM scheme");
      }
      DasLog.logDebug("DasImpl", "verify, Getting cryptosession OK");
      DasLog.logVerbose("DasImpl",
              "verify, verifying aes_key_id=" + aesKeyId + " payload=" + Util.ba2hex(clearPayload) + " signature="
                      + Util.ba2hex(signature));
      // A mismatch returns false; only errors raised by the DRM become 504.
      boolean verified = cryptoSession.verify(Util.uuid2ba(aesKeyId), clearPayload, signature);
      DasLog.logVerbose("DasImpl", "verify, verifying OK, verified=" + verified);
      return verified;
    } catch (DasClientException e) {
      throw e;
    } catch (Exception e) {
      DasLog.logException("DasImpl", "verify signature failed", e);
      throw new DasClientException(504, "verify signature failed", e);
    }
  }

  /**
   * Gets the current security level.
   * This function works only with a Widevine DRM plugin
   * (i.e. `WIDEVINE_UUID == schemeId`).
   *
   * @return The security level, or null otherwise.
   */
  @SuppressWarnings("WeakerAccess")
  @Nullable
  @Override
  public String getSecurityLevel() {
    String secLevel = null;
    // Other schemes return null without querying MediaDrm.
    if (mDasImpl.schemeId.equals(WIDEVINE_UUID)) {
      secLevel = mDasImpl.mediaDrm.getPropertyString("securityLevel");
    }
    return secLevel;
  }

  /**
   * Sets the security level.
   * This function works only with a Widevine DRM plugin
   * (i.e. `WIDEVINE_UUID == schemeId`).
   *
   * @param value The property value to set.
   */
  @SuppressWarnings("WeakerAccess")
  @Override
  public void setSecurityLevel(@NonNull String value) {
    // On other schemes the value is dropped and only a warning is logged; no exception is thrown.
    if (mDasImpl.schemeId.equals(WIDEVINE_UUID)) {
      mDasImpl.mediaDrm.setPropertyString("securityLevel", value);
    } else {
      DasLog.logWarn("DasImpl", "DAS only allows security level setting for Widevine DRM ");
    }
  }

  /**
   * Sets a byte array property on the underlying MediaDrm.
   *
   * @param key   The property name to set.
   * @param value The property value to set.
   */
  @SuppressWarnings({"WeakerAccess", "unused"})
  @Override
  public void setPropertyByteArray(@NonNull String key,
                                   @NonNull byte[] value) {
    // There is no scheme check here; the key and value go straight to MediaDrm.
    mDasImpl.mediaDrm.setPropertyByteArray(key, value);
  }

}
