/*
 * Starts a Single that prepares a session and a region selection. If the API_PHOENIX feature is
 * off, it emits a failed ConnectResult at once. Otherwise a SessionHolder wraps a
 * RecordingResponseCallback, which holds the same result and emitter, and the region tracker's
 * lock is taken first. When a region is required, the selection is cleared and a retrying
 * ClickHandler runs with the configured region ids. Otherwise the session is cleared and the
 * outcome depends on whether a region is still selected. Every path ends through the callback's
 * holder and observer, and so through onSuccess.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.AccessControlManager;
import app.access.control.TrackerFactory;
import app.kaltura.request.KalturaRequestManager;
import app.kaltura.request.ClickHandler;
import app.checkout.result.CheckoutResult;
import region.Region;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PhoenixConnectTask implements io.reactivex.SingleOnSubscribe {
    public final ProgramSource repository;

    public PhoenixConnectTask(ProgramSource repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter singleEmitter) {
        ProgramSource repository = this.repository;
        Objects.requireNonNull(repository);
        ProgramSource.ConnectResult result = new ProgramSource.ConnectResult();
        // The failure carries an InvalidArgsException, is emitted as a success value, and no
        // request or lock is touched.
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            InvalidArgsException exception = new InvalidArgsException("PHOENIX API NOT AVAILABLE");
            result.success = false;
            result.error = exception;
            result.result = null;
            singleEmitter.onSuccess(result);
        } else {
            // The listener read back below is this same RecordingResponseCallback, so its holder
            // is result and its observer is singleEmitter.
            KalturaRequestManager.SessionHolder request = repository.new SessionHolder(new RecordingResponseCallback(repository, result, singleEmitter));
            TrackerFactory tracker = TrackerFactory.getInstance();
            try {
                // The lock call may block. If the thread is interrupted, the failure is emitted
                // and the method returns before any session or region change.
                tracker.acquireRegionLock();
            } catch (InterruptedException exception) {
                RecordingResponseCallback callback = (RecordingResponseCallback) request.listener;
                CheckoutResult callbackResult = callback.holder;
                callbackResult.success = false;
                callbackResult.error = exception;
                callbackResult.result = null;
                callback.observer.onSuccess(callbackResult);
                return;
            }
            // After reset, the ids are read from a new getInstance() call rather than from
            // tracker. They are then passed with the request to ClickHandler.
            if (tracker.isRegionRequired()) {
                tracker.clearSelectedRegion();
                TrackerFactory currentTracker = TrackerFactory.getInstance();
                List<Integer> ids = currentTracker.getConfiguredRegionList();
                repository.new RetryRequest(true, new ClickHandler(request, ids, currentTracker), true).execute();
            } else {
                // The selection is cleared only when the tracker reports a region, so an empty
                // tracker is left as is.
                if (!tracker.hasNoRegion()) {
                    tracker.clearSelectedRegion();
                }
                // The session is cleared before the selected region is read, so the outcome below
                // depends on the tracker state after these calls.
                request.clearSession();
                Region sessionInfo = tracker.getSelectedRegion();
                // With session info, success is reported directly. Without it, onResponse(null)
                // decides the outcome.
                if (sessionInfo != null) {
                    new ArrayList<>().add(sessionInfo);
                    RecordingResponseCallback callback = (RecordingResponseCallback) request.listener;
                    CheckoutResult callbackResult = callback.holder;
                    callbackResult.success = true;
                    callback.observer.onSuccess(callbackResult);
                } else {
                    ((RecordingResponseCallback) request.listener).onResponse(null);
                }
            }
        }
    }
}
