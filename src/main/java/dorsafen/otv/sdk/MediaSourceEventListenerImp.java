/*
 * Turns ExoPlayer media-source callbacks into SDK notifications: load starts, load errors,
 * completions and format changes arrive here and are passed on to up to three optional listeners
 * installed through the setters, along with the player, which is held weakly. The first load start
 * sends info event 798 once per instance. An HTTP read timeout that was not canceled sends info
 * event 799, and further stall events are then held back until onLoadCompleted clears the flag.
 * Load errors are parsed into a type and code so that HTTP failures reach the network statistics
 * listener, and format changes forward the new bitrate. A listener that is null just skips its
 * notification.
 */
package dorsafen.otv.sdk;

import android.media.MediaPlayer;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import dorsafen.otv.sdk.utility.ExceptionContent;
import dorsafen.otv.sdk.utility.Utils;

/**
 * MediaSourceEventListener
 * This class implements ExoPlayer MediaSourceEventListener
 * and listens to the media source status change events.
 * It passes the events up to the SDK
 */
public final class MediaSourceEventListenerImp implements MediaSourceEventListener {

    private static final String TAG = "OTVSourceEventListener";

    /**
     * Set once a stall event has been sent and cleared by every completed load, so one stall is
     * reported per run of failing loads between completions.
     */
    private boolean mStalledEventFired;
    /**
     * Set by the first onLoadStarted that finds an info listener and never cleared in this class,
     * so event 798 is sent at most once per instance.
     */
    private boolean mLoadStartFired;
    /**
     * Held weakly so this listener does not keep the player alive; get() returns null after the
     * player is collected, and that null is then what the info listener receives as its player
     * argument.
     */
    private WeakReference<OTVMediaPlayer> mMediaPlayer;
    private OTVVideoView.OnNetworkStatisticsListener mNetworkStatisticsListener;
    private MediaPlayer.OnInfoListener mOnInfoListener;
    private OTVMediaPlayer.SourceBitrateChangedListener mSourceBitrateChangedListener;

    public MediaSourceEventListenerImp(OTVMediaPlayer player) {
        mStalledEventFired = false;
        mLoadStartFired = false;

        OTVLog.i(TAG, OTVLog.ENTER);
        mMediaPlayer = new WeakReference<>(player);
        OTVLog.i(TAG, OTVLog.LEAVE);
    }

    /**
     * Fires the stall event only for an HttpDataSourceException of read type whose cause is a
     * SocketTimeoutException, when the load was not canceled and no stall is pending; any other
     * IOException, or a non-read HTTP failure, returns at once.
     */
    private void checkStalledEvent(IOException exception, boolean wasCanceled) {
        if (!(exception instanceof HttpDataSource.HttpDataSourceException)) {
            return;
        }

        HttpDataSource.HttpDataSourceException httpException = (HttpDataSource.HttpDataSourceException) exception;
        if (httpException.type != HttpDataSource.HttpDataSourceException.TYPE_READ) {
            return;
        }

        OTVLog.d(TAG, "Got HttpDataSourceException when reading.");

        if (httpException.getCause() instanceof SocketTimeoutException && !wasCanceled && !mStalledEventFired) {
            OTVLog.w(TAG, "fire stalled event.");
            // The flag is set only when a listener exists, so a timeout seen with no listener
            // installed does not hold back a later stall event.
            if (mOnInfoListener != null) {
                mStalledEventFired = true;
                // 799: stalled event
                mOnInfoListener.onInfo(mMediaPlayer.get(), 799, 0);
            }
        }
    }

    /**
     * Hands the caption track information to the player if it is still reachable; otherwise the
     * value is dropped.
     */
    public void onCCTracksChanged(int ccTrackInfo) {
        OTVLog.i(TAG, "Got CC tracks available information: " + ccTrackInfo);
        OTVMediaPlayer mediaPlayer = mMediaPlayer.get();
        if (mediaPlayer != null) {
            mediaPlayer.setCCTrackInfo(ccTrackInfo);
        }
    }

    /**
     * Reports the bitrate of the new format to the listeners.
     */
    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData){
        OTVLog.v(TAG, "Downstream Format Changed");
        // Only loads whose track type is 2 or 0 report a bitrate. Both listeners receive the same
        // value.
        if (mediaLoadData != null && (mediaLoadData.trackType == 2 || mediaLoadData.trackType == 0)) {
            if (mSourceBitrateChangedListener != null) {
                mSourceBitrateChangedListener.onBitrateChanged(mediaLoadData.trackFormat.bitrate);
            }

            if (mNetworkStatisticsListener != null) {
                mNetworkStatisticsListener.onSelectedBitrateChange(mediaLoadData.trackFormat.bitrate);
            }

            OTVLog.d(TAG, "Bitrate: " + mediaLoadData.trackFormat.bitrate);
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                               LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        OTVLog.d(TAG, "Load Canceled");
        // we will not fire the stall event here.
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // Reset before the listener check so any completed load re-arms the stall event, whether
        // or not statistics are being collected.
        mStalledEventFired = false;
        if (mNetworkStatisticsListener != null) {
            // Two URIs are reported: the one in the request's DataSpec as url and the one on the
            // LoadEventInfo as filename.
            String url = loadEventInfo.dataSpec.uri.toString();
            String filename = loadEventInfo.uri.toString();
            mNetworkStatisticsListener.onUrlChanged(url, filename);
            OTVLog.d(TAG, "Load Completed :" + filename);
        }

    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                            IOException exception, boolean wasCanceled) {

        Uri uri = loadEventInfo.uri;
        // The null guard covers only the URI in this log line.
        String uriStr = (uri != null) ? uri.toString() : "null";
        OTVLog.e(TAG, "Enter with loadEventInfo.uri = " + uriStr
                + " IOException =  " + exception.getMessage() + ", wasCanceled = " + wasCanceled);

        // Utils.parseException reduces the exception to a type, code and message, used both for
        // the log and for the HTTP error report.
        ExceptionContent content = Utils.parseException(exception);

        OTVLog.e(TAG, "exception type = " + content.getType()
                + ", code = " + content.getCode()
                + ", message = " + content.getMessage());

        // Only a parsed type of 1 with a code of 400 or more is reported, so a 404 reaches
        // onHttpError while a 302, or any other type, is only logged.
        if( content.getType() == 1 &&
                content.getCode() >= 400 &&
                mNetworkStatisticsListener != null){
            mNetworkStatisticsListener.onHttpError(content.getCode(), content.getMessage());
        }

        // The stall check runs for every load error, whether or not an HTTP error was reported
        // above.
        checkStalledEvent(exception, wasCanceled);
        OTVLog.e(TAG, OTVLog.LEAVE);
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        OTVLog.d(TAG, "Load Started");
        // Like the stall flag, this is set only when a listener is present, so the first load
        // started after a listener is installed is the one reported.
        if (mOnInfoListener != null && !mLoadStartFired) {
            mLoadStartFired = true;
            // 798: first load started
            mOnInfoListener.onInfo(mMediaPlayer.get(), 798, 0);
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                    MediaLoadData mediaLoadData) {
        OTVLog.v(TAG, "Upstream Discarded");
    }

    /**
     * Each setter replaces the previous listener; passing null turns that notification off.
     */
    public void setNetworkStatisticsListener(OTVVideoView.OnNetworkStatisticsListener listener) {
        mNetworkStatisticsListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setSourceBitrateChangedListener(OTVMediaPlayer.SourceBitrateChangedListener listener) {
        mSourceBitrateChangedListener = listener;
    }
}
