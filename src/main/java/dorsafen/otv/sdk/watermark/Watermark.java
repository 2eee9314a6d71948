package dorsafen.otv.sdk.watermark;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsafen.nxg.quickmarkview.BadParameterException;
import com.dorsafen.nxg.quickmarkview.BlobParsingException;
import com.dorsafen.nxg.quickmarkview.ForbiddenMethodException;
import com.dorsafen.nxg.quickmarkview.QuickMarkView;
import com.dorsafen.nxg.quickmarkview.StartFailedException;

import app.init.RealmHelpers;

import app.watermark.pull.BlobCore;
import app.watermark.pull.ErrorListener;
import app.watermark.pull.LogSink;
import app.watermark.pull.PauseableTimer;
import app.watermark.pull.PullMarker;
import app.watermark.pull.PullModeHelper;
import app.watermark.pull.SizedBytes;
import app.watermark.pull.WatermarkListener;

import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.player.watermark.WatermarkLogger;
import app.player.watermark.WatermarkSignatureCalculator;
import sdk.watermark.glue.callbacks.PendingObserver;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVVideoView;

////////////////////////////////////////////////////////////////////////////////
public class Watermark {

  public final static String TAG = "Watermark";

  /**
   * Child of the video view whose measured size sizes the overlay while no video size has been
   * reported yet.
   */
  private final static int VIDEOVIEW_SURFACE_CHILD_INDEX = 0;

// Internal Variable Declarations
  private Context mContext = null;

  private String mApiKey;
  private String mToken; // var to store watermark token
  private QuickMarkView mQuickMarkView = null;
  private ArrayList<WatermarkErrorListener> mErrorListenerList  = new ArrayList<>();
  private ArrayList<WatermarkMessageListener> mMessageListenerList = new ArrayList<>();

  private String mServerUrl;
  private OTVVideoView mVideoView = null;
  /**
   * Set only by the push-mode constructor, and only after its QuickMarkView was built. While it is
   * true, bind does not start QuickMark.
   */
  private boolean mIsPushMode = false;
  /**
   * Read on every computeHmac call, so setSecretKey and setSecretAlgorithm take effect on the next
   * signature.
   */
  private String mSecretKey = "";
  private String mAlgorithm = "HmacSHA1";

  /**
   * Zero until the first size-changed event. While either is zero, the layout falls back to the
   * surface child's measured size.
   */
  private int mVideoHeight = 0;
  private int mVideoWidth = 0;
  private int mScalingMode = 1;

  private WatermarkListener mBlobSaver = PendingObserver.host;

  private PullMarker mSignatureCalculator = new WatermarkSignatureCalculator(this);

  // Listeners
  private MediaPlayer.OnVideoSizeChangedListener mSizeListener =
          (player, width, height) -> {
      // Events that arrive after unbind are ignored, since unbind clears mVideoView and the layout
      // reads it.
      if (mVideoView != null) {
        mVideoWidth = width;
        mVideoHeight = height;
        setQuickMarkViewLayout();
        OTVLog.i(TAG, "QuickMarkView layout changed to surface layout");
      }
  };

  private OTVVideoView.OnScalingModeChangedListener mScalingModeListener =
          scalingMode -> {
    // Ignored while unbound. The new mode replaces the one setQuickMarkViewLayout switches on.
    if (mVideoView != null) {
      mScalingMode = scalingMode;
      setQuickMarkViewLayout();
    }
  };

