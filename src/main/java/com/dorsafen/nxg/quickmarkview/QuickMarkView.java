package com.dorsafen.nxg.quickmarkview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.watermark.pull.WatermarkListener;
import app.watermark.pull.PullModeHelper;
import app.watermark.pull.WatermarkView;
import app.watermark.pull.BlobRequest;
import app.watermark.pull.ErrorListener;
import app.watermark.pull.LogSink;
import app.watermark.pull.PullMarker;

import app.player.watermark.WatermarkLogger;

/**
 * Inherits the
 * <a href="https://developer.android.com/reference/android/view/View.html">android.view.View</a>
 * class to achieve the rendering of the visible watermark.
 */
public class QuickMarkView extends View implements WatermarkView {

    /**
     * The fields are public, and the helper is given this view as its WatermarkView.
     */
    public PullModeHelper helper;

    /**
     * Written by updateView, possibly off the UI thread, and read once per onDraw.
     */
    public Bitmap bitmap = null;
    public Rect bounds = new Rect(0, 0, 0, 0);

    public LogSink logger;


    /**
     * Create the QuickMarkView view.
     *
     * @param context  A reference to the current application context from the host. This shall be an instance of the
     *                 <a href="https://developer.android.com/reference/android/app/Activity.html">android.app.Activity</a>
     *                 class of the view otherwise the view is not redrawn on updates.
     * @param blobUrl  The url of the BLOB API.
     * @param token    The content token of the stream.
     * @param apiKey   The API key.
     * @param pullMarker  the marker object.
     * @param listener the listener object to listen for new layout, or null if not used.
     * @param errorListener the error listener object to listen to error.
     * @param logger   This log sink enable to redirect the log produced by The View.
     */
    public QuickMarkView(@NonNull Context context, @NonNull String blobUrl, @NonNull String token, @Nullable String apiKey, @NonNull PullMarker pullMarker, @Nullable WatermarkListener listener, @NonNull ErrorListener errorListener, @Nullable LogSink logger) throws BadParameterException {
        super(context);
        this.logger = logger;
        // Pull-mode setup: the helper receives URL, token and key and holds the requester used by
        // start2 and setToken.
        helper = new PullModeHelper(token, apiKey, blobUrl, pullMarker, listener, errorListener, logger, this);
    }

    /**
     * Create the QuickMarkView view.
     *
     * @param context  A reference to the current application context from the host. This shall be an instance of the
     *                 <a href="https://developer.android.com/reference/android/app/Activity.html">android.app.Activity</a>
     *                 class of the view otherwise the view is not redrawn on updates.
     * @param pushMarker  the marker object.
     * @param listener the listener object to listen for new layout, or null if not used.
     * @param errorListener the error listener object to listen to error.
     * @param logger   This log sink enable to redirect the log produced by The View.
     */
    public QuickMarkView(@NonNull Context context, @NonNull PullMarker pushMarker, @Nullable WatermarkListener listener, @NonNull ErrorListener errorListener, @Nullable LogSink logger) throws BadParameterException {
        super(context);
        this.logger = logger;
        // Built without a URL or token. Methods check helper.pullMode to decide whether start2,
        // setToken or updateBlob is allowed.
        helper = new PullModeHelper(pushMarker, listener, errorListener, logger, this);
    }

    public QuickMarkView(@NonNull Context context, @NonNull AttributeSet attrs) throws BadParameterException {
        super(context, attrs);

        // Always throws, so the view cannot be inflated from layout XML and must be built in code.
        throw new BadParameterException(("Not Implemented: Create the view dynamically"));
    }

