package com.calmetra.vodafonetv.general.worker;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.result.BaseResult;
import app.access.control.NtpClock;
import app.settings.DateTimeUtils;
import app.worker.handlers.BaseWorkerResolver;
import app.worker.handlers.StateUpdateTask;
import app.launch.DateUtils;
import app.catalog2.model.UpdateState;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base for workers that finish asynchronously through CompositeDisposable future while acting as LifecycleOwner for
 * their observers. Subclasses must end through finishWithProgress, finishWithFailure or complete,
 * or the future never resolves.
 */
public abstract class BaseWorker extends ListenableWorker implements LifecycleOwner {

    /**
     * Field initialisers run after the super constructor, so input data is already available. The
     * value is fixed for this worker's lifetime.
     */
    public final UpdateState priority = isInForeground() ? UpdateState.Dirty : UpdateState.DirtyUpdate;

    public final AtomicReference<CallbackToFutureAdapter.Completer<ListenableWorker.Result>> completerRef = new AtomicReference<>();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public Handler handler;

    public BaseWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Gets the value of the provided key from the provided {@link Data} object.
     * If the input parameters is null or the key is empty, returns null.
     */
    public static String getInputString(Data input, String key) {
        return (input == null || TextUtils.isEmpty(key)) ? null : input.getString(key);
    }

