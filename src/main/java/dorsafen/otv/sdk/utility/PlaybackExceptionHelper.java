/*
 * Turns ExoPlayer playback exceptions into MediaPlayer-style (what, extra) pairs for an
 * OnErrorListener, and classifies them for recovery. fireErrorEvents first uses an error already
 * recorded on the player. If there is none, it looks at the cause found by getExceptionCause, and
 * otherwise falls back to a switch on the exception's errorCode. getExceptionCause walks a source
 * error's cause chain down to the deepest throwable, unless it meets a live-window, PRM or HLS
 * playlist exception first; isRecoverableException reuses it. The class is stateless and cannot be
 * instantiated.
 */
package dorsafen.otv.sdk.utility;

import android.media.MediaCodec;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;

import java.io.IOException;
import java.util.Objects;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.OTVMediaPlayer;
import dorsafen.otv.sdk.hls.PRMDecryptor;

/**
 * Playback exception helper
 */
public class PlaybackExceptionHelper {
    private static final String TAG = "PBExceptionHelper";

    private PlaybackExceptionHelper() {}

    /**
     * Fire error events
     * @param mediaPlayer - the media player
     * @param listener    - Error listener to fire the events
     * @param error       - Playback exception
     **/
   static public void fireErrorEvents(@NonNull OTVMediaPlayer mediaPlayer, @Nullable MediaPlayer.OnErrorListener listener, @NonNull ExoPlaybackException error) {
        int errorWhat, errorExtra;

        // An error the player has already recorded overrides the exception, and its pair is
        // reported unchanged.
        if (mediaPlayer.getLatestError() != null) {
            errorWhat = mediaPlayer.getLatestError().first;
            errorExtra = mediaPlayer.getLatestError().second;
            OTVLog.w(TAG, "report internal error: what = " + errorWhat + ",extra = " + errorExtra);
        } else {
            Throwable cause = getExceptionCause(error);
            if (cause instanceof PRMDecryptor.PRMRuntimeException) {
                OTVLog.w(TAG, "report PRM exception : " + cause.getMessage());
                PRMDecryptor.PRMRuntimeException eWRM = (PRMDecryptor.PRMRuntimeException)cause;
                // PRM failures: type 2 reports what = -3000 and any other type -2000, with the PRM
                // error code as extra.
                errorWhat = eWRM.getType() == 2 ? -3000 : -2000;
                errorExtra = eWRM.getErrorCode();
            } else if (cause instanceof MediaCodec.CryptoException) {
                OTVLog.w(TAG, "report DRM_DECRYPTION_FAILURE");
                // Decryption failures from MediaCodec report -1355, with the codec's own crypto
                // error code as extra.
                errorWhat = -1355;
                errorExtra = ((MediaCodec.CryptoException)cause).getErrorCode();
            } else {
                OTVLog.w(TAG, "fire error event with error code: " + error.getErrorCodeName());
                // Anything else is mapped from errorCode alone; that path fires the listener
                // itself, so this method returns here.
                fireErrorEventsWithErrorCode(mediaPlayer, listener, error.errorCode);
                return;
            }
        }

        // With no listener, the pair is computed and logged but not delivered.
        if (listener != null) {
            listener.onError(mediaPlayer, errorWhat, errorExtra);
        }
    }

