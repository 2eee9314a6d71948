/*
 * Implements DasApi over Android MediaDrm for the scheme whose UUID is passed to the constructor.
 * getAuthenticationData opens a DRM session and wraps its key request as AuthenticationData. If
 * the device is not provisioned, it first runs the provisioning POST on a PostRequestTask thread
 * and retries once. importKeys then loads the base64 key response into that session, and encrypt,
 * decrypt, sign and verify run on a CryptoSession over the same session, with algorithms chosen by
 * scheme. These five operations share mediaDrm, sessionId and authSession, and each first checks
 * the caller's ClientSession against authSession. So getAuthenticationData must run first, and
 * every later call replaces the session.
 */
package app.net.http;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.dorsafen.das.sdk.AuthenticationData;
import com.dorsafen.das.sdk.ClientSession;
import com.dorsafen.das.sdk.Das;
import com.dorsafen.das.sdk.DasApi;
import com.dorsafen.das.sdk.DasClientException;
import com.dorsafen.das.sdk.Util;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public final class DasImpl implements DasApi {

  /** The DRM plugin's events are only logged. */
  private static final MediaDrm.OnEventListener DRM_EVENT_LOGGER =
      (drm, sessionId, event, extra, data) -> DasLog.logDebug("DasImpl", "DRM event " + event + " (" + extra + ")");

  public final MediaDrm mediaDrm;
  /**
   * Goes into AuthenticationData; the constructor changes it only for CONNECT_UUID, and every
   * other scheme keeps this default.
   */
  public String schemeName = "widevine";
  /**
   * Null until buildAuthenticationData opens a session; key import and every crypto session use
   * it, and it is closed before a replacement opens.
   */
  public byte[] sessionId;
  public final UUID schemeId;
  /**
   * Null before the first successful buildAuthenticationData; verifyAuthSession compares each
   * caller's handle against it.
   */
  public ClientSession authSession;

  /**
   * Throws DasClientException code 100 when the platform has no MediaDrm plugin for uuid; a
   * created MediaDrm is kept for the object's life.
   */
  public DasImpl(final UUID uuid) {
    DasLog.logInfoAlways("DAS java SDK", "SDK version is 5.1.0.1662531203");
    DasLog.logDebug(TAG, "Drm scheme: " + uuid.toString());
    DasLog.logDebug(TAG, "Obtaining reference to DRM subsystem...");

    try {
      this.schemeId = uuid;
      mediaDrm = new MediaDrm(uuid);
      if(uuid.equals(Das.CONNECT_UUID)){
        schemeName = "connect";
        //Connect
        DasLog.logInfoAlways(TAG, "Connect Plugin Version: " + mediaDrm.getPropertyString("version"));

        // The plugin's log levels are passed as one JSON string property; a JSONException only
        // logs a warning, and both properties are still set with whatever entries were put.
        JSONObject logDict = new JSONObject();
        try {
          logDict.put("ccl", 0);
          logDict.put("plugin", 8);
        } catch (JSONException e) {
          DasLog.logWarn(TAG, e.getMessage());
        }

        mediaDrm.setPropertyString("dorsafenLogLevel", logDict.toString());
        mediaDrm.setPropertyString("dorsafenDasStorageName", "DAS");

      }
      // Registered for every scheme, not only CONNECT_UUID.
      mediaDrm.setOnEventListener(DRM_EVENT_LOGGER);
      DasLog.logDebug(TAG, "Obtaining reference to DRM subsystem - OK");
    } catch (final UnsupportedSchemeException e) {
      DasLog.logError(TAG, "Obtaining reference to DRM subsystem " + schemeName + " FAILED");
      throw new DasClientException(100, "Obtaining reference to DRM subsystem - FAILED" + e.getMessage());
    }
  }

  private static final String TAG = "DasImpl";

  /**
   * Compares with equals, so a handle from an earlier getAuthenticationData call fails after the
   * session was replaced, throwing code 500.
   */
  public final void verifyAuthSession(final ClientSession authSession) {
    DasLog.logDebug(TAG, "checking authSession...");

    if (!this.authSession.equals(authSession)) {
      DasLog.logError(TAG, "verify, authSession doesn't match: got " + authSession + " , have " + this.authSession);
      throw new DasClientException(500, "AuthSession doesn't match");
    }
    DasLog.logDebug(TAG, "checking authSession OK, authSession=" + authSession);
  }

  /**
   * Payloads of 1048064 bytes or more are rejected with code 506; 1048063 bytes passes.
   */
  public final void checkPayloadSize(final byte[] b) {
    if (b.length >= 1048064)
    {
      DasLog.logError(TAG, "Payload size must be less than 1 MBytes, got " + b.length);
      throw new DasClientException(506, "Payload size must be less than 1 MBytes, got " + b.length);
    }
  }

  /**
   * The IV must be exactly 16 bytes (code 505) and the payload a whole number of 16-byte blocks
   * (code 506); an empty payload passes because 0 % 16 is 0, and 20 bytes fails because 20 % 16 is
   * 4.
   */
  public final void checkIvAndPayload(final byte[] iv, final byte[] payload) {
    if (iv.length != 16) {
      DasLog.logError(TAG, "Init vector must be 16 bytes, got " + iv.length);
      throw new DasClientException(505, "Init vector must be 16 bytes, got " + iv.length);
    }

    if ((payload.length % 16) != 0) {
      DasLog.logError(TAG, "Payload must be multiple of 16 bytes for AES/CBC/NoPadding, got " + payload.length);
      throw new DasClientException(506, "Payload must be multiple of 16 bytes for AES/CBC/NoPadding, got " + payload.length);
    }
  }

  /**
   * Any scheme other than WIDEVINE_UUID returns null, so getKeyRequest receives no init data for
   * it.
   */
  public final byte[] getInitData() {
    byte[] initData = null;

    if (this.schemeId.equals(Das.WIDEVINE_UUID)) {
      // fixed init data for the Widevine key request
      initData = Base64.decode("CAESEKqqqqqqqqqqqqqqqqqqqqo=", Base64.DEFAULT);
    }
    return initData;
  }

  /**
   * Sends the provisioning POST on its own thread. provisioned starts false and becomes true only
   * when the DRM plugin accepts the response.
   */
  public class PostRequestTask extends Thread {
    public final String url;
    public final byte[] requestData;
    /**
     * Volatile because the caller reads it after a join that can time out while run is still
     * writing it.
     */
    public volatile boolean provisioned = false;

    public PostRequestTask(String url, final byte[] requestData) {
      this.url = url;
      this.requestData = requestData;
    }

    @Override
    public void run() {
      HashMap<String, String> headerMap = new HashMap<String, String>();
      headerMap.put("Accept", "*/*");
      headerMap.put("Content-Type", "application/json");

      // Both timeouts are 30000 ms; the request object only carries the settings here, and the
      // steps below drive the connection by hand.
      DasHttpRequest request = new DasHttpRequest(url, headerMap, requestData);
      request.connectTimeout = 30000;
      request.readTimeout = 30000;
      DasHttpRequest.HttpMethod method = DasHttpRequest.HttpMethod.POST;
      request.failureMessage = "";
      try {
        // Opens a connection only when DasHttpRequest did not already supply one.
        if (request.connection == null) {
          request.connection = (HttpURLConnection) new URL(request.requestUrl).openConnection();
        }
        // Output is enabled whenever a body exists; for WIDEVINE_UUID the body is an empty array,
        // which is non-null, so a zero-length body is still written.
        request.connection.setDoOutput(request.requestBody != null);
        request.connection.setDoInput(true);
        int connectTimeout = request.connectTimeout;
        if (connectTimeout > 0) {
          request.connection.setConnectTimeout(connectTimeout);
        }
        int readTimeout = request.readTimeout;
        if (readTimeout > 0) {
          request.connection.setReadTimeout(readTimeout);
        }
        // Set before the header loop, so a User-Agent entry in requestHeaders would replace it.
        request.connection.setRequestProperty("User-Agent", "Das");
        for (Map.Entry<String, String> entry : request.requestHeaders.entrySet()) {
          request.connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        request.connection.setRequestMethod(method.getName());
        if (request.requestBody != null) {
          request.connection.connect();
          OutputStream outputStream = request.connection.getOutputStream();
          outputStream.write(request.requestBody);
          outputStream.flush();
        }
        // A non-2xx code is passed to onFailure but nothing is thrown here, so control still
        // reaches the check below, which then skips provisioning.
        request.responseCode = request.connection.getResponseCode();
        request.responseHeaders = request.connection.getHeaderFields();
        request.connection.getContentType();
        byte[] responseData = request.responseBody = request.readResponse();
        int responseCode = request.responseCode;
        if (responseCode < 200 || responseCode > 299) {
          request.onFailure(responseCode, request.responseHeaders, responseData, null);
        }
      } catch (final SocketTimeoutException e) {
        // On any exception, responseCode keeps whatever it held before the failure, and the 2xx
        // check below decides by that value.
        DasLog.logError("SimpleHttpRequest", "Connection timed out - " + e.getMessage() + ", response data: " + request.bodyToString(request.responseBody));
        request.onFailure(request.responseCode, request.responseHeaders, request.responseBody, e);
      } catch (final Exception e) {
        DasLog.logError("SimpleHttpRequest", e.getMessage() + ", response data: " + request.bodyToString(request.responseBody));
        request.onFailure(request.responseCode, request.responseHeaders, request.responseBody, e);
      } finally {
        // Runs on success and on every caught exception, so the connection is released before the
        // response is used.
        HttpURLConnection connection = request.connection;
        if (connection != null) {
          connection.disconnect();
        }
      }

      byte[] responseStr = null;
      int code = request.responseCode;
      // Only a 2xx code passes the body on; e.g. 204 passes, 302 or 404 only logs a warning.
      if(code >= 200 && code <= 299) {
        DasLog.logInfo("PostRequestTask", "Get provision successfully.");
        responseStr = request.responseBody;
      }else {
        DasLog.logWarn("PostRequestTask", "Http code = " + code + ",responseStr = " + (request.responseBody != null ? new String(request.responseBody) : ""));
      }

      if (responseStr != null) {
        try {
          // A DeniedByServerException leaves provisioned false; any other exception thrown here
          // leaves run without changing provisioned, which starts false.
          mediaDrm.provideProvisionResponse(responseStr);
          // Only an accepted response sets provisioned to true.
          provisioned = true;
          return;
        } catch (final DeniedByServerException e) {
          DasLog.logError("PostRequestTask", "Denied by server");
        }
      }
      provisioned = false;
    }

  }

  /**
   * Closes any previous DRM session, opens a new one on every call and overwrites sessionId and
   * authSession. Crypto calls
   * then use the new session, and the old authSession no longer verifies.
   */
  public final AuthenticationData buildAuthenticationData() throws NotProvisionedException {
    AuthenticationData authData = null;
    try
    {
      if (sessionId != null) {
        mediaDrm.closeSession(sessionId);
        sessionId = null;
      }
      sessionId = mediaDrm.openSession();
      DasLog.logDebug(TAG, "getAuthenticationData, openSession OK");
      // The external handle is the raw session ID bytes turned into a String with the platform
      // default charset.
      authSession = new ClientSession(new String(sessionId));
      DasLog.logDebug(TAG, "getAuthenticationData, sessionIdExternal=" + authSession);

      HashMap<String, String> optionalParameters = null;
      // Only WIDEVINE_UUID sends the device unique ID, base64-encoded, as an optional key-request
      // parameter; other schemes pass null.
      if (schemeId.equals(Das.WIDEVINE_UUID)) {
        byte[] deviceId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
        optionalParameters = new HashMap<String, String>();
        optionalParameters.put(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID, Util.ba2b64(deviceId));
      }

      DasLog.logDebug(TAG, "getAuthenticationData, getKeyRequest...");

      // Throws NotProvisionedException on an unprovisioned device; it is rethrown unchanged below
      // so getAuthenticationData can provision and retry.
      final MediaDrm.KeyRequest keyRequest = mediaDrm.getKeyRequest(
              sessionId,
              getInitData(),
              "video/avc",
              MediaDrm.KEY_TYPE_STREAMING,
              optionalParameters
              );
      DasLog.logDebug(TAG, "getAuthenticationData, getKeyRequest OK");

      String request = "";

      // CONNECT_UUID sends the raw key request bytes as a string, and WIDEVINE_UUID sends a JSON
      // object holding the base64 challenge; any other scheme leaves the request empty.
      if (schemeId.equals(Das.CONNECT_UUID)) {
        request = new String(keyRequest.getData());

      } else if (schemeId.equals(Das.WIDEVINE_UUID)) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("challenge", Util.ba2b64(keyRequest.getData()));
        request = jsonObject.toString();
        DasLog.logDebug(TAG, "using JSON is " + request);

      } else {
        DasLog.logWarn(TAG, "it should not happen: scheme id: " + schemeId.toString());
      }

      authData = new AuthenticationData(authSession, schemeName, request);

    } catch (final NotProvisionedException e) {
      throw e;
    } catch (JSONException e) {
      DasLog.logDebug(TAG, "Exception while doing JSON conversion");
      throw new DasClientException(101, "Obtaining reference to DRM subsystem - FAILED", e);
    } catch (final Exception e) {
      // Any other failure, including one from closeSession or openSession, becomes code 101;
      // sessionId is already null if the old session was closed.
      throw new DasClientException(101, "Obtaining reference to DRM subsystem - FAILED", e);
    }

    return authData;
  }

  @Override
  public AuthenticationData getAuthenticationData()throws InterruptedException {
    AuthenticationData authData = null;
    try
    {
      authData = buildAuthenticationData();

    } catch (final NotProvisionedException e) {
      // For WIDEVINE_UUID the signed request is appended to the default URL as a query parameter
      // and the body is emptied; other schemes POST the request data as the body.
      MediaDrm.ProvisionRequest provisionRequest = mediaDrm.getProvisionRequest();

      String defaultUrl = provisionRequest.getDefaultUrl();
      byte[] data = provisionRequest.getData();

      if (schemeId.equals(Das.WIDEVINE_UUID)) {
        defaultUrl  = defaultUrl +"&signedRequest=" + new String(provisionRequest.getData());
        data = new byte[0];
      }

      PostRequestTask postRequestThread =  new PostRequestTask(defaultUrl,
                                                               data);
      postRequestThread.start();

      // Waits at most 5000 ms; if the thread is still running, provisioned reads false, the method
      // returns null and the POST may finish in the background.
      postRequestThread.join(5000);

      if(postRequestThread.provisioned) {
        DasLog.logInfo(TAG, "Provision successful");

        try {
          // Only one retry: a second NotProvisionedException is logged and falls through to return
          // null, while a DasClientException propagates.
          return buildAuthenticationData();
        } catch (final DasClientException ee) {
          DasLog.logError(TAG, "Unable to resolve DRM errors");
          throw ee;
        } catch (final NotProvisionedException ee) {
          DasLog.logWarn(TAG, "It should not happen.");
        }
      }

      authData = null;
    }

    return authData;
  }

  @Override
  public byte[] encrypt(ClientSession sessionId, UUID keyId, byte[] ivec, byte[] clearContent) {
    try {
      // Checks run in this order, so a wrong session is reported before a bad IV, misaligned
      // payload or oversize payload.
      verifyAuthSession(sessionId);
      checkIvAndPayload(ivec, clearContent);
      checkPayloadSize(clearContent);
      DasLog.logDebug(TAG, "Getting cryptosession...");

      // A new CryptoSession is built for each call on the current sessionId; it is null only when
      // the scheme matches neither known UUID, giving code 501.
      final MediaDrm.CryptoSession session = getCryptoSession();

      if (session == null) {
        throw new DasClientException(501, "Unknown DRM scheme");
      }
      DasLog.logDebug(TAG, "Getting cryptosession OK");
      DasLog.logVerbose(TAG, String.format("encrypt, encrypting aes_key_id=%s iv=%s " +
                                           " payload=%s", keyId, Util.ba2hex(ivec), Util.ba2hex(clearContent)));
      // The key ID UUID is converted to bytes by Util.uuid2ba before the plugin uses it.
      byte[] ret = session.encrypt(Util.uuid2ba(keyId), clearContent, ivec);
      DasLog.logVerbose(TAG, "encrypt, encrypting OK, enc_payload=" + Util.ba2hex(ret));

      return ret;

    } catch (DasClientException e) {
      // DasClientExceptions from the checks keep their own codes; every other exception is logged
      // with its stack trace and wrapped as 501.
      throw e;
    } catch (final Exception e) {
      DasLog.logException(TAG, "encrypt failed", e);
      throw new DasClientException(501, "encrypt failed", e);
    }
  }

  @Override
  public byte[] decrypt(ClientSession sessionId, UUID keyId, byte[] ivec, byte[] encryptedContent) {
    try {
      verifyAuthSession(sessionId);
      checkIvAndPayload(ivec, encryptedContent);
      checkPayloadSize(encryptedContent);
      DasLog.logDebug(TAG, "Getting cryptosession...");

      // Same session rules as encrypt; a null session is code 501, while other failures below are
      // wrapped as 502.
      final MediaDrm.CryptoSession session = getCryptoSession();

      if (session == null) {
        throw new DasClientException(501, "Unknown DRM scheme");
      }
      DasLog.logDebug(TAG, "Getting cryptosession OK");
      DasLog.logVerbose(TAG, String.format("decrypt, decrypting aes_key_id=%s iv=%s " +
                                           "payload=%s", keyId, Util.ba2hex(ivec), Util.ba2hex(encryptedContent)));

      byte[] ret = session.decrypt(Util.uuid2ba(keyId), encryptedContent, ivec);
      DasLog.logVerbose(TAG, "decrypt, decrypting OK, dec_payload=" + Util.ba2hex(ret));

      return ret;

    } catch (DasClientException e) {
      throw e;
    } catch (final Exception e) {
      DasLog.logException(TAG, "decrypt failed", e);
      throw new DasClientException(502, "decrypt failed", e);
    }
  }

  @Override
  public void importKeys(ClientSession sessionId, String payload) {
    try {
      verifyAuthSession(sessionId);
      DasLog.logDebug(TAG, "importKeys, provide response...");
      // The base64 payload is decoded and given to the session opened by the last
      // getAuthenticationData, not to the caller's handle.
      final byte [] plainResponse = Util.b642ba(payload);
      mediaDrm.provideKeyResponse(this.sessionId, plainResponse);
      DasLog.logDebug(TAG, "importKeys, provide response OK");

      // For WIDEVINE_UUID the key status is only logged; its contents never decide success.
      if(schemeId.equals(Das.WIDEVINE_UUID)){
        DasLog.logDebug(TAG, "importKeys, query key status...");
        final Map<String, String> keyStatus = mediaDrm.queryKeyStatus(this.sessionId);
        DasLog.logDebug(TAG, "importKeys, query key status OK, status=" + keyStatus.toString());
      }

    } catch (DasClientException e) {
      throw e;
    } catch (final Exception e) {
      DasLog.logException(TAG, "importKeys failed", e);
      // Failures here share code 101 with authentication-data failures.
      throw new DasClientException(101, "importKeys failed", e);
    }
  }

  @Override
  public byte[] sign(ClientSession sessionId, UUID keyId, byte[] payload) {
    try {
      verifyAuthSession(sessionId);
      // Only the size limit applies here; unlike encrypt and decrypt there is no IV or 16-byte
      // alignment check.
      checkPayloadSize(payload);
      DasLog.logDebug(TAG, "Getting cryptosession...");


      MediaDrm.CryptoSession session = getCryptoSession();

      if (session == null) {
        throw new DasClientException(501, "Unknown DRM scheme");
      }
      DasLog.logDebug(TAG, "Getting cryptosession OK");
      DasLog.logVerbose(TAG, "sign, signing aes_key_id=" +  keyId +
                             " payload=" + Util.ba2hex(payload));

      final byte[] result = session.sign(Util.uuid2ba(keyId), payload);
      DasLog.logVerbose(TAG, "sign, signing OK, signature=" + Util.ba2hex(result));

      return result;

    } catch (DasClientException e) {
      throw e;
    } catch (final Exception e) {
      DasLog.logError(TAG, "sign failed: " + e.getMessage());
      // Unlike the other operations, only the exception message is logged, without a stack trace;
      // the wrapped code is 503.
      throw new DasClientException(503, "create signature failed", e);
    }
  }

  @Override
  public boolean verify(ClientSession sessionId, UUID keyId, byte[] payload, byte[] signature) {
    try {
      verifyAuthSession(sessionId);
      checkPayloadSize(payload);

      // The expected length follows the MAC chosen in getCryptoSession: 32 bytes for WIDEVINE_UUID
      // (HmacSHA256) and 16 otherwise (CmacAES128). A mismatch throws 507 before any crypto
      // session is made.
      int sig_size = 16;

      if(schemeId.equals(Das.WIDEVINE_UUID)) {
        sig_size = 32;
      }

      if (signature.length != sig_size) {
        String logMsg = "Signature to validate must be "+sig_size+" bytes, got " + signature.length;
        DasLog.logError(TAG, logMsg);
        throw new DasClientException(507, logMsg);
      }

      DasLog.logDebug(TAG, "verify, Getting cryptosession...");

      final MediaDrm.CryptoSession session = getCryptoSession();

      if (session == null) {
        throw new DasClientException(501, "Unknown DRM scheme");
      }
      DasLog.logDebug(TAG, "verify, Getting cryptosession OK");
      DasLog.logVerbose(TAG, "verify, verifying aes_key_id=" + keyId + " payload=" +
                             Util.ba2hex(payload) + " signature=" + Util.ba2hex(signature));
      // A false result is returned as is; only exceptions become code 504.
      final boolean result = session.verify(Util.uuid2ba(keyId), payload, signature);
      DasLog.logVerbose(TAG, "verify, verifying OK, verified=" + result);
      return result;

    } catch (DasClientException e) {
      throw e;
    } catch (final Exception e) {
      DasLog.logException(TAG, "verify signature failed", e);
      throw new DasClientException(504, "verify signature failed", e);
    }
  }

  @Override
  public String getSecurityLevel() {
    // Every scheme other than WIDEVINE_UUID gets null.
    if (schemeId.equals(Das.WIDEVINE_UUID)) {
      return mediaDrm.getPropertyString("securityLevel");
    }
    return null;
  }

  @Override
  public void setSecurityLevel(String level) {
    // Other schemes only log a warning; no exception reaches the caller.
    if (schemeId.equals(Das.WIDEVINE_UUID)) {
      mediaDrm.setPropertyString("securityLevel", level);
    } else {
      DasLog.logWarn(TAG, "DAS only allows security level setting for Widevine DRM ");
    }
  }

  @Override
  public void setPropertyByteArray(String propertyName, byte[] value) {
    // Passes straight through to MediaDrm, with no scheme or session check.
    mediaDrm.setPropertyByteArray(propertyName, value);
  }

  public final MediaDrm.CryptoSession getCryptoSession()  {
    // Picks the cipher and MAC pair by scheme on the current sessionId, so buildAuthenticationData
    // must have opened a session first; unknown schemes get null.
    if(schemeId.equals(Das.WIDEVINE_UUID)){
      return mediaDrm.getCryptoSession(sessionId, "AES/CBC/NoPadding", "HmacSHA256");
    }else if(schemeId.equals(Das.CONNECT_UUID)){
      return mediaDrm.getCryptoSession(sessionId, "AES/CBC/PKCS7", "CmacAES128");
    }
    return null;
  }
}
