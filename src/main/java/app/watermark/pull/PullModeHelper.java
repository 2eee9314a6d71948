package app.watermark.pull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dorsafen.nxg.quickmarkview.BadParameterException;

import app.player.watermark.WatermarkLogger;


/**
 * Blob pull mode helper
 */

public class PullModeHelper implements ErrorListener {

    /** debugging */
    public LogSink logger;
    /** listener which callback is fed with errors */
    public ErrorListener errorListener;

    /** Can show if fetching the blob has failed at least once */
    public boolean failed      = false;
    /** set once an error has been reported */
    public boolean hasError    = false;
    /** True if a pending request was cancelled by the last cancel() call **/
    public boolean requestCancelled;
    /**
     * Set once the first blob request was made.
     */
    public boolean started;
    /** true if watermarking is in pull mode **/
    public final boolean pullMode;
    /** blob image refresh running thread */
    public final BlobCore core;

    /** Handle pull mode requests to remote server */
    @VisibleForTesting
    public BlobRequest requester;

    /**
     * Constructor : save needed 'external' parameters
     */
    public PullModeHelper(@NonNull String    token, @Nullable String secretCode, @NonNull String url,
                          @NonNull PullMarker signatureCalculator, @Nullable WatermarkListener listener,
                          @NonNull ErrorListener errorListener, @Nullable LogSink logger,
                          @NonNull WatermarkView view )
            throws BadParameterException {
        // Token and url must be non-empty; secretCode, listener and logger may be null.
        if (token == null || token.isEmpty()) {
            throw new BadParameterException("token cannot be null or empty");
        }
        if (url == null || url.isEmpty()) {
            throw new BadParameterException("url cannot be null or empty");
        }
        if (signatureCalculator == null) {
            throw new BadParameterException("signatureCalculator cannot be null");
        }
        if (errorListener == null) {
            throw new BadParameterException("errorListener cannot be null");
        }
        initHelper("Pull Mode", errorListener, logger);
        pullMode = true;
        // The helper passes itself; its onError sets hasError before forwarding to errorListener.
        requester = new BlobRequest(url, token, secretCode, this, logger, this);
        // Passing this as blobRefresher gives the core a blob timer and enables blob refresh.
        core = new BlobCore(logger, errorListener, signatureCalculator, listener, view, this);
    }

    /** Pull Mode requests error handling */
    @Override
    public void onError(@NonNull PullModeError error, @NonNull String details) {
        // Set before forwarding, so it holds even if the listener throws.
        hasError = true;
        errorListener.onError(error, details);
    }

    /** initialization common to both operating modes */
    public final void initHelper(@NonNull String mode, @NonNull ErrorListener errorListener, @Nullable LogSink logger) {

        this.logger        = logger;
        this.errorListener = errorListener;
        if (logger != null) {
            ((WatermarkLogger) logger).log.e("Helper - " + mode);
        }
    }

    /** Stop blob refresh + picture refreshing threads */
    public void cancel() {
        // Locks the same object as BlobCore's image swap and rotation. Timers are paused only when
        // images are loaded; otherwise they are left as they are.
        synchronized (this.core) {
            if ((core.images != null) && (!core.images.isEmpty())) {
                if (core.blobTimer != null) {
                    core.blobTimer.pause();
                }
                if (core.imageTimer != null) {
                    core.imageTimer.pause();
                }
            }
        }
        // Push mode has no requester, so only pull mode cancels network calls.
        if (pullMode) {
            BlobRequest blobRequest = requester;
            if (blobRequest.logger != null) {
                ((WatermarkLogger) blobRequest.logger).log.e("[NS] cancel request");
            }
            boolean cancelled = false;
            // requestCancelled reflects only this call: false when no request was in progress.
            if (blobRequest.inProgress) {
                if (blobRequest.logger != null) {
                    ((WatermarkLogger) blobRequest.logger).log.e("[NS] a request is being cancelled");
                }
                // cancel every queued, running and synchronous call of the HTTP client
                blobRequest.client.dispatcher().cancelAll();
                // The flag is cleared here once the calls are cancelled.
                blobRequest.inProgress = false;
                cancelled = true;
            }
            requestCancelled = cancelled;
        }
    }

    /**
     * Constructor for Push mode
     */
    public PullModeHelper(@NonNull PullMarker signatureCalculator, @Nullable WatermarkListener listener,
                   @NonNull ErrorListener errorListener, @Nullable LogSink logger,
                   @NonNull WatermarkView view )
            throws BadParameterException {

        // Push mode takes no token or url; requester stays null and the core gets no refresher, so
        // there is no blob timer.
        if (signatureCalculator == null)
        {
            throw new BadParameterException("signatureCalculator cannot be null");
        }
        if (errorListener == null) {
            throw new BadParameterException("errorListener cannot be null");
        }
        initHelper("Push Mode", errorListener, logger);
        pullMode = false;
        core = new BlobCore(logger, errorListener, signatureCalculator, listener, view, null);
    }
}