  private OTVVideoView.OnPlaybackListener mPlaybackListener = new OTVVideoView.OnPlaybackListener() {

    @Override public void onPlaybackSpeedChanged(float newSpeed) {
    }

    // Registered only by bind, after mQuickMarkView is known to be non-null. Always reports the
    // event as handled.
    @Override public boolean onPlayback(int event, int extra) {
      OTVLog.d(TAG, "onInfo: what: " + event + ", extra: " + extra);
      switch (event) {

        // Undoes what event 101 or a non-playing start paused: timers only if marks are pending,
        // the timeline only if it was paused, then the overlay is shown.
        case 100: {
          QuickMarkView view = mQuickMarkView;
          PullModeHelper helper = view.helper;
          BlobCore core = helper.core;
          // Resume the timers while marks are pending
          synchronized (core) {
            // The marks check and both timer resumes run under one lock on core, so code holding
            // the same lock cannot change marks between check and resume.
            ArrayList<SizedBytes> marks = core.images;
            if (marks != null && !marks.isEmpty()) {
              PauseableTimer displayTimer = core.imageTimer;
              if (displayTimer != null) {
                displayTimer.resume();
              }
              PauseableTimer expiryTimer = core.blobTimer;
              if (expiryTimer != null) {
                expiryTimer.resume();
              }
            }
          }
          // Restarts only after a pause, and clears the flag so a repeated resume does not start
          // the scheduler again.
          if (helper.requestCancelled) {
            LogSink messageListener = helper.logger;
            if (messageListener != null) {
              ((WatermarkLogger) messageListener).watermark.dispatchMessage("Helper - resumeTimeline: restarting ");
            }
            helper.requestCancelled = false;
            helper.requester.fetchBlob(helper.core.currentBlobId);
          }
          view.setVisibility(View.VISIBLE);
          OTVLog.d(TAG, "playback playing.");
          break;
        }
        // Pauses and hides, but keeps pending marks so event 100 can resume their timers.
        case 101: {
          QuickMarkView view = mQuickMarkView;
          view.helper.cancel();
          view.setVisibility(View.INVISIBLE);
          OTVLog.d(TAG, "playback paused.");
          break;
        }
        case 102:
          OTVLog.d(TAG, "playback seeking.");
          break;

        case 103: {
          // Unlike 101, pending marks are dropped as well, so a later resume finds none and leaves
          // the timers alone.
          PullModeHelper helper = mQuickMarkView.helper;
          helper.cancel();
          ArrayList<SizedBytes> marks = helper.core.images;
          if (marks != null) {
            marks.clear();
          }
          OTVLog.d(TAG, "playback aborted.");
          break;
        }

        default:
          break;
      }
      return true;
    }
  };

  /**
   * Maps a QuickMark error category to this class's ids: ordinal 0 gives 5 (CANNOT_CONNECT),
   * ordinal 10 gives 15. An ordinal with no matching constant reaches the listeners as a null id.
   */
  private ErrorListener mErrorListener = (errCategory, errMessage) -> {
              fireErrorEvent(WatermarkErrorId.fromValue(errCategory.ordinal() +
                                              WatermarkErrorId.BASE_INDEX_VERSION_2), errMessage);
              OTVLog.e(TAG, "Watermark error: " + errMessage);
  };

  /**
   * Receives QuickMark messages; they reach dispatchMessage through its watermark field.
   */
  private LogSink mMessageListener = new WatermarkLogger(this);

  /**
   * @deprecated Use {@link #createInPullMode(Context, String, String, String, String)}
   * to create se watermark in pull mode.
   */
  @Deprecated
  public Watermark (@NonNull Context context) {
    OTVLog.i(TAG, "Enter");
    // Initialize class members
    mContext = context;
    OTVLog.i(TAG, "Leave");
  }

  /**
   * Create a watermark in pull mode.
   * @param context
   *        the context where watermark is created
   * @param serverUrl
   *        the server url
   * @param token
   *        the watermark token
   * @param apiKey
   *        the api key
   * @param secretKey
   *        the secret key
   * @return the watermark object
   */
  @Nullable
  public static Watermark createInPullMode(
          @NonNull Context context,
          @NonNull String serverUrl,
          @NonNull String token,
          @Nullable String apiKey,
          @NonNull String secretKey) {
    // Returns null when the pull-mode QuickMarkView could not be built; the cause is only logged.
    OTVLog.i(TAG, "Enter");
    Watermark watermark = new Watermark(context, serverUrl, token, apiKey, secretKey);
    if (watermark.mQuickMarkView == null) {
      OTVLog.e(TAG, "Failed to create Watermark");
      watermark = null;
    }
    OTVLog.i(TAG, "Leave");
    return watermark;
  }

