/*
 * Tracks library startup as a small state machine and republishes dispatcher results as Rx
 * streams. start moves from Idle to Initializing and registers an asset request. A
 * DeviceCheckResult then either registers a session request or enters Error with its reason, and
 * an NtpSyncResult ends in either Initialized or ClockSyncRequired. Every state change is emitted
 * on stateSubject as a LibInitStatus, and EmptyResult and AuthErrorHolder events are forwarded
 * unchanged to their own subjects.
 */
package app.onboarding;

import androidx.annotation.NonNull;

import app.catalog.AccessError;
import app.catalog.ServiceType;
import app.access.control.EventDispatcher;
import app.account.AuthErrorHolder;
import app.content.merge.AssetKindList;
import app.content.merge.RequestSession;
import app.result.DeviceCheckResult;
import app.result.EmptyResult;
import app.result.NtpSyncResult;
import app.catalog2.LibInitStatus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionStateController
{
    public enum State
    {
        Idle,
        Initializing,
        Initialized,
        ClockSyncRequired,
        Error
    }

    public State state;
    public final Subject<LibInitStatus> stateSubject;
    public final Subject<EmptyResult> eventSubject;
    public final Subject<AuthErrorHolder> analyticsSubject;

    public SessionStateController()
    {
        // Serialized subjects let onNext be called from the background event threads.
        stateSubject = PublishSubject.<LibInitStatus>create().toSerialized();
        eventSubject = PublishSubject.<EmptyResult>create().toSerialized();
        analyticsSubject = PublishSubject.<AuthErrorHolder>create().toSerialized();
        state = State.Idle;
        EventDispatcher.registerOnce(this);
        // Emits Idle at once. A PublishSubject does not replay, so observers that subscribe later
        // never see this value.
        setState(state);
    }

    public void start()
    {
        // Error and ClockSyncRequired can be retried: they drop to Idle so that initialization
        // starts again. From Initializing or Initialized, the current state is only emitted again
        // and no new request is sent.
        if (State.Error.equals(state) || State.ClockSyncRequired.equals(state)) {
            setState(State.Idle);
        }
        if (State.Idle.equals(state)) {
            setState(State.Initializing);
            EventDispatcher.register(new AssetKindList(ServiceType.PLAYER,ServiceType.ANALYTICS));
        } else {
            setState(state);
        }
    }

    public void setState(@NonNull State value)
    {
        state = value;
        stateSubject.onNext(new LibInitStatus(value, null));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DeviceCheckResult params)
    {
        if (params.allowed) {
            EventDispatcher.register(new RequestSession());
        } else {
            State error = State.Error;
            DeviceCheckResult.DeviceCheckReason info = params.reason;
            // Set directly rather than through setState, so the denial reason travels with the
            // Error status.
            state = error;
            stateSubject.onNext(new LibInitStatus(error, info));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyResult msg)
    {
        Objects.requireNonNull(msg);
        EmptyResult event = msg;
        eventSubject.onNext(event);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NtpSyncResult holder)
    {
        boolean success = holder.success;
        // Only syncFailed decides the next state.
        if (!holder.syncFailed) {
            setState(State.Initialized);
        } else {
            setState(State.ClockSyncRequired);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(AuthErrorHolder holder)
    {
        AccessError errorHandler = holder.errorHandler;
        analyticsSubject.onNext(holder);
    }
}
