/*
 * Starts the application process: it builds the dependency-injection component, hands the
 * component's worker factories to WorkManager, starts a background thread for font loading, picks
 * a video resolution from screen height, and registers activity, process-lifecycle, crash and
 * animation-scale observers. ActivityTracker records the last started and resumed activities, and
 * CrashHandler reads them to tell whether a crash repeats the one that caused the last restart.
 * When it is not a repeat, CrashHandler schedules a relaunch of SplashActivity built by
 * createRestartIntent, then calls shutdown. shutdown undoes the onCreate registrations and
 * releases the HDMI manager, so it expects onCreate to have run first.
 */
package com.calmetra.vodafonetv;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.calmetra.vodafonetv.general.services.NotificationService;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.core.AnimatorScaleObserver;
import app.core.AppStartConsumer;
import app.core.FontLoadCallback;
import app.core.FontLoader;
import app.core.SharedListener;
import app.config.AppConfig;
import app.config.ConfigProperties;
import app.di.component.AppComponent;
import app.di.component.AppModule;
import app.di.component.MapWorkerFactory;
import app.access.control.EventDispatcher;
import app.catalog.AudienceType;
import app.catalog.DeviceType;
import app.catalog.ServiceType;
import app.catalog.StartupStep;
import app.settings.AppUtils2;
import app.onboarding.AppEventBus;
import app.image.loading.RailViewUtils;
import app.account.AppBackgroundEvent;
import app.tv.client.lib.events.AppForegroundEvent;
import app.events.AppEvents;
import hdmi.audio.HdmiManager;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class App extends VodafoneTVLibApp implements HasAndroidInjector
{
    /**
     * Resolution label set in onCreate from the display height; it reads "720p" until onCreate has
     * run.
     */
    public static String videoResolution = "720p";

    /**
     * Global animator duration scale, read in onCreate with a default of 1 when the setting is
     * missing; it holds 0 until then.
     */
    public static float animatorDurationScale = 0;

    /**
     * Tracker registered in onCreate and set to null by shutdown; CrashHandler reads its
     * startedActivity to detect a crash right after a restart.
     */
    public ActivityTracker lifecycleCallbacks;

    /**
     * Resolver on which settingsObserver is registered for the animator-duration-scale setting.
     */
    public ContentResolver contentResolver;

    public ContentObserver settingsObserver;

    /**
     * Activity injector taken from the AppComponent in onCreate and handed out by androidInjector.
     */
    public DispatchingAndroidInjector<Object> injector;

    /**
     * Factory given to WorkManager so that workers are created from the component's worker
     * provider map.
     */
    public MapWorkerFactory workerFactory;

    @NonNull
    public static App getInstance()
    {
        // The cast fails with a ClassCastException if the library context's application is not an
        // App.
        return (App) getContext().getApplicationContext();
    }

    @NonNull
    public static Intent createRestartIntent(@NonNull Context context, @Nullable Throwable throwable)
    {
        // The two extras travel with the relaunched SplashActivity, and CrashHandler later reads
        // them from the started activity's intent; the Throwable is stored as a Serializable
        // extra.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("extra_app_exception_restarted", true);
        intent.putExtra("extra_app_exception_last_exception", throwable);
        // These flags open a new task and clear the old one, so after a restart the splash screen
        // is the only activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public AndroidInjector<Object> androidInjector()
    {
        return injector;
    }

    @NonNull
    @Override
    public List<StartupStep> getDefaultFeatures() {
        // No default startup steps are declared for this application.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ServiceType> getAvailableModules() {
        // The list from AppUtils2.getType must be mutable because PLAYER is appended to it; PLAYER
        // is added even if the list already holds it.
        List<ServiceType> list = AppUtils2.getType(getContext());
        list.add(ServiceType.PLAYER);
        return list;
    }

    @Override
    public void onPreInit() {
    }

    @Override
    public void initSubsystem(@Nullable EventDispatcher.EventDispatcherConfig config) {
        // The config argument is not used; the superclass always receives SharedListener.INSTANCE.
        super.initSubsystem(SharedListener.INSTANCE);
    }



    @Override
    public void onEventInit() {
        // When no properties are available, every poster-size map below is left as it is.
        ConfigProperties properties = AppConfig.getProperties();
        if (properties != null) {
            // Each statement follows one pattern: loadResolutions reads three keys that share a
            // prefix and end in "fk", "tep" and "stp", plus the bare prefix. putAll then merges
            // the result into one RailViewUtils map, overwriting matching entries and keeping the
            // others.
            RailViewUtils.posterSizesByResolutionB.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.p.tlm.b.fk",
                                                                          "k.s.p.s.p.tlm.b.tep",
                                                                          "k.s.p.s.p.tlm.b.stp"), "k.s.p.s.p.tlm.b"));
            RailViewUtils.posterSizesByResolutionC.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.p.tlm.s.fk",
                                                                          "k.s.p.s.p.tlm.s.tep",
                                                                          "k.s.p.s.p.tlm.s.stp"), "k.s.p.s.p.tlm.s"));
            RailViewUtils.posterSizesByResolutionD.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.p.r.fk",
                                                                          "k.s.p.s.p.r.tep",
                                                                          "k.s.p.s.p.r.stp"), "k.s.p.s.p.r"));
            RailViewUtils.posterSizesByResolutionE.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.bn.r.fk",
                                                                          "k.s.p.s.bn.r.tep",
                                                                          "k.s.p.s.bn.r.stp"), "k.s.p.s.bn.r"));
            RailViewUtils.posterSizesByResolutionF.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.bn.clu.fk",
                                                                          "k.s.p.s.bn.clu.tep",
                                                                          "k.s.p.s.bn.clu.stp"), "k.s.p.s.bn.clu"));
            RailViewUtils.posterSizesByResolutionG.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.bn.tlm.fk",
                                                                          "k.s.p.s.bn.tlm.tep",
                                                                          "k.s.p.s.bn.tlm.stp"), "k.s.p.s.bn.tlm"));
            RailViewUtils.posterSizesByResolutionH.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.bn.tvg.fk",
                                                                          "k.s.p.s.bn.tvg.tep",
                                                                          "k.s.p.s.bn.tvg.stp"), "k.s.p.s.bn.tvg"));
            RailViewUtils.posterSizesByResolutionI.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.bn.z.fk",
                                                                          "k.s.p.s.bn.z.tep",
                                                                          "k.s.p.s.bn.z.stp"), "k.s.p.s.bn.z"));
            RailViewUtils.posterSizesByResolutionJ.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.bg.pi.fk",
                                                                          "k.s.p.s.bg.pi.tep",
                                                                          "k.s.p.s.bg.pi.stp"), "k.s.p.s.bg.pi"));
            RailViewUtils.posterSizesByResolutionK.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.bg.p.fk",
                                                                          "k.s.p.s.bg.p.tep",
                                                                          "k.s.p.s.bg.p.stp"), "k.s.p.s.bg.p"));
            RailViewUtils.posterSizesByResolutionL.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.pi.fk",
                                                                          "k.s.p.s.cl.pi.tep",
                                                                          "k.s.p.s.cl.pi.stp"), "k.s.p.s.cl.pi"));
            RailViewUtils.posterSizesByResolutionM.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.epg.fk",
                                                                          "k.s.p.s.cl.epg.tep",
                                                                          "k.s.p.s.cl.epg.stp"), "k.s.p.s.cl.epg"));
            RailViewUtils.posterSizesByResolutionN.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.p.fk",
                                                                          "k.s.p.s.cl.p.tep",
                                                                          "k.s.p.s.cl.p.stp"), "k.s.p.s.cl.p"));
            // The maps are filled independently, so the order of these statements does not affect
            // the result.
            RailViewUtils.posterSizesByResolutionS.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.f.fk",
                                                                          "k.s.p.s.cl.f.tep",
                                                                          "k.s.p.s.cl.f.stp"), "k.s.p.s.cl.f"));
            RailViewUtils.posterSizesByResolutionO.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.c.pi.fk",
                                                                          "k.s.p.s.cl.c.pi.tep",
                                                                          "k.s.p.s.cl.c.pi.stp"), "k.s.p.s.cl.c.pi"));
            RailViewUtils.posterSizesByResolutionP.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.c.epg.fk",
                                                                          "k.s.p.s.cl.c.epg.tep",
                                                                          "k.s.p.s.cl.c.epg.stp"), "k.s.p.s.cl.c.epg"));
            RailViewUtils.posterSizesByResolutionQ.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.c.p.fk",
                                                                          "k.s.p.s.cl.c.p.tep",
                                                                          "k.s.p.s.cl.c.p.stp"), "k.s.p.s.cl.c.p"));
            RailViewUtils.posterSizesByResolutionR.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.f.r.fk",
                                                                          "k.s.p.s.f.r.tep",
                                                                          "k.s.p.s.f.r.stp"), "k.s.p.s.f.r"));
            RailViewUtils.posterSizesByResolutionT.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.tlm.fk",
                                                                          "k.s.p.s.cl.tlm.tep",
                                                                          "k.s.p.s.cl.tlm.stp"), "k.s.p.s.cl.tlm"));
            RailViewUtils.posterSizesByResolutionU.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.cl.c.tlm.fk",
                                                                          "k.s.p.s.cl.c.tlm.tep",
                                                                          "k.s.p.s.cl.c.tlm.stp"), "k.s.p.s.cl.c.tlm"));
            // This is the last map filled; a new poster-size map needs its own statement of the
            // same form here.
            RailViewUtils.posterSizesByResolutionV.putAll(RailViewUtils.loadResolutions(properties,
                    Arrays.asList(
                            "k.s.p.s.c.a.tlm.fk",
                                                                          "k.s.p.s.c.a.tlm.tep",
                                                                          "k.s.p.s.c.a.tlm.stp"), "k.s.p.s.c.a.tlm"));
        }
    }

    @Override
    public void onCreate()
    {
        // deviceType and formFactor are assigned before super.onCreate, so anything the
        // superclass's onCreate reads from them already holds the TV values.
        deviceType = AudienceType.TV;
        formFactor = DeviceType.TV;

        super.onCreate();

        // Each setup section below is bracketed by a timestamp, and its elapsed milliseconds are
        // stored in a local.
        long beg = System.currentTimeMillis();

        // instantiate a new AppComponent from app module
        AppComponent component = new AppComponent(new AppModule(), this, null);

        // bind workerfactory map
        workerFactory = new MapWorkerFactory(component.workerFactories());
        workerFactory.workerProviders = component.workerFactories();

        // bind actvity injectors map
        injector = component.activityInjector();

        long c = System.currentTimeMillis() - beg;

        beg = System.currentTimeMillis();

        // WorkManager.initialize accepts only one call per process, so it must run here, once,
        // with the custom factory.
        WorkManager.initialize(this, new Configuration.Builder().setWorkerFactory(workerFactory).build());

        long d = System.currentTimeMillis() - beg;

        beg = System.currentTimeMillis();

        // Initialise the UI loader
        HandlerThread loaderThread = new HandlerThread("uiLoader");
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that is not alive.
        loaderThread.start();

        Handler h = new Handler(loaderThread.getLooper());

        // FontLoadCallback receives this counter, starting at 4, together with the loader thread;
        // FontLoader is posted to that thread through h, so font loading runs off the main thread.
        AtomicInteger pendingCommands = new AtomicInteger(4);
        FontLoadCallback callback = new FontLoadCallback(this, pendingCommands, loaderThread);
        h.post(new FontLoader(this, callback, h));

        long e = System.currentTimeMillis() - beg;

        DisplayMetrics metrics = VodafoneTVLibApp.getContext().getResources().getDisplayMetrics();

        int height = metrics.heightPixels;

        // For example, a height of 720 gives "720p", 1080 or 1440 gives "1080p", and 2160 or more
        // gives "4K". heightPixels depends on the current orientation.
        if (height < 1080) {
            videoResolution = "720p";

        } else if (height < 2160) {
            videoResolution = "1080p";

        } else {
            videoResolution = "4K";
        }

        // The new ActivityTracker is stored in lifecycleCallbacks as it is registered, and both
        // shutdown and CrashHandler rely on that field.
        beg = System.currentTimeMillis();

        // register lifecycle callbacks
        registerActivityLifecycleCallbacks(lifecycleCallbacks
            = new ActivityTracker());

        long f = System.currentTimeMillis() - beg;

        beg = System.currentTimeMillis();

        // Observing ProcessLifecycleOwner delivers ON_START and ON_STOP for the process as a
        // whole, not for each activity.
        AppLifecycleTracker appTracker = new AppLifecycleTracker();

        // app background/foreground trackers
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appTracker);

        long g = System.currentTimeMillis() - beg;

        // CrashHandler keeps the existing default handler so it can still delegate every uncaught
        // exception to it.
        beg = System.currentTimeMillis();

        // Set a custom exception handler responsible for restarting the app,
        // in cause of an uncaught exception
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(Thread.getDefaultUncaughtExceptionHandler()));

        long h1 = System.currentTimeMillis() - beg;

        // The current scale is read once here; later changes reach the app through the observer
        // registered below.
        beg = System.currentTimeMillis();

        // Get the animation scale settings
        animatorDurationScale = Settings.Global.getFloat(getContentResolver(),
            Settings.Global.ANIMATOR_DURATION_SCALE, 1);

        // Register a settings observer to detect animation scale changes
        contentResolver = getContentResolver();

        Uri animationDurationScaleUri
            = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE);

        settingsObserver = new AnimatorScaleObserver(this, null);

        // Passing true for notifyForDescendants also reports changes to URIs below the setting's
        // URI.
        contentResolver.registerContentObserver(
            animationDurationScaleUri, true, settingsObserver);

        long i = System.currentTimeMillis() - beg;

        // The HDMI manager is created only when no instance exists, so an existing singleton is
        // kept.
        beg = System.currentTimeMillis();

        // initialize HDMI manager
        HdmiManager.INSTANCE = HdmiManager.INSTANCE != null ? HdmiManager.INSTANCE : new HdmiManager();

        long j = System.currentTimeMillis() - beg;
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(new ActivityManager.MemoryInfo());
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
        // Termination also kills the process through shutdown(true).
        shutdown(true);
    }

    /**
     * Tears down in order: activity callbacks, the debounced tracker subscription,
     * NotificationService, the tracker reference, the library state, the HDMI receiver and audio
     * callback, and the HDMI manager; it kills the process only if asked. The tracker is
     * dereferenced without a null check, so this must run once, after onCreate.
     */
    public final void shutdown(boolean killProcess) {
        // unregister the activity lifecycle callbacks
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);

        ActivityTracker tracker = lifecycleCallbacks;
        // Disposing stops the AppStartConsumer subscription created in the ActivityTracker
        // constructor, and the field is nulled so it is not disposed twice.
        if (tracker.disposable != null) {
            tracker.disposable.dispose();
            tracker.disposable = null;
        }

        // Stops the notification service that ActivityTracker starts when SplashActivity is
        // created.
        stopService(new Intent(this, NotificationService.class));


        lifecycleCallbacks = null;
        VodafoneTVLibApp.tearDown();

        // release HDMI manager
        if (HdmiManager.INSTANCE != null) {
            Application application = VodafoneTVLibApp.instance;
            Context context = application == null ? null : application.getApplicationContext();
            context.unregisterReceiver(HdmiManager.INSTANCE.hdmiReceiver);

            // unregisterAudioDeviceCallback exists only from API 23 (M), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                HdmiManager.INSTANCE.audioManager.unregisterAudioDeviceCallback(HdmiManager.INSTANCE.customAudioDeviceCallback);
            }
        }
        if (HdmiManager.INSTANCE != null) {
            HdmiManager.INSTANCE.release();
        }

        // Clearing the singleton makes the next onCreate build a fresh HdmiManager.
        HdmiManager.INSTANCE = null;

        // Killing its own PID normally does not return; System.exit(10) is reached only if it
        // does.
        if (killProcess) {
            // kill this process immediately
            android.os.Process.killProcess(android.os.Process.myPid());

            System.exit(10);
        }
    }

    @Override
    public void onShutdown() {

    }

    /**
     * Class defined in order to keep track of existing Activities
     * and perform other operations when they are created/started/resumed
     */
    public class ActivityTracker implements ActivityLifecycleCallbacks
    {
        /**
         * Only onActivityDestroyed emits here, sending false when the activity count reaches zero.
         * Because of the 500 ms debounce, two such emissions within 500 ms reach AppStartConsumer
         * as one.
         */
        public final io.reactivex.subjects.Subject<Boolean> eventSubject = io.reactivex.subjects.PublishSubject.<Boolean>create();

        /**
         * Subscription created in the constructor and disposed and nulled by shutdown.
         */
        public io.reactivex.disposables.Disposable disposable;

        /**
         * Weak references keep the tracker from holding destroyed activities in memory; the
         * referenced activity may already be gone.
         */
        public WeakReference<Activity> resumedActivity;

        /**
         * Replaced on every start and cleared only when the count reaches zero; CrashHandler reads
         * it.
         */
        public WeakReference<Activity> startedActivity;

        /**
         * The last resumed activity that is not a PlaybackActivity; it is not cleared when the
         * count reaches zero.
         */
        public WeakReference<Activity> nonPlaybackActivity;

        /**
         * Incremented on create and decremented on destroy, so it counts activities that exist
         * rather than ones that are started.
         */
        public int startedCount;

        /**
         * The application this tracker belongs to.
         */
        public final App app = App.this;

        ActivityTracker()
        {
            // The debounced stream is both subscribed to and observed on the main thread, so
            // AppStartConsumer runs there.
            disposable = eventSubject.debounce(500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AppStartConsumer(this));
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle)
        {
            activity.getLocalClassName();

            startedCount += 1;

            // Only a SplashActivity that is not finishing starts the notification service. Any
            // exception while starting it is caught, so activity creation carries on.
            if (activity instanceof SplashActivity)
            {
                try {
                    if (!activity.isFinishing()) {
                        // start notification service
                        Intent notificationIntent = new Intent(activity.getApplicationContext(), NotificationService.class);

                        try {
                            if (!activity.isFinishing()) AppUtils2.startService(activity.getApplicationContext(), notificationIntent);

                        } catch (Exception e) {
                            if (notificationIntent.getComponent() != null)
                            {
                                notificationIntent.getComponent().getClassName();
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity)
        {
            activity.getLocalClassName();

            startedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity)
        {
            activity.getLocalClassName();

            // Every resume replaces resumedActivity, while nonPlaybackActivity is updated only for
            // activities other than PlaybackActivity.
            resumedActivity = new WeakReference<>(activity);

            // define a non-playback activity
            if (!(activity instanceof PlaybackActivity))
            {
                nonPlaybackActivity = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity)
        {
            activity.getLocalClassName();
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity)
        {
            activity.getLocalClassName();
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle)
        {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity)
        {
            activity.getLocalClassName();

            // Example: create A (1), create B (2), destroy B (1), destroy A (0). Only the last
            // step clears the references and emits false.
            startedCount -= 1;

            if (startedCount == 0)
            {
                resumedActivity = startedActivity = null;

                eventSubject.onNext(false);
            }
        }
    }

    /**
     * Class used to track the application lifecycle (if it enters background/foreground)
     */
    public class AppLifecycleTracker implements LifecycleObserver
    {
        /**
         * ON_STOP is delivered after the last activity of the process stops; it pushes events to
         * both AppEvents and AppEventBus subjects.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onEnterBackground()
        {
            AppEvents.appGoingToBackgroundSubject.onNext(new AppBackgroundEvent());

            AppEventBus.appForegroundChanges.onNext(true);
        }

        /**
         * ON_START fires when the first activity of the process starts again; the foreground event
         * and a resetRequests signal are pushed.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onEnterForeground()
        {
            AppEvents.appComingFromBackgroundSubject.onNext(new AppForegroundEvent());

            AppEventBus.resetRequests.onNext(true);
        }
    }

    /**
     * Handler for an uncaught exception in the whole app. <br>
     * Schedules a restart of the app through the splash screen, unless the
     * same exception is thrown again right after such a restart
     */
    public class CrashHandler implements Thread.UncaughtExceptionHandler
    {
        /**
         * The handler that was the default before this one was installed; both branches of
         * uncaughtException delegate to it.
         */
        public Thread.UncaughtExceptionHandler previousHandler;

        public CrashHandler(Thread.UncaughtExceptionHandler previousHandler)
        {
            this.previousHandler = previousHandler;
        }

        /**
         * Decides whether to schedule a restart by comparing the new throwable with the one stored
         * in the last started activity's intent.
         */
        @Override
        public void uncaughtException(@NonNull Thread thread, @NonNull Throwable t)
        {
            // get last started activity, in order to check whether it came from a restart
            WeakReference<Activity> startedActivityRef = lifecycleCallbacks != null
                ? lifecycleCallbacks.startedActivity
                : null;

            Activity startedActivity = startedActivityRef != null
                ? startedActivityRef.get()
                : null;

            // True only when the last started activity was launched with the restart flag set by
            // createRestartIntent.
            boolean alreadyRestarted = startedActivity != null
                && startedActivity.getIntent().getBooleanExtra(
                    "extra_app_exception_restarted", false);

            Throwable lastException = startedActivity != null
                ? (Throwable) startedActivity.getIntent()
                .getSerializableExtra("extra_app_exception_last_exception")
                : null;

            String lastKnownActivityClassName = startedActivity != null
                ? startedActivity.getClass().getSimpleName()
                : null;

            // restart only in cause of no intent for restart, or throwable being different
            // (either class or data received) to the one related to the restart
            if (!(alreadyRestarted && lastException != null
                && t.getClass() == lastException.getClass()
                && lastException.getStackTrace().length > 0
                && t.getStackTrace()[0].equals(lastException.getStackTrace()[0])
                && Objects.equals(t.getMessage(), lastException.getMessage())))
            {
                // Reached unless the crash repeats the one that caused the restart: same class,
                // same top stack frame and same message. Example: the same NullPointerException at
                // the same frame right after a restart skips this branch and does not restart.
                Intent restartIntent = createRestartIntent(App.this
                        .getApplicationContext(), t);


                // FLAG_ONE_SHOT lets the pending intent be sent only once.
                PendingIntent intent = PendingIntent.getActivity(App.this.getApplicationContext(),
                        0, restartIntent, PendingIntent.FLAG_ONE_SHOT);

                AlarmManager manager = (AlarmManager) (App.this.getBaseContext().getSystemService(Context.ALARM_SERVICE));
                // An RTC alarm 100 ms ahead fires the relaunch after this process has gone away,
                // without waking the device.
                manager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent);

                // now delegate to the previous handler so it
                // processes (not restart though) the exception
                previousHandler.uncaughtException(thread, t);
                // false keeps shutdown from killing the process itself; it only undoes the app's
                // registrations.
                App.this.shutdown(false);
            }
            else
            {
                // On a repeated crash no alarm is set, so the app is not relaunched and the
                // exception goes only to the previous handler.
                previousHandler.uncaughtException(thread, t);
            }
        }
    }
}
