/*
 * An abstract Android view model that also observes a lifecycle, shared by the screens' view
 * models. When attached to an owner's lifecycle, onCreate records the owner, gathers the
 * subclass's observers plus the configs repository, registers them on that lifecycle, and then
 * calls the onInitialized hook. onDestroy unregisters the same set, but only for owners that opt
 * in through LifecycleEventFilter. Rx subscriptions go into one shared container that is emptied
 * when the view model is cleared. Config values are read through the configs repository.
 */
package com.calmetra.vodafonetv.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calmetra.vodafonetv.repository.ConfigsRepository;

import app.settings.AppUtils2;
import app.catalog.list.item.DateCategory;
import app.onboarding.OnboardingManager;
import app.onboarding.SessionStateController;
import app.ui.focus.LifecycleEventFilter;
import app.image.loading.RailViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {
    /**
     * Holds every subscription passed to addDisposable. clearDisposables uses clear rather than
     * dispose, so it disposes the held subscriptions but leaves the container open for later adds.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final SessionStateController sessionSettings;
    public final OnboardingManager repository;
    public final ConfigsRepository configsRepository;
    /**
     * Null until onCreate runs, then the owner from the most recent onCreate.
     */
    public LifecycleOwner lifecycleOwner;

    public final Map<String, List<DateCategory>> observersByKey;

    public BaseViewModel(@NonNull Application application, @NonNull SessionStateController sessionSettings, @NonNull OnboardingManager repository, @NonNull ConfigsRepository configsRepository) {
        super(application);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        this.observersByKey = new HashMap<>();
        new ArrayList<>();
        getClass().getSimpleName();
        this.sessionSettings = sessionSettings;
        this.repository = repository;
        this.configsRepository = configsRepository;
    }

    /**
     * Synchronized on this view model, like clearDisposables, so an add and a clear from different
     * threads cannot interleave.
     */
    synchronized public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    synchronized public void clearDisposables() {
        getClass().getSimpleName();
        disposables.size();

        RailViewUtils.getClassName(lifecycleOwner);
        disposables.clear();
    }

    /**
     * Retrieves a configuration value from the application's configurations.
     *
     * @param configKey The key of the configuration value to be retrieved.
     * @return The configuration value associated with the specified key, or null if not found.
     */
    public String getConfigValue(ConfigsRepository.ConfigKey configKey) {
        String result = null;
        // A null key returns null without touching the repository.
        if (configKey != null) {
            Map<String, String> configMap = getConfigMap(configKey);
            // The map fetched for the key is indexed by the key's string value, so a key missing
            // from the map also yields null.
            result = configMap.get(configKey.getValue());
        }

        return result;
    }

    /**
     * Retrieves the configuration map for the given key.
     *
     * @param key The key of the configuration map to retrieve.
     * @return A Map of String keys and values, or an empty map when there is no configurations repository.
     */
    @NonNull
    public Map<String, String> getConfigMap(ConfigsRepository.ConfigKey key) {
        // If the repository is absent, a new empty map is returned, so getConfigValue yields null
        // instead of failing.
        if (configsRepository != null) {
            return configsRepository.getConfigs(key);
        } else {
            return new HashMap<>();
        }
    }

    public String getPlatform() {
        return AppUtils2.getUdid();
    }

    /**
     * A null owner makes this a no-op. The list itself must not be null, and in androidx removing
     * an observer that was never added has no effect.
     */
    public final void removeObservers(LifecycleOwner lifecycleOwner, List<LifecycleObserver> lifecycleObservers) {
        if (Objects.isNull(lifecycleOwner)) {
            return;
        }

        for (LifecycleObserver lifecycleObserver : lifecycleObservers) {
            getClass().getSimpleName();
            RailViewUtils.getClassName(lifecycleOwner);
            RailViewUtils.getClassName(lifecycleObserver);

            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
    }

    @Override
    public void onCleared() {
        getClass().getSimpleName();
        RailViewUtils.getClassName(lifecycleOwner);
        // Subscriptions are disposed before the framework's own clearing runs.
        clearDisposables();
        super.onCleared();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Builds the observer list with the subclass's observers first, treating null as none, and
        // configsRepository always last.
        lifecycleOwner = owner;
        getClass().getSimpleName();
        RailViewUtils.getClassName(owner);

        List<LifecycleObserver> observers = new ArrayList<>();
        List<LifecycleObserver> lifecycleObservers = getLifecycleObservers();
        if (Objects.nonNull(lifecycleObservers)) {
            observers.addAll(lifecycleObservers);
        }
        observers.add(configsRepository);

        // An owner whose filter accepts ON_CREATE first loses any earlier registration of these
        // observers and all pending subscriptions, so this onCreate starts from a clean state.
        if (owner instanceof LifecycleEventFilter &&
                ((LifecycleEventFilter) owner).accepts(Lifecycle.Event.ON_CREATE)) {
            removeObservers(owner, observers);
            clearDisposables();
        }

        if (owner != null) {
            for (LifecycleObserver lifecycleObserver : observers) {
                getClass().getSimpleName();
                RailViewUtils.getClassName(owner);
                RailViewUtils.getClassName(lifecycleObserver);

                // When an observer is added to a lifecycle already past CREATED, androidx replays
                // the missed events to it, so late registration still brings each repository up to
                // the owner's state.
                owner.getLifecycle().addObserver(lifecycleObserver);
            }
        }

        // Runs after registration, so subclass setup here can rely on the repositories already
        // observing the owner.
        onInitialized();
    }

    public void onInitialized() {
    }

    /**
     * May return null, which is treated as empty. The base class adds configsRepository itself.
     * onDestroy calls this again, so it must return the same instances it gave in onCreate, or
     * removal will miss them.
     */
    public abstract List<LifecycleObserver> getLifecycleObservers();

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        getClass().getSimpleName();
        RailViewUtils.getClassName(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        getClass().getSimpleName();
        RailViewUtils.getClassName(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        getClass().getSimpleName();
        RailViewUtils.getClassName(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        getClass().getSimpleName();
        RailViewUtils.getClassName(owner);

        // Without an accepting filter, the observers stay registered here and the disposables are
        // left for onCleared.
        if (owner instanceof LifecycleEventFilter &&
                ((LifecycleEventFilter) owner).accepts(Lifecycle.Event.ON_DESTROY)) {
            List<LifecycleObserver> observers = new ArrayList<>();
            List<LifecycleObserver> lifecycleObservers = getLifecycleObservers();
            if (Objects.nonNull(lifecycleObservers)) {
                observers.addAll(lifecycleObservers);
            }
            observers.add(configsRepository);
            removeObservers(owner, observers);
        }
    }

    public interface LifecycleCallback {
    }
}