    /**
     * Puts the provided key-value pair on the provided {@link Data.Builder} only if the key is not
     * empty.
     */
    public static void putStringIfNotEmpty(Data.Builder builder, String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            builder.putString(key, value);
        }
    }

    public abstract void doWork();

    public abstract List<DefaultLifecycleObserver> getLifecycleObservers();

    /**
     * Called only for preparing one time events to execute when this worker is starting.
     */
    public void onPrepare() {
    }

    /**
     * Shares the lock with disposal in cleanup, so CompositeDisposable subscription is never added while the
     * container is being disposed.
     */
    public synchronized void registerObserver(final Disposable disposable) {
        subscriptions.add(disposable);
    }

    public boolean shouldRunMaintenance() {
        return isInForeground() || isInMaintenanceWindow();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void finishWithProgress(int progress) {

        // The window is copied from input to output so the next chained worker receives it as
        // input.
        final String outputStartTime = getInputString(getInputData(), "OUTPUT_MAINT_START_TIME");
        final String outputEndTime = getInputString(getInputData(), "OUTPUT_MAINT_END_TIME");

        final Data.Builder builder = new Data.Builder();
        if (!TextUtils.isEmpty("OUTPUT_PROGRESS")) {
            builder.putInt("OUTPUT_PROGRESS", progress);
        }
        putStringIfNotEmpty(builder, "OUTPUT_MAINT_START_TIME", outputStartTime);
        putStringIfNotEmpty(builder, "OUTPUT_MAINT_END_TIME", outputEndTime);

        final Data data = builder.build();
        getClass().getSimpleName();
        // Cleanup runs before completion, so observers and subscriptions are torn down before the
        // result is delivered.
        cleanup();
        complete(Result.success(data));
    }

    /**
     * Checks if the input data flags the application as being in foreground.
     *
     * @return {@code true} if in foreground, {@code false} if not.
     */
    public boolean isInForeground() {

        final Data inputData = getInputData();

        return inputData != null && !TextUtils.isEmpty("INPUT_IS_IN_FOREGROUND") && inputData
            .getBoolean("INPUT_IS_IN_FOREGROUND", false);
    }

    public boolean isInMaintenanceWindow() {

        // Reads the OUTPUT_* keys as input. It relies on CompositeDisposable preceding chained worker, such as
        // GeneralWorker, having written them as output.
        final String maintStart = getInputString(getInputData(), "OUTPUT_MAINT_START_TIME");
        final String maintEnd = getInputString(getInputData(), "OUTPUT_MAINT_END_TIME");

        return isWithinWindow(maintStart, maintEnd);
    }

    /**
     * Checks if the current time is between the provided times.
     *
     * @param windowStart start time
     * @param windowEnd end time
     *
     * @return {@code true} if current time is between the provided, {@code false} if not.
     */
    public boolean isWithinWindow(String windowStart, String windowEnd) {

        boolean inside = false;

        if (!TextUtils.isEmpty(windowStart) && !TextUtils.isEmpty(windowEnd)) {

            final Calendar start = DateTimeUtils.parseTimeToCalendar(windowStart);
            final Calendar end = DateTimeUtils.parseTimeToCalendar(windowEnd);

            if (end != null) {

                // Puts the parsed time of day onto today's date, so only the clock time is
                // compared.
                final Calendar startCalendar = NtpClock.getState().getCalendar();
                DateUtils.copyFields(startCalendar, start, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
                    Calendar.SECOND, Calendar.MILLISECOND);
                final Calendar endCalendar = NtpClock.getState().getCalendar();
                DateUtils.copyFields(endCalendar, end, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND,
                    Calendar.MILLISECOND);
                final Calendar nowCalendar = NtpClock.getState().getCalendar();

                startCalendar.get(Calendar.HOUR_OF_DAY);
                startCalendar.get(Calendar.MINUTE);
                startCalendar.get(Calendar.SECOND);

                endCalendar.get(Calendar.HOUR_OF_DAY);
                endCalendar.get(Calendar.MINUTE);
                endCalendar.get(Calendar.SECOND);

                nowCalendar.get(Calendar.HOUR_OF_DAY);
                nowCalendar.get(Calendar.MINUTE);
                nowCalendar.get(Calendar.SECOND);

                // Both bounds are exclusive. A window crossing midnight, e.g. 23:00 to 02:00, has
                // its end before its start here, so it holds the times after 23:00 or before 02:00.
                inside = endCalendar.before(startCalendar)
                    ? nowCalendar.after(startCalendar) || nowCalendar.before(endCalendar)
                    : nowCalendar.after(startCalendar) && nowCalendar.before(endCalendar);
            }
        }

        return inside;
    }

    /**
     * To be called before the worker finishes. Moves the lifecycle to destroyed, disposes the
     * subscriptions and releases the handler.
     */
    public void cleanup() {

        // The DESTROYED transition is posted, so it runs after this method returns, on the
        // handler's looper.
        if (handler != null) {
            handler.post(new StateUpdateTask(this, Lifecycle.State.DESTROYED));
        }

        for (final DefaultLifecycleObserver handler : getLifecycleObservers()) {
            handler.onDestroy(this);
        }

        synchronized (this) {
            subscriptions.clear();
        }

        // Cleared last, so CompositeDisposable later cleanup call posts nothing further.
        handler = null;
    }

    public final void complete(@NonNull ListenableWorker.Result result) {

        final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer = completerRef.get();

        // Does nothing while no completer is stored.
        if (completer == null) {
            getClass().getSimpleName();
            return;
        }

        getClass().getSimpleName();
        completer.set(result);
    }

    /**
     * To be called before the worker finishes because of an error. Cleans up and completes the
     * worker with CompositeDisposable failure result.
     *
     * @param result the failed result.
     */
    public void finishWithFailure(BaseResult result) {

        getClass().getSimpleName();
        cleanup();

        complete(Result.failure());
    }

    @NonNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {

        // CallbackToFutureAdapter runs the resolver immediately, so the future exists before
        // doWork, which may complete synchronously.
        final ListenableFuture<Result> future =
            CallbackToFutureAdapter.getFuture(new BaseWorkerResolver(this));

        // The handler binds to the calling thread's looper. Lifecycle order: CREATED is posted,
        // observers get onCreate, then onPrepare runs, then doWork.
        handler = new Handler();
        handler.post(new StateUpdateTask(this, Lifecycle.State.CREATED));

        for (final DefaultLifecycleObserver handler : getLifecycleObservers()) {
            handler.onCreate(this);
        }

        onPrepare();

        doWork();

        return future;
    }

}