    /**
     * what starts as MEDIA_ERROR_UNKNOWN and extra as 0, and each case changes only one of them.
     * For example, errorCode 2003 gives (MEDIA_ERROR_UNKNOWN, -1004), 4002 gives (-1357, 0), and
     * an unlisted code gives (MEDIA_ERROR_UNKNOWN, 0).
     */
    private static void fireErrorEventsWithErrorCode(@NonNull OTVMediaPlayer mediaPlayer, @Nullable MediaPlayer.OnErrorListener listener, int errorCode) {
        int errorWhat = MediaPlayer.MEDIA_ERROR_UNKNOWN;
        int etherErrorExtra = 0;
        switch (errorCode) {
            case 1003:
                OTVLog.w(TAG, "report MEDIA_ERROR_TIMED_OUT");
                etherErrorExtra = -110;
                break;
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
            case 2006:
            case 2007:
            case 2008:
                OTVLog.w(TAG, "report MEDIA_ERROR_IO error");
                etherErrorExtra = -1004;
                break;
            case 3001:
            case 3002:
                OTVLog.w(TAG, "report MEDIA_ERROR_MALFORMED");
                etherErrorExtra = -1007;
                break;
            case 4001:
            case 4002:
            case 4003:
            case 4004:
                OTVLog.w(TAG, "report MEDIA_ERROR_DECODER_ERROR");
                errorWhat = -1357;
                break;
            case 3003:
            case 3004:
            case 4005:
                OTVLog.w(TAG, "report MEDIA_ERROR_UNSUPPORTED");
                etherErrorExtra = -1010;
                break;
            default:
                OTVLog.w(TAG,"report MEDIA_ERROR_UNKNOWN error ");
                break;
        }

        if (listener != null) {
            listener.onError(mediaPlayer, errorWhat, etherErrorExtra);
        }
    }

    /**
     * get the cause of the playback exception
     * @param error - playback exception
     * @return - cause of the exception
     */
    static public final Throwable getExceptionCause(ExoPlaybackException error) {
        Throwable cause = null;

        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            Assertions.checkState(error.type == ExoPlaybackException.TYPE_SOURCE);
            cause = Objects.requireNonNull(error.getCause());

            // Stops at the first marked exception, otherwise at the throwable that has no cause.
            // For example, with IOException → A → B and B causeless, B is returned; if A were a
            // PRMRuntimeException, A would be returned and B never reached.
            for (Throwable sourceException = (IOException)cause; sourceException != null; sourceException = sourceException.getCause() ) {
                if (sourceException instanceof BehindLiveWindowException ||
                        sourceException instanceof PRMDecryptor.PRMRuntimeException ||
                        isHLSLivePlaylistException(sourceException)) {
                    cause = sourceException;
                    break;
                } else if (sourceException.getCause() != null) {
                    continue;
                } else {
                    cause = sourceException;
                    break;
                }
            }

        } else if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            Assertions.checkState(error.type == ExoPlaybackException.TYPE_RENDERER);
            cause = (Exception)Objects.requireNonNull(error.getCause());
        } else if (error.type == ExoPlaybackException.TYPE_UNEXPECTED){
            Assertions.checkState(error.type == ExoPlaybackException.TYPE_UNEXPECTED);
            cause = (RuntimeException)Objects.requireNonNull(error.getCause());
        }
        return cause;
    }

    /**
     * Logs every time it matches, so each call on a playlist error adds a log line.
     */
    private static boolean isHLSLivePlaylistException(Throwable rawException) {
        boolean result = false;
        if (rawException instanceof HlsPlaylistTracker.PlaylistStuckException ||
            rawException instanceof HlsPlaylistTracker.PlaylistResetException) {
            OTVLog.i(TAG, "Get PlaylistStuckException or PlaylistResetException, will reset playback for HLS Live stream.");
            result = true;
        }
        return result;
    }

    /**
     * check whether it is a source exception
     * @param event - Playback exception
     * @return - true if it is a source exception. False otherwise
     */
    static public boolean isSourceException(@NonNull ExoPlaybackException event) {
        return (event.type == ExoPlaybackException.TYPE_SOURCE);
    }

    /**
     * check whether it is a recoverable exception
     * @param error - Playback exception
     * @return - true if it is a recoverable exception. False otherwise
     */
    static public boolean isRecoverableException(@NonNull ExoPlaybackException error) {
        boolean result = false;
        Throwable cause ;
        // errorCode 1002 alone makes the error recoverable; otherwise only an HLS playlist stuck
        // or reset cause does.
        if (error.errorCode == 1002) {
            result = true;
        } else {
            cause = getExceptionCause(error);
            // Types with no cause mapping yield null here, which isHLSLivePlaylistException treats
            // as false.
            result = isHLSLivePlaylistException(cause);

        }
        return result;
    }
}
