package dorsafen.otv.upi.drm;

import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVCommonMediaDrmCallback;
import dorsafen.otv.upi.IOTVUPIEventListener;
import dorsafen.otv.upi.OTVUPIError;
import dorsafen.otv.upi.OTVUPISource;

/**
 * Base class making key and provisioning requests in ExoPlayer framework via
 * {@link com.google.android.exoplayer2.drm.MediaDrmCallback} API.
 */
public abstract class UPICommonMediaDrmCallback extends OTVCommonMediaDrmCallback {
  private static final String TAG = "UPIMediaDrmCB";

  /**
   * Key-request header that carries the content token.
   */
  public static final String CONTENT_TOKEN_KEY = "nv-authorizations";
  /**
   * Maximum wait for a token before a key request fails, in seconds.
   */
  public static final int CONTENT_TOKEN_FETCH_TIMEOUT_SECONDS = 5;

  /**
   * It holds the content token value received through the token retrieve listener.
   */
  public String mContentToken;

  /**
   * It holds the content token listener registered on the source.
   */
  public UPITokenRetrieveListener mTokenRetrieveListener = token -> {
    OTVLog.d(TAG, "Receive new content token");
    mContentToken = token;
    // Each token delivery adds one permit. Permits left by deliveries with no waiter let a later
    // wait return at once.
    this.mContentTokenSemaphore.release();
  };

  /**
   * To send error notification to application
   */
  public IOTVUPIEventListener mEventListener;

  /**
   * The UPI source providing the DRM settings and the content token.
   */
  public OTVUPISource mSource;

  private Semaphore mContentTokenSemaphore;

  /**
   * It creates an object with the specified {@link OTVUPISource}.
   * 
   * @param source UPI source
   */
  public UPICommonMediaDrmCallback(OTVUPISource source) {
    super(source.getDrm().getLicenseURL());

    OTVLog.i(TAG, "Enter");

    mSource = source;
    mSource.setTokenRetrieveListener(mTokenRetrieveListener);

    // Starts with no permits, so a wait blocks until the source delivers a token.
    mContentTokenSemaphore = new Semaphore(0);

    OTVLog.i(TAG, "Leave");
  }

  /**
   * True only when the header is present and its value is non-empty.
   */
  public boolean checkContentTokenValid(Map<String, String> keyRequestProperties) {
    return keyRequestProperties.containsKey(CONTENT_TOKEN_KEY) && !keyRequestProperties.get(CONTENT_TOKEN_KEY).isEmpty();
  }

  public void fireError(OTVUPIError upiError) {
    if (mEventListener != null) {
      OTVLog.e(TAG, upiError.getDetails().toString());

      mEventListener.onError(upiError);
    }
  }

  /**
   * Returns the content token of the source.
   * 
   * @return Content token, or an empty string if there is no source
   */
  public String getContentToken() {
    if (mSource != null) {
      return mSource.getToken();
    }
    return "";
  }

  /**
   * Returns the flag indicating whether the content token has been set on the source.
   * 
   * @return <code>true</code> if content token has been set, <code>false</code> otherwise
   */
  public boolean isContentTokenReady() {
    if (mSource != null) {
      // An empty token counts as not ready.
      return !mSource.getToken().isEmpty();
    }
    return false;
  }

  /**
   * Stores the specified {@link IOTVUPIEventListener} object.
   * 
   * @param listener Listener for receiving error notifications
   */
  public void setEventListener(IOTVUPIEventListener listener) {
    mEventListener = listener;
  }

  /**
   * Waits for the content token to be set until the specified time expires.
   * 
   * @param seconds Wait time in seconds
   * @return <code>true</code> if a non-empty content token has been set within the specified time, <code>false</code>
   *         otherwise
   */
  public boolean waitContentTokenReady(int seconds) {
    boolean tokenReady = isContentTokenReady();
    if (tokenReady) {
      OTVLog.d(TAG, "Content token has been set.");
      return true;
    }

    // Starts true so that an interrupted wait is treated as a timeout.
    boolean timedOut = true;
    try {
      timedOut = !mContentTokenSemaphore.tryAcquire(seconds, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      OTVLog.w(TAG, e.getMessage());
      // Restores the interrupt flag for the caller.
      Thread.currentThread().interrupt();
    }

    if (timedOut) {
      OTVLog.w(TAG, "Waiting Content token has timed out beyond " + seconds + " seconds");
    }

    // A wake-up alone is not enough: the source's token must also be non-empty.
    return (!timedOut && !getContentToken().isEmpty());
  }
}
