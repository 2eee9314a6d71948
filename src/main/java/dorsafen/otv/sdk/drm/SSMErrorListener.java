/*
 * Relays error codes to a registered MediaPlayer.OnErrorListener, passing the MediaPlayer given at
 * construction as the source; errors reported before a listener is set are dropped.
 */
package dorsafen.otv.sdk.drm;

import android.media.MediaPlayer;

public class SSMErrorListener {
    private MediaPlayer mMediaPlayer;
    private MediaPlayer.OnErrorListener mOnErrorListener;

    public SSMErrorListener(MediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public void onError(int what, int extra) {
        if (null != mOnErrorListener) {
            mOnErrorListener.onError(mMediaPlayer, what, extra);
        }
    }

    public void setErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }
}
