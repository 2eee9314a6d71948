/*
 * Keeps WorkManager-related state in a view model: a completion event without payload, an integer
 * progress event, a string list of pending work and a WorkManager instance. Other code reads these
 * public fields directly, while lifecycle handling stays with the base class.
 */
package com.calmetra.vodafonetv.viewmodel.preload;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.WorkManager;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;

import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.onboarding.OnboardingManager;
import app.onboarding.SessionStateController;

import java.util.ArrayList;
import java.util.List;

public class WorkerPreloadViewModel extends BaseViewModel {
    public final SingleDispatchLiveData<Void> completionEvent;
    public final QueuedLiveData<Integer> progressEvent;
    public final List<String> pendingWork;
    /**
     * Unlike the other fields this is not final, so code outside the constructor can replace it.
     */
    public WorkManager workManager;

    public WorkerPreloadViewModel(@NonNull Application application,
                                  @NonNull SessionStateController sessionStateController,
                                  @NonNull OnboardingManager onboardingManager,
                                  @NonNull ConfigsRepository configsRepository) {
        super(application, sessionStateController, onboardingManager, configsRepository);
        completionEvent = new SingleDispatchLiveData<>();
        progressEvent = new QueuedLiveData<>();
        // Fetched with the same Application that was handed to the base class.
        workManager = WorkManager.getInstance(application);
        pendingWork = new ArrayList<>();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Only forwards to the base class; nothing is enqueued here.
        super.onCreate(owner);
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Gives callers null rather than a list, so no observers come from this class.
        return null;
    }
}
