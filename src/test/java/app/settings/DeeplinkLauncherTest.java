/*
 * Tests how Navigator.runLoader opens a third-party app described by an AppConfig parsed from
 * JSON. ShadowPackageManager fakes which packages and activities exist. At first only a store
 * activity for the market scheme is registered, so the call shows an offer dialog, and agreeing
 * starts the store URL. After a launcher activity is added under the app's package, the same call
 * starts that package with the deep link as the intent data. The helpers build intent filters and
 * find a button by its text.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.google.gson.Gson;
import com.vodafone.vtv.atv.es.R;

import app.catalog.AppConfig;
import app.launch.Navigator;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkLauncherTest {

    /**
     * The "app.playstore" URL is what the store intent must carry; "app.bundle" is the package the
     * launcher activity is later registered under.
     */
    private static final String WEATHER = "{\"appid\":\"com.example.weather\",\"name\":\"Weather\","
            + "\"app.bundle\":\"com.example.weather\",\"app.playstore\":\"market://details?id=com.example.weather\","
            + "\"deeplinkOpen\":true}";

    /** A missing app is offered from the store; once installed it is started with the deep link as its data. */
    @Test
    public void thirdPartyAppIsOfferedFromTheStoreThenStartedWithTheLink() {
        Application app = RuntimeEnvironment.getApplication();
        Host.freshStandIn();
        VodafoneTVLibApp.instance.loadEnvironment("env_config.properties");
        // A settings content screen opened on a fixed action serves only as a host activity for
        // the dialog and the started intents.
        Intent screen = new Intent(app, SettingsContentActivity.class).putExtra(SettingsContentActivity.EXTRA_ACTION, "license-notice");
        SettingsContentActivity activity = Robolectric.buildActivity(SettingsContentActivity.class, screen).setup().get();
        AppConfig weather = new Gson().fromJson(WEATHER, AppConfig.class);
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        packages.addActivityIfNotPresent(store);
        // Without a resolving activity for market: URIs, the store intent would have no handler to
        // be recorded against.
        packages.addIntentFilterForActivity(store, filter(Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "market"));

        Navigator.runLoader(activity, weather, "weather://forecast", -1, "Install the weather app?", null);
        // Runs posted work so the offer dialog is showing before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        find(offer.getWindow().getDecorView(), app.getString(R.string.common_button_agree)).performClick();
        // getNextStartedActivity() returns and removes the oldest recorded intent, so the next
        // read sees only later starts.
        Intent storePage = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.weather", storePage.getDataString());

        ComponentName main = new ComponentName("com.example.weather", "com.example.weather.Main");
        packages.addActivityIfNotPresent(main);
        // An ACTION_MAIN / CATEGORY_LAUNCHER filter under the app's package is what makes the app
        // count as installed on the second call.
        packages.addIntentFilterForActivity(main, filter(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null));
        Navigator.runLoader(activity, weather, "weather://forecast", -1, "Install the weather app?", null);
        // This intent is read without idling the looper, so the test expects the start to be
        // recorded within the runLoader call.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.weather", started.getComponent().getPackageName());
        assertEquals("weather://forecast", started.getDataString());
    }

    /**
     * With a null scheme no data scheme is added; such a filter matches only intents that carry no
     * data, as a launcher intent does.
     */
    private static IntentFilter filter(String action, String category, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        return filter;
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text equals text,
     * or null if none matches. contentEquals compares any CharSequence, so styled text still
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
