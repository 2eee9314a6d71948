package dorsafen.otv.sdk;

import android.media.MediaPlayer;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

import dorsafen.otv.sdk.drm.ContentTokenException;
import dorsafen.otv.sdk.drm.ProvisionException;
import dorsafen.otv.sdk.drm.SSMException;
import dorsafen.otv.sdk.drm.SSPException;

/**
 * Drm Session event listener
 *
 * Propagates DRM session events and errors to the media player.
 */
public class DrmSessionEventListenerImp implements DrmSessionEventListener
{
    private static final String TAG = "DrmSessionEventLisImp";

    private final OTVMediaPlayer mMediaPlayer;
    /**
     * Used only for the SSM renewal unknown-session error. Every other error is stored on the
     * player through setLatestError.
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = null;

    public DrmSessionEventListenerImp(OTVMediaPlayer mediaPlayer)
    {
        mMediaPlayer = mediaPlayer;
    }

    /**
     * Callback invoked when drm keys are loaded.
     *
     * @param windowIndex   The window index.
     * @param mediaPeriodId The media period id associated with this callback.
     */
    @Override
    public void onDrmKeysLoaded(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId)
    {
        OTVLog.v(TAG, "Drm Keys Loaded");
    }

    /**
     * Callback invoked when drm keys are restored.
     *
     * @param windowIndex   The window index.
     * @param mediaPeriodId The media period id associated with this callback.
     */
    @Override
    public void onDrmKeysRestored(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId)
    {
        OTVLog.v(TAG, "Drm Keys Restored");
    }

    /**
     * Callback invoked when drm keys are removed.
     *
     * @param windowIndex   The window index.
     * @param mediaPeriodId The media period id associated with this callback.
     */
    @Override
    public void onDrmKeysRemoved(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId)
    {
        OTVLog.v(TAG, "Drm Keys Removed");
    }

    /**
     * Callback invoked when the drm session is released.
     *
     * @param windowIndex   The window index.
     * @param mediaPeriodId The media period id associated with this callback.
     */
    @Override
    public void onDrmSessionReleased(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId)
    {
        OTVLog.v(TAG, "Drm Session Released");
    }

    /**
     * @deprecated Prefer {@link #onDrmSessionAcquired(int, MediaSource.MediaPeriodId, int)}.
     */
    @Override
    @Deprecated
    public void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId)
    {
    }

    /**
     * Callback invoked when the drm session is acquired.
     *
     * @param windowIndex     The window index.
     * @param mediaPeriodId   The media period id associated with this event.
     * @param state           The state of the DrmSession when it has been acquired.
     */
    @Override
    public void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state)
    {
        OTVLog.v(TAG, "Drm Session Acquired " + state);
    }

    /**
     * Callback invoked when the drm session manager reports an error.
     *
     * @param windowIndex   The window index.
     * @param mediaPeriodId The media period id associated with this callback.
     * @param error      The corresponding exception.
     */
    @Override
    public void onDrmSessionManagerError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error)
    {
        // A null error is ignored: nothing is logged and no error is recorded.
        if (error != null)
        {
            // The first matching branch wins. A subtype must be tested before any supertype it
            // extends, or it falls into the broader branch.
            if (error instanceof KeysExpiredException)
            {
                OTVLog.e(TAG, "DRM license keys have expired: " + error.getMessage());
                handleDrmSessionManagerError(-1358, 0);
            }
            else if (error instanceof DrmSession.DrmSessionException)
            {
                Throwable cause = error.getCause();
                // The cause's message is preferred because it usually carries the underlying
                // failure detail.
                String errorMessage = cause == null ? error.getMessage() : cause.getMessage();
                OTVLog.e(TAG, "DRM Session Exception: " + errorMessage);
                handleDrmSessionManagerError(-1359, 0);
            }
            else if (error instanceof DefaultDrmSessionManager.MissingSchemeDataException)
            {
                OTVLog.e(TAG, "Missing Scheme data for session: " + error.getMessage());
                handleDrmSessionManagerError(-1360, 0);
            }
            else if (error instanceof MediaDrmCallbackException)
            {
                onMediaDrmCallbackException(error);
            }
            else if (error instanceof ContentTokenException)
            {
                OTVLog.e(TAG, "content token error: " + error.getMessage());
                handleDrmSessionManagerError(-3400, 0);
            }
            else
            {
                OTVLog.e(TAG, "Drm session manager error: " + error.getMessage());
                handleDrmSessionManagerError(-1361, 0);
            }
        }
    }

    /**
     * Maps the cause of a callback failure to an error pair. SSP supplies its own code as the
     * second value. SSM supplies both the type and the code. Any other cause maps to the generic
     * -1361.
     */
    private void onMediaDrmCallbackException(Exception error)
    {
        OTVLog.e(TAG, "MediaDrmCallbackException: " + error.getMessage());

        Throwable cause = error.getCause();
        if (cause instanceof SSPException)
        {
            SSPException ex = (SSPException) cause;
            int sspErrorCode = ex.getErrorCode();

            OTVLog.e(TAG, "SSP error: code = " + sspErrorCode + "  error message: " + cause.getMessage());

            handleDrmSessionManagerError(-3100, sspErrorCode);
        }
        else if (cause instanceof ProvisionException)
        {
            OTVLog.e(TAG, "Got provision failure");
            handleDrmSessionManagerError(-3200, 0);
        }

        else if (cause instanceof SSMException)
        {
            SSMException ssmException = (SSMException) cause;
            OTVLog.e(TAG, "SSM error: " + ssmException.printException());
            handleDrmSessionManagerError
                    (ssmException.mErrorType, ssmException.mErrorCode);
        }
        else
        {
            OTVLog.e(TAG, "Unknown MediaDrmCallback error: " + cause.getMessage());
            handleDrmSessionManagerError(-1361, 0);
        }
    }

    /**
     * Only the pair (-1353, 3002) goes straight to onError, and only when a listener is set.
     * Otherwise the pair is stored as the player's latest error and no callback fires here.
     */
    private void handleDrmSessionManagerError(int errorType, int errorCode)
    {
        if (isSSMRenewalUnknownSessionError(errorType, errorCode)
                && (mOnErrorListener != null))
        {
            mOnErrorListener.onError(mMediaPlayer, errorType, errorCode);
        }
        else
        {
            mMediaPlayer.setLatestError(new Pair<>(errorType, errorCode));
        }
    }

    // SSM error type with the renewal-unknown-session error code
    private boolean isSSMRenewalUnknownSessionError(int errorType, int errorCode)
    {
        return errorType == -1353
                && errorCode == 3002;
    }

    /**
     * Set listener for onError event
     * @param listener Listener for onError event.  null will remove current listener.
     */
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener)
    {
        mOnErrorListener = listener;
    }
}
