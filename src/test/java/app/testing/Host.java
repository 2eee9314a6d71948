package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmetra.analytics.services.BatchService;
import com.calmetra.vodafonetv.general.services.NotificationService;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vodafone.vtv.atv.es.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.Properties;
import java.util.function.Predicate;

import androidx.fragment.app.Fragment;

import app.catalog.list.ScreenGdprUI;
import app.ftu.LoginFragment;
import app.ftu.PrivacyFragment;
import standin.StandInServer;

/** What the tests share: the stand-in servers, the app's way to its screens, and what a screen shows. */
public final class Host {

    /** The household's master user (stubs/data/household.json). */
    public static final String USER = "anna@household.test";
    public static final String PASSWORD = "harbour-42";

    /** One turn of waiting: the main looper runs 100 ms of its (paused) clock, the background threads 50 ms of real time. */
    private static final int TURNS_20S = 400;

    private Host() {
    }

    /**
     * Starts the stand-in servers with fresh data on the ports that the app's own environment config asset names (as
     * the app reads it, through its assets); returns the base URL.
     */
    public static String freshStandIn() {
        Properties env = new Properties();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("env_config.properties")) {
            env.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String dms = env.getProperty("NextDMSHop");
        String ntp = env.getProperty("NtpServers");
        int httpPort = Uri.parse(dms).getPort();
        int ntpPort = Integer.parseInt(ntp.substring(ntp.lastIndexOf(':') + 1));
        return StandInServer.start(httpPort, ntpPort).baseUrl();
    }

    /** Starts the launcher activity as the launcher does (ACTION_MAIN, CATEGORY_LAUNCHER). */
    public static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Lets the main looper and the background threads run for about the given real time. */
    public static void idle(long millis) {
        for (long i = 0; i < millis / 50; i++) {
            turn();
        }
    }

    /**
     * Waits (up to 20 s) until the activity starts another one, then creates that one from the intent as Android would
     * and returns it; null when none is started.
     */
    public static Activity nextScreen(Activity from) {
        for (int i = 0; i < TURNS_20S; i++) {
            turn();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    return Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** Waits (up to 20 s) until the activity shows a dialog; returns it, or null. */
    public static Dialog nextDialog(Activity on) {
        for (int i = 0; i < TURNS_20S; i++) {
            turn();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Lets the notification service show the PIN pad the screen asked for, then types the PIN on the remote. */
    public static void enterPin(NotificationActivity on, String pin) {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        for (int i = 0; i < 50 && on.notificationView.getVisibility() != View.VISIBLE; i++) {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                service.onStartCommand(intent, 0, 1);
            }
            idle(200);
        }
        View pad = on.notificationView.findViewById(R.id.pnkv_pin_input);
        for (char digit : pin.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + digit - '0';
            long down = SystemClock.uptimeMillis();
            pad.dispatchKeyEventPreIme(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, key, 0));
            pad.dispatchKeyEventPreIme(new KeyEvent(down, down, KeyEvent.ACTION_UP, key, 0));
            idle(100);
        }
        idle(1000);
    }

    /**
     * Signs the household's master user in on the first-time screens as a user does, then agrees on the privacy step
     * that follows the sign-in.
     */
    public static void signInOnFtu(FTUActivity ftu) {
        enterCredentials(ftu);
        agreeOnPrivacy(ftu);
    }

    /**
     * Signs the household's master user in as a user does: the welcome screen's sign-in button, then the user name and
     * the password on the sign-in screen.
     */
    public static void enterCredentials(FTUActivity ftu) {
        idle(500);
        ftu.findViewById(R.id.btn_sign_in).performClick();
        idle(1000);
        LoginFragment login = (LoginFragment) ftu.getSupportFragmentManager()
                .findFragmentById(ftu.binding.fragmentContainer.getId());
        login.binding.secondInput.setText(USER);
        login.binding.firstButton.performClick();
        idle(1000);
        login.binding.firstInput.setText(PASSWORD);
        login.binding.firstButton.performClick();
    }

    /**
     * Waits (up to 20 s) until the first-time screens show their privacy step; returns it, or null when they go on
     * without one.
     */
    public static PrivacyFragment privacyStep(FTUActivity ftu) {
        for (int i = 0; i < TURNS_20S && shadowOf(ftu).peekNextStartedActivity() == null; i++) {
            turn();
            Fragment step = ftu.getSupportFragmentManager().findFragmentById(ftu.binding.fragmentContainer.getId());
            if (step instanceof PrivacyFragment && ((PrivacyFragment) step).binding != null) {
                return (PrivacyFragment) step;
            }
        }
        return null;
    }

    /** Passes the privacy step as a user who agrees does: each of its screens' main button (continue, agree) in turn. */
    public static void agreeOnPrivacy(FTUActivity ftu) {
        PrivacyFragment privacy = privacyStep(ftu);
        ScreenGdprUI pressed = null;
        for (int i = 0; privacy != null && i < TURNS_20S && shadowOf(ftu).peekNextStartedActivity() == null; i++) {
            ScreenGdprUI shown = privacy.screens.stream().filter(s -> !s.isAlreadyShown()).findFirst().orElse(null);
            if (shown != null && shown != pressed) {
                pressed = shown;
                privacy.binding.secondButton.performClick();
            }
            turn();
        }
    }

    /**
     * Brings the app to the signed-in state the way the program does on a first start: fresh stand-in, the launcher
     * activity, the first-time screens with the master user's sign-in; returns the screen the first-time flow opens
     * once the user is signed in (the worker preload).
     */
    public static Activity signedIn() {
        freshStandIn();
        SplashActivity splash = launch();
        Activity screen = nextScreen(splash);
        if (screen == null) {
            // The clock's first query may go unanswered; the app asks again after its 10 s timeout.
            screen = nextScreen(splash);
        }
        if (!(screen instanceof FTUActivity)) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            throw new IllegalStateException("the first start did not open the first-time screens: " + screen
                    + " (session " + splash.viewModel.sessionSettings.state + ", stage " + splash.stage + ", asked "
                    + StandInServer.get().requests() + ", " + waiting() + ")"
                    + (dialog == null ? "" : "\n" + visibleTexts(dialog.getWindow().getDecorView())));
        }
        signInOnFtu((FTUActivity) screen);
        Activity next = nextScreen(screen);
        if (next == null) {
            throw new IllegalStateException("the sign-in did not finish:\n" + visibleTexts(screen.getWindow().getDecorView()));
        }
        return next;
    }

    /**
     * Ends the app's process and starts the app again, as a device does after the app was closed: what it stored
     * (settings, database) stays, everything it held in memory goes (see ShadowApp).
     */
    public static void restart() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /**
     * Runs the work that WorkManager handed to the system's JobScheduler as the system does once the work's delay has
     * passed: WorkManager's job service is created and started with the job's id and extras; returns what it answered.
     */
    public static boolean runScheduledWork(java.util.UUID workId) throws ReflectiveOperationException {
        return runJob(RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler.class)
                .getAllPendingJobs().stream().filter(info -> workId.toString().equals(info.getExtras()
                        .getString("EXTRA_WORK_SPEC_ID"))).findFirst().orElseThrow());
    }