  /**
   * Create a watermark in push mode.
   * @param context
   *        the context where watermark is created
   * @param aesKey
   *        the secret key
   * @return the watermark object
   */
  @Nullable
  public static Watermark createInPushMode(@NonNull Context context, @NonNull String aesKey) {
    // Returns null when the push-mode QuickMarkView could not be built; mIsPushMode then stays
    // false.
    OTVLog.i(TAG, "Enter");
    Watermark watermark = new Watermark(context, aesKey);
    if (watermark.mQuickMarkView == null) {
      OTVLog.e(TAG, "Failed to create Watermark");
      watermark = null;
    }
    OTVLog.i(TAG, "Leave");
    return watermark;
  }

  /**
   * Built from the current fields, so setUrl, setToken and setApiKey calls made before bind are
   * used. A null API key is passed as an empty string. Returns null on bad parameters.
   */
  private QuickMarkView createQuickMarkViewInPullMode() {
    QuickMarkView quickMarkView = null;
    try {
      quickMarkView = new QuickMarkView(mContext,
              mServerUrl, mToken,
              mApiKey == null ? "" : mApiKey,
              mSignatureCalculator,
              mBlobSaver,
              mErrorListener,
              mMessageListener);
    } catch (BadParameterException e) {
      OTVLog.e(TAG, RealmHelpers.startBuilder("Could not create watermark - ").append(e.getMessage()).toString());
    }
    return quickMarkView;
  }

  /**
   * Fire an error event.
   * @param watermarkErr
   *        the error identifier
   * @param errorMsg
   *        the error message
   */
  private void fireErrorEvent(WatermarkErrorId watermarkErr, String errorMsg) {
// Check if error listener list is not empty
    if (!mErrorListenerList.isEmpty()) {
// Send error listener list Events with watermark error
      for (WatermarkErrorListener errorListener : mErrorListenerList) {
          errorListener.onError(watermarkErr, errorMsg);
      }
    }
  }