    public QuickMarkView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) throws BadParameterException {
        super(context, attrs, defStyleAttr);

        throw new BadParameterException(("Not Implemented: Create the view dynamically"));
    }

    @NonNull
    public static String getVersion() {
        return "0.0.0";
    }

    /**
     * Start pull mode. Calls getBlob if not already started, or restarts it after an error.
     * @throws ForbiddenMethodException  if called while in push mode
     * @throws StartFailedException  if the pull request could not be issued
     */
    public void start2() throws ForbiddenMethodException, StartFailedException {
        if (helper.pullMode){
            // A second start while running is only logged; after an error the call falls through
            // and restarts.
            if (helper.started && !helper.hasError) {
                if (helper.logger != null) ((WatermarkLogger) helper.logger).log.e("Helper - ignored call to start(): already started");
            } else {
                if (helper.hasError && helper.logger != null) ((WatermarkLogger) helper.logger).log.e("Helper - start() after an error - restarting");
                // Flags are cleared before the request so that a restart begins from a clean
                // state.
                helper.requestCancelled = false;
                helper.hasError = false;
                if (!helper.requester.fetchBlob(null)) {
                    helper.hasError = true;
                    throw new StartFailedException("getBlob failed (internal error)");
                }
                // Set only after requestBlob returns true; a failure throws and leaves started
                // unchanged.
                helper.started = true;
            }
        } else {
            throw new ForbiddenMethodException("start call forbidden in push mode");
        }
    }

    /**
     * (push mode only)
     * Parse the provided blob and render the watermark layout. The changes can be accessed by calling `getSurfaceId()`.
     * @param blob the blob provided by the client.
     * @param checkTamper the tamper check flag passed to the blob parser.
     * @throws BlobParsingException if the blob parsing failed.
     * @throws ForbiddenMethodException if called while in pull mode.
     */
    public void updateBlob(@NonNull byte[] blob, boolean checkTamper) throws BlobParsingException, ForbiddenMethodException {
        if (!helper.pullMode) {
            // The parsed result is read back through getSurfaceId.
            helper.core.updateBlob(blob, checkTamper);
        } else {
            throw new ForbiddenMethodException("updateBlob call forbidden in pull mode");
        }
    }

    /**
     * update the view with the bitmap of SurfaceId.
     * @param bytes the encoded bitmap to display.
     */
    public void updateView(@NonNull byte[] bytes) {
        if (logger != null) ((WatermarkLogger) logger).log.e("update view");
        // decodeByteArray returns null for undecodable bytes, which clears the drawn watermark on
        // the next draw.
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        Activity activity = getActivity();
        if (activity != null) {
            // Invalidation is posted to the UI thread because this method may run on another
            // thread. With no Activity in the context chain, no redraw is requested.
            activity.runOnUiThread(this::invalidate);
        }
    }

    /**
     * Get the QuickMarkId of the current surface. The object is managed by the helper and the reference must not be modified.
     * @return the surface QuickMarkId, or null.
     */
    @Nullable
    public String getSurfaceId() {
        // Helper-owned value; callers must not modify it.
        return helper.core.currentBlobId;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        measure(0, 0);

        bounds.left = 0;
        bounds.top = 0;
        bounds.bottom = getHeight();
        bounds.right = getWidth();

        // Read into a local once so that a concurrent updateView cannot change it between the null
        // check and drawing.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null){
            // A null source rect means the whole bitmap, scaled to fill bounds.
            canvas.drawBitmap(bitmap, null, bounds, null);
        }
    }

    // Walks the context wrappers up to the hosting Activity, if any.
    @Nullable
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            // Unwrapping stops at the first context that is not a wrapper, so a chain without an
            // Activity yields null.
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }


    /**
     * Set the token. Allowed only in pull mode. If pull mode was started and stopped on an error, a new pull request is issued.
     * @param token the token provided by the client
     * @throws BadParameterException if token is null or empty
     * @throws StartFailedException  if the helper failed issuing a pull request
     * @throws ForbiddenMethodException  if called while in push mode
     */
    public void setToken(@NonNull String token) throws BadParameterException, ForbiddenMethodException, StartFailedException {
        if (helper.pullMode) {
            if (token == null || token.isEmpty()) {
                throw new BadParameterException("the token string cannot be null or empty");
            }
            BlobRequest requester = helper.requester;
            if (token.isEmpty()) {
                throw new BadParameterException("the token string cannot be null or empty");
            }
            // The new token is stored on the requester. A request is issued only when pull mode
            // had started and then stopped on an error.
            requester.token = token;

            if (helper.started && helper.hasError) {
                helper.requestCancelled = false;
                helper.hasError = false;
                // The error state is cleared before the request, as in start2.
                if (!helper.requester.fetchBlob(null)) {
                    helper.hasError = true;
                    throw new StartFailedException("getBlob failed");
                }
            }
        } else {
            throw new ForbiddenMethodException("call to setToken is forbidden in push mode");
        }
    }

}