    /** Runs a job of the system's JobScheduler as the system does once its delay has passed (see runScheduledWork). */
    public static boolean runJob(android.app.job.JobInfo job) throws ReflectiveOperationException {
        android.app.job.JobService service = (android.app.job.JobService) Robolectric.buildService(Class.forName(
                job.getService().getClassName()).asSubclass(android.app.Service.class)).create().get();
        // The system's own constructor: (callback, namespace, job id, extras, transient extras, clip, grant flags, ...).
        java.lang.reflect.Constructor<?> parameters = java.util.Arrays.stream(android.app.job.JobParameters.class
                .getDeclaredConstructors()).filter(c -> c.getParameterCount() > 3).findFirst().orElseThrow();
        Object[] values = new Object[parameters.getParameterCount()];
        Class<?>[] types = parameters.getParameterTypes();
        for (int i = 0; i < values.length; i++) {
            values[i] = i == 2 ? job.getId() : i == 3 ? job.getExtras() : i == 4 ? job.getTransientExtras()
                    : types[i] == int.class ? 0 : types[i] == boolean.class ? false : null;
        }
        parameters.setAccessible(true);
        return service.onStartJob((android.app.job.JobParameters) parameters.newInstance(values));
    }

    /**
     * Runs the analytics batch service that the app asked the system to start, as the system does, and waits (up to
     * 20 s) until the stand-in's collector holds an event that the test looks for; returns all it received.
     */
    public static List<JsonElement> collected(Predicate<JsonObject> sought) {
        Intent start;
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (start != null && !start.getComponent().getClassName().endsWith(".BatchService"));
        if (start != null) {
            Robolectric.buildService(BatchService.class, start).create().startCommand(0, 1);
        }
        for (int i = 0; i < TURNS_20S && StandInServer.get().store().analyticsEvents().stream()
                .noneMatch(e -> sought.test(e.getAsJsonObject())); i++) {
            turn();
        }
        return StandInServer.get().store().analyticsEvents();
    }

    /** The texts that the shown views of the tree hold, one per line, in drawing order. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** Which links of the session start the current bus has no subscriber for, and where the app's threads stand. */
    private static String waiting() {
        org.greenrobot.eventbus.EventBus bus = app.access.control.EventDispatcher.instance.eventBus;
        StringBuilder out = new StringBuilder("unhandled:");
        for (Class<?> event : new Class<?>[] {app.content.merge.AssetKindList.class, app.result.DeviceCheckResult.class,
                app.content.merge.RequestSession.class, app.result.NtpSyncResult.class}) {
            out.append(bus.hasSubscriberForEvent(event) ? "" : " " + event.getSimpleName());
        }
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            for (StackTraceElement frame : stack) {
                if (!frame.getClassName().startsWith("java.") && !frame.getClassName().startsWith("jdk.")) {
                    out.append("; ").append(thread.getName()).append(" at ").append(frame);
                    break;
                }
            }
        });
        return out.toString();
    }

    private static void turn() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Signs the household in as a first start does and follows the screens the app opens to the home menu. */
    public static com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity homeMenu() {
        Activity screen = signedIn();
        while (screen != null && !(screen instanceof com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity)) {
            screen = nextScreen(screen);
        }
        if (screen == null) {
            throw new IllegalStateException("the start did not reach the home menu");
        }
        idle(2000);
        return (com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity) screen;
    }
}