  /**
   * Mode 1 sizes the overlay to the video's aspect ratio and centres it; mode 2 fills the parent;
   * any other mode leaves the layout unchanged. Requires mVideoView and mQuickMarkView to be set.
   */
  private void setQuickMarkViewLayout() {
    if (mScalingMode == 1) {
      int surfaceWidth = mVideoView.getMeasuredWidth();
      int surfaceHeight = mVideoView.getMeasuredHeight();
      int videoWidth;
      int videoHeight;
      int width;
      int height;
      if (mVideoHeight == 0 || mVideoWidth == 0) {
        videoWidth = mVideoView.getChildAt(VIDEOVIEW_SURFACE_CHILD_INDEX).getMeasuredWidth();
        videoHeight = mVideoView.getChildAt(VIDEOVIEW_SURFACE_CHILD_INDEX).getMeasuredHeight();
        width = videoWidth;
        height = videoHeight;
      } else {
        videoWidth = mVideoWidth;
        videoHeight = mVideoHeight;
        // Aspect ratios are compared by cross-multiplying, staying in integers. Example: surface
        // 1920x1200 with video 1920x1080 gives 2,304,000 > 2,073,600, so the overlay is 1920x1080,
        // shifted down 60 px. Integer division truncates the scaled side.
        if (videoWidth * surfaceHeight < surfaceWidth * videoHeight) {
          // Video is relatively narrower than the surface: full height, scaled width.
          width = videoWidth * surfaceHeight / videoHeight;
          height = surfaceHeight;
        } else if (videoWidth * surfaceHeight > surfaceWidth * videoHeight) {
          width = surfaceWidth;
          height = videoHeight * surfaceWidth / videoWidth;
        } else {
          width = surfaceWidth;
          height = surfaceHeight;
        }
      }
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.height = height;
      params.width = width;
      mQuickMarkView.setLayoutParams(params);
      // Half the leftover space on each axis centres the overlay; mode 2 resets both shifts to 0.
      mQuickMarkView.setTranslationX((surfaceWidth - width) / 2.0f);
      mQuickMarkView.setTranslationY((surfaceHeight - height) / 2.0f);
    } else if (mScalingMode == 2) {
      mQuickMarkView.setLayoutParams(new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT));
      mQuickMarkView.setTranslationX(0.0f);
      mQuickMarkView.setTranslationY(0.0f);
    }
  }

  /**
   * Pull mode only. Any start failure unbinds again, leaving mVideoView null so a later bind can
   * retry.
   */
  private void startQuickMark(OTVVideoView videoView) {
    try {
      mQuickMarkView.start2();
// At this point, after successfully connecting to the player, adjust QM View display
      if (!mVideoView.isPlaying()) {
        // If the player is not playing yet, the timeline stays paused and the overlay hidden until
        // event 100 reports playback.
        QuickMarkView qmView = this.mQuickMarkView;
        qmView.helper.cancel();
        qmView.setVisibility(View.INVISIBLE);
      }
// Log that the QuickMarkView is bound to the video view
      OTVLog.i(TAG, "Player bind successful, QuickMarkView bound to player");
    } catch (ForbiddenMethodException e) {
      OTVLog.e(TAG, RealmHelpers.startBuilder("start() should not be called in push mode - ")
          .append(e.getMessage()).toString());
      unbind(videoView);
    } catch (StartFailedException e) {
      OTVLog.e(TAG, RealmHelpers.startBuilder("Player bind failed, could not start watermark - ")
          .append(e.getMessage()).toString());
      unbind(videoView);
    }
  }
  /**
   * Calculates the HMAC with the secret key on passed buffer and returns it
   * <p>
   *
   * @param toDigest
   *        bytearray to digest.
   * @return signed bytes, or null on failure
   */
  public byte[] computeHmac(byte[] toDigest)
  {
    // Returns null on any failure inside the try, such as an unknown algorithm or an unusable key;
    // the cause is only logged. Key bytes come from the platform default charset.
    byte[] returnArr = null;
    SecretKeySpec signingKey = new SecretKeySpec(mSecretKey.getBytes(),mAlgorithm);
    Mac mac = null;
    try {
      mac = Mac.getInstance(mAlgorithm);
      mac.init(signingKey);
      returnArr = mac.doFinal(toDigest);
    }
    catch (Exception ex)
    {
      OTVLog.w(TAG,ex.getMessage());
    }
    return returnArr;
  }

  /**
   * Listeners are compared with equals. Adding the same listener again is ignored, so it is not
   * called twice per event.
   */
  public void addErrorListener(WatermarkErrorListener errorListener) {
// Verify that the specified error listener is not already contained in list
    if (!mErrorListenerList.contains(errorListener)) {
// Add the error listener, to the error listeners list
      mErrorListenerList.add(errorListener);
    } else {
// Log the invalid error listener
      OTVLog.i(TAG, "Attempted to add previously registered listener to Watermark.");
    }
  }


  public void addMessageListener(WatermarkMessageListener messageListener) {
    OTVLog.i(TAG, "Enter");
// Verify that the specified message listener is not already contained in list
    if(!mMessageListenerList.contains(messageListener)) {
      mMessageListenerList.add(messageListener);
    } else {
      OTVLog.i(TAG, "Attempted to add previously registered listener to Watermark.");
    }
    OTVLog.i(TAG, "Leave");
  }

  /**
   * One video view at a time: binding the same view again does nothing, and a different view is
   * refused until unbind. In pull mode the QuickMarkView is created here if none exists yet; bind
   * does nothing if that fails.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public void bind(@NonNull OTVVideoView videoView) {
    OTVLog.i(TAG, "Enter");
    if (mVideoView == null) {
// If QuickMark instance has yet to be created, create it now
      if (mQuickMarkView == null) {
        mQuickMarkView = createQuickMarkViewInPullMode();
// QM View creation failed, exit function with no action
        if (mQuickMarkView == null) {
          OTVLog.e(TAG, "QM View is invalid");
          return;
        }
      }
      // Set before registering listeners and computing the layout, since both read mVideoView.
      mVideoView = videoView;

      mVideoView.addEventListener(5, mPlaybackListener);
      mVideoView.addOnVideoSizeChangedListener(mSizeListener);
      mVideoView.addEventListener(8, mScalingModeListener);
      // Layout params are set before addView so the overlay is added at its fitted size.
      setQuickMarkViewLayout();
      mQuickMarkView.setFocusable(false);
      mVideoView.addView(mQuickMarkView);
      // Push mode has no start step; its data arrives through setBlob.
      if (!mIsPushMode) {
        startQuickMark(videoView);
      }
    } else if (videoView == mVideoView) {
      OTVLog.i(TAG, "Player bind successful, player already bound");
    } else {
      OTVLog.i(TAG, "Player bind failure, already bound to a different player");
    }
    OTVLog.i(TAG, "Leave");
  }

  public OTVVideoView boundPlayer() {
    return mVideoView;
  }

  /**
   * Forward message information to registered message listeners.
   * @param msg
   *        the message.
   */
  public void dispatchMessage(String msg) {
    RealmHelpers.logConcat("Watermark message: ", msg, TAG);
    if (!mMessageListenerList.isEmpty()) {
      for (WatermarkMessageListener msgListener : mMessageListenerList) {
        msgListener.onMessage(msg);
      }
    }
  }

  /**
   * Retrieve the identifier of the QuickMarkView surface.
   * @return the surface identifier
   */

  public String getSurfaceId() {
    // Needs a QuickMarkView. After the deprecated or no-argument constructor, it is null until
    // bind or injectQuickMarkView sets one.
    return mQuickMarkView.getSurfaceId();
  }

  /**
   * Inject a QuickMarkView instance in the Watermark.
   * @param quickMarkView
   *        the QuickMarkView instance
   */
  public void injectQuickMarkView(QuickMarkView quickMarkView) {
    // bind then uses this view instead of creating one.
    mQuickMarkView = quickMarkView;
  }

  public String quickmarkVersion() {
    return QuickMarkView.getVersion();
  }

  public void removeErrorListener(WatermarkErrorListener errorListener) {
    OTVLog.i(TAG, "Enter");
// Verify that the error listener is registered
    if (mErrorListenerList.contains(errorListener)) {
// Delete error listener object from the list of error listeners
      mErrorListenerList.remove(errorListener);
    } else {
      OTVLog.i(TAG, "Attempted to remove non-existent listener from Watermark.");
    }
    OTVLog.i(TAG, "Leave");
  }

  public void removeMessageListener(WatermarkMessageListener messageListener) {
    OTVLog.i(TAG, "Enter");
    if (mMessageListenerList.contains(messageListener)) {
      mMessageListenerList.remove(messageListener);
    } else {
      OTVLog.i(TAG, "Attempted to remove non-existent listener from Watermark.");
    }
    OTVLog.i(TAG, "Leave");
  }

  @Deprecated
  public void setApiKey(String apiKey) {
    OTVLog.i(TAG, "Enter");
// Set the new apiKey
    this.mApiKey = apiKey;
    OTVLog.i(TAG, "Leave");
  }

  /**
   * Returns false and notifies error listeners when called in pull mode or when the blob cannot be
   * parsed.
   */
  public boolean setBlob(@NonNull byte[] watermarkBlob, boolean discardTimeline) {
    OTVLog.i(TAG, "Enter");
    boolean result = true;
    try {
      mQuickMarkView.updateBlob(watermarkBlob, discardTimeline);
      result = true;
    } catch (ForbiddenMethodException e) {
      OTVLog.e(TAG, RealmHelpers.startBuilder("Called by pull mode: ").append(e.getMessage()).toString());
// Only forward this error if the developer application is trying to invoke updateBlob
// in a mode other than push mode
      fireErrorEvent(WatermarkErrorId.UPDATE_BLOB_NOT_IN_PUSH_MODE, e.getMessage());
      result = false;
    } catch (BlobParsingException e) {
      OTVLog.e(TAG, e.getMessage());
// Forward this error to developer application
      fireErrorEvent(WatermarkErrorId.PUSH_MODE_INVALID_BLOB, e.getMessage());
      result = false;
    }
    OTVLog.i(TAG, "Leave with :" + result);
    return result;
  }

  public void setSecretAlgorithm(@NonNull String secretAlgorithm)
  {
    this.mAlgorithm = secretAlgorithm;
  }

  public void setSecretKey(@NonNull String secretKey) {
// Store secret key privately
    this.mSecretKey = secretKey;
  }

  /**
   * The token is kept even without a QuickMarkView, so a view created later in bind uses it.
   * QuickMark failures are only logged.
   */
  public void setToken(String token) {
    OTVLog.i(TAG, "Enter");
// Set the new token
    this.mToken = token;
// Set token in QuickMark instance only if created
    if (this.mQuickMarkView != null) {
      try {
        mQuickMarkView.setToken(token);
      } catch (BadParameterException e) {
        OTVLog.e(TAG, RealmHelpers.startBuilder("Bad parameter - ").append(e.getMessage()).toString());
      } catch (ForbiddenMethodException e) {
        OTVLog.e(TAG, RealmHelpers.startBuilder("Token cannot be set in pull mode - ").append(e.getMessage()).toString());
      } catch (StartFailedException e) {
        OTVLog.e(TAG, RealmHelpers.startBuilder("Start failed - ").append(e.getMessage()).toString());
      }
    }
    OTVLog.i(TAG, "Leave");
  }


  /**
   * @deprecated No longer used; this method does nothing.
   */
  @Deprecated
  public void setTenant(String tenant) {
  }


  /**
   * @deprecated Should be set in
   * {@link #createInPullMode(Context, String, String, String, String)} which
   * should be used to create the watermark in pull mode.
   */
  @Deprecated
  public void setUrl(@NonNull String url) {
    RealmHelpers.logConcat("Enter with url:", url, TAG);
    this.mServerUrl = url;
    OTVLog.i(TAG, "Leave");
  }

  /**
   * Does nothing unless videoView is the bound one. Pauses the timeline and drops pending marks
   * before detaching. The QuickMarkView is kept, so a later bind reuses it.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public void unbind(@NonNull OTVVideoView videoView) {
    OTVLog.i(TAG, "Enter");
    if (videoView == mVideoView) {
      QuickMarkView quickMarkView = this.mQuickMarkView;
      PullModeHelper helper = quickMarkView.helper;
      helper.cancel();
      ArrayList<SizedBytes> marks = helper.core.images;
      if (marks != null) {
        marks.clear();
      }

      mVideoView.removeView(quickMarkView);
      mVideoView.removeOnVideoSizeChangedListener(mSizeListener);
      mVideoView.removeEventListener(5, mPlaybackListener);
      mVideoView.removeEventListener(8, mScalingModeListener);

      // Clearing this lets bind accept a view again and makes the size and scaling listeners
      // ignore late events.
      mVideoView = null;

      OTVLog.i(TAG, "QuickMarkView removed from player");
    }
    OTVLog.i(TAG, "Leave");
  }

  /**
   * Leaves mQuickMarkView null on failure, and createInPullMode turns that into a null result.
   */
  private Watermark(@NonNull Context context, @NonNull String serverUrl, @NonNull String tokenValue,
                    @Nullable String apiKey, @NonNull String secretKey) {
    OTVLog.i(TAG, "Enter");
// Initialize class members
    mContext = context;
    mServerUrl = serverUrl;
    mApiKey = apiKey;
    mToken = tokenValue;
    mSecretKey = secretKey;
// Instantiate of QuickMarkView object
    mQuickMarkView = createQuickMarkViewInPullMode();
    if (mQuickMarkView != null) {
      OTVLog.i(TAG, RealmHelpers.startBuilder("QuickMark version: ")
          .append(QuickMarkView.getVersion()).toString());
    }
    OTVLog.i(TAG, "Leave");
  }

  private Watermark(@NonNull Context context, @NonNull String secretKey) {
    OTVLog.i(TAG, "Enter");
    try {
      OTVLog.i(TAG, "Create QuickMarkView in push mode");
      mContext = context;
      mSecretKey = secretKey;

      mQuickMarkView = new QuickMarkView(mContext, mSignatureCalculator,
          mBlobSaver,
          mErrorListener,
          mMessageListener);
      // Reached only when construction did not throw.
      mIsPushMode = true;
    } catch (BadParameterException e) {
      OTVLog.e(TAG, RealmHelpers.startBuilder("Could not create watermark - ").append(e.getMessage()).toString());
    }
    OTVLog.i(TAG, "Leave");
  }

  /**
   * Leaves every field at its default, including a null context.
   */
  public Watermark() {
  }

}
