package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;
import com.vodafone.vtv.atv.es.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;

import app.ftu.LoginFragment;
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

    /**
     * Signs the household's master user in on the first-time screens as a user does: the welcome screen's sign-in
     * button, then the user name and the password on the sign-in screen.
     */
    public static void signInOnFtu(FTUActivity ftu) {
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
     * Brings the app to the signed-in state the way the program does on a first start: fresh stand-in, the launcher
     * activity, the first-time screens with the master user's sign-in; returns the screen the first-time flow opens
     * once the user is signed in (the worker preload).
     */
    public static Activity signedIn() {
        freshStandIn();
        SplashActivity splash = launch();
        Activity screen = nextScreen(splash);
        if (!(screen instanceof FTUActivity)) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            throw new IllegalStateException("the first start did not open the first-time screens: " + screen
                    + " (session " + splash.viewModel.sessionSettings.state + ", stage " + splash.stage + ", asked "
                    + StandInServer.get().requests() + ")"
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

    /** The texts that the shown views of the tree hold, one per line, in drawing order. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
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
}
