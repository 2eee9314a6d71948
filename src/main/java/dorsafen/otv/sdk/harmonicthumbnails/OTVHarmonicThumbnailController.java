/*
 * Runs thumbnail fetching on a dedicated looper thread. start stores the URI, reports preparing,
 * and starts DownloadThread, whose handler runs taskRunner. It then waits a second and hands a new
 * view to the listener. Each run parses the manifest and reports thumbnails, an error code or
 * noThumbnails, and reschedules itself after the playlist's target duration while the stream is
 * not ended. stop clears the listener's thumbnails, drops the URI and quits the looper. A listener
 * must be set before start, because start and taskRunner call it without a null check.
 */
package dorsafen.otv.sdk.harmonicthumbnails;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.NetworkOnMainThreadException;
import android.os.SystemClock;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.utility.Utils;

import org.json.JSONException;

public class OTVHarmonicThumbnailController {
    private static final String TAG = "OTVHarmonicController";
    private final Context pContext;
    private OTVHarmonicThumbnailListener listener = null;
    public String requestUri = null;
    /**
     * Replaced by the playlist's target duration before each reschedule.
     */
    public long taskIntervalInMs = 600000;


    /**
     * Null until DownloadThread runs; stop quits it only if it has been set.
     */
    private Looper mDownloadThreadLooper;
    public class DownloadThread extends Thread {
        @Override
        public void run() {
            Looper.prepare();
            // mHandler is assigned here, on the new thread, which then sends the first message
            // itself, so the message never meets a handler that does not exist yet. start()'s 1 s
            // sleep lets the looper be set before a stop() can quit it.
            mDownloadThreadLooper = Looper.myLooper();
            mHandler = new DownloadThreadHandler();
            Message msg = Message.obtain();
            msg.what = MSG_DOWNLOAD_THUMBNAILS;
            mHandler.sendMessage(msg);
            Looper.loop();
        }
    }

    /**
     * Created on DownloadThread, so it is bound to that thread's looper and taskRunner runs there,
     * not on the main thread.
     */
    public class DownloadThreadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DOWNLOAD_THUMBNAILS) {
                post(taskRunner);
            }
        }
    }

    private Handler mHandler;
    public static final int MSG_DOWNLOAD_THUMBNAILS = 1;
    /**
     * Each run creates a fresh parser and reports only the thumbnails from this parse.
     */
    public Runnable taskRunner = () -> {
        HarmonicThumbnailPlaylist playlist = null;
        try {
            HarmonicThumbnailParser parser = new HarmonicThumbnailParser();
            playlist = parser.parse(requestUri);
            if (playlist != null) {
                listener.thumbnailUpdate(playlist.getThumbnails());
            }
        } catch (Exception e) {
            // Maps JSONException to 1 and NetworkOnMainThreadException to 2; any other exception
            // maps to -1.
            int errorCode;
            if (e instanceof JSONException) {
                errorCode = HARMONIC_ERROR_JSON_EXCEPTION;
            } else if (e instanceof NetworkOnMainThreadException) {
                errorCode = HARMONIC_ERROR_NETWORK_ON_MAIN_THREAD;
            } else {
                errorCode = HARMONIC_ERROR_UNKNOWN;
            }

            listener.error(errorCode);

        } finally {
            // Runs after success and after failure; after an exception playlist is still null, so
            // error is followed by noThumbnails.
            if (playlist != null) {
                // Ended streams are not polled again. Example: a live target duration of 6000
                // schedules the next run 6 s later.
                if (!playlist.getIsEnded()) {
                    taskIntervalInMs = playlist.getTargetDurationInMs();
                    Message msg = Message.obtain();
                    msg.what = MSG_DOWNLOAD_THUMBNAILS;
                    OTVLog.d(TAG, "Sending MSG_DOWNLOAD_THUMBNAILS after " + taskIntervalInMs);
                    mHandler.sendMessageDelayed(msg, taskIntervalInMs);
                }
            } else {
                // Also reached when the URI is null or the manifest download failed.
                listener.noThumbnails();
            }
        }
    };
    public static final int HARMONIC_ERROR_UNKNOWN = -1;
    public static final int HARMONIC_ERROR_JSON_EXCEPTION = 1;
    public static final int HARMONIC_ERROR_NETWORK_ON_MAIN_THREAD = 2;

    public void setThumbnailListener(OTVHarmonicThumbnailListener listener) {
        this.listener = listener;
    }


    public OTVHarmonicThumbnailController(Context context) {
        pContext = context;
    }

    public void start(String uri) {
        requestUri = uri;
        listener.preparing();
        // Under unit tests no thread is started and nothing is fetched, but a view is still
        // prepared.
        if (!Utils.isUTTest()) {
            DownloadThread downloadThread = new DownloadThread();
            downloadThread.start();
            SystemClock.sleep(1000);
        }
        OTVHarmonicThumbnailView thumbnailView = new OTVHarmonicThumbnailView(pContext);
        listener.prepared(thumbnailView);
    }

    public void stop()
    {
        if(listener != null)
        {
            // The check lets stop run even when no listener was ever set.
            listener.thumbnailUpdate(null);
        }
        // A run that reads the URI after this point gets a null playlist and reports noThumbnails.
        requestUri = null;
        if( mDownloadThreadLooper != null)
        {
            // Quitting discards queued messages, including a pending delayed refresh, and ends
            // Looper.loop.
            mDownloadThreadLooper.quit();
        }
    }
}
