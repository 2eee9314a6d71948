package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.AccessControlManager;
import app.access.control.ConnectionTracker;
import app.kaltura.request.KalturaRequestManager;
import app.api.TrackerIdsCallback;
import app.checkout.result.CheckoutResult;
import app.session.model.InitObj2;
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
        // When the API is unavailable the task fails at once with an InvalidArgsException and
        // sends no request. result.result is cleared so the failed result carries no payload.
        if (!AccessControlManager.isApiAvailable(AccessControlManager.ApiType.API_PHOENIX)) {
            InvalidArgsException exception = new InvalidArgsException("PHOENIX API NOT AVAILABLE");
            result.success = false;
            result.error = exception;
            result.result = null;
            ((io.reactivex.SingleEmitter) singleEmitter).onSuccess(result);
        } else {
            // The callback owns result and singleEmitter, so every later branch reports through
            // request.callback rather than through the local result.
            KalturaRequestManager.CallbackRequest request = repository.new CallbackRequest(new ConnectCallback(repository, result, singleEmitter));
            ConnectionTracker tracker = ConnectionTracker.getInstance();
            try {
                // An interrupt while waiting is reported as a failed result that carries the
                // InterruptedException.
                tracker.awaitReady();
            } catch (InterruptedException exception) {
                ConnectCallback callback = (ConnectCallback) request.callback;
                CheckoutResult callbackResult = callback.result;
                callbackResult.success = false;
                callbackResult.error = exception;
                callbackResult.result = null;
                ((io.reactivex.SingleEmitter) callback.emitter).onSuccess(callbackResult);
            }
            // After reset, the ids are read from a new getInstance() call rather than from
            // tracker. They are then passed with the request to TrackerIdsCallback.
            if (tracker.needsRefresh()) {
                tracker.reset();
                ConnectionTracker currentTracker = ConnectionTracker.getInstance();
                List<Integer> ids = currentTracker.getIds();
                repository.new RetryRequest(true, new TrackerIdsCallback(request, ids, currentTracker), true).execute();
            } else {
                // An uncleared tracker is reset before the request proceeds.
                if (!tracker.isCleared()) {
                    tracker.reset();
                }
                request.proceed();
                InitObj2 sessionInfo = tracker.getSessionInfo();
                // With session info, success is reported directly. Without it, onResult(null)
                // decides the outcome.
                if (sessionInfo != null) {
                    new ArrayList<>().add(sessionInfo);
                    ConnectCallback callback = (ConnectCallback) request.callback;
                    CheckoutResult callbackResult = callback.result;
                    callbackResult.success = true;
                    ((io.reactivex.SingleEmitter) callback.emitter).onSuccess(callbackResult);
                } else {
                    ((ConnectCallback) request.callback).onResult(null);
                }
            }
        }
    }
}
