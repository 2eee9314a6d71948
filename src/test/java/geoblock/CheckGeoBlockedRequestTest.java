package geoblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.access.control.AccessControlManager;
import app.access.control.EventDispatcher;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import app.testing.Host;
import location.LocationRequest;
import standin.StandInServer;

/** The geo-block check as playback queues it, on a signed-in app, with and without a country table in the DMS configuration. */
@RunWith(RobolectricTestRunner.class)
public class CheckGeoBlockedRequestTest {

    public static final class Results {
        /**
         * The list is filled on an event-bus background thread and read on the test thread, so it
         * is a thread-safe list.
         */
        final List<LocationRequest> answers = new CopyOnWriteArrayList<>();

        /**
         * With ThreadMode.BACKGROUND, EventBus delivers on a background thread when the event is
         * posted from the main thread, and on the posting thread otherwise.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onEventBackgroundThread(LocationRequest answer) {
            answers.add(answer);
        }
    }

    @Test
    public void withoutACountryTableTheCheckAnswersNotBlockedAtOnce() {
        Host.signedIn();
        Results results = new Results();
        EventDispatcher.registerOnce(results);

        EventDispatcher.enqueueRequest(new CheckGeoBlockedRequest(SessionUtils.getSession()));
        // The loop waits at most 100 rounds of Host.idle(100) and ends at the first answer. A
        // second answer is caught by the size check only if it arrived before the loop ended.
        for (int i = 0; i < 100 && results.answers.isEmpty(); i++) {
            Host.idle(100);
        }
        // The default is true, so this check passes only if the feature preference was explicitly
        // stored as false.
        assertFalse(SettingsUtils.getBooleanPref("key_settings_geoblock_feature_enable", true));
        assertEquals(1, results.answers.size());
        assertFalse(results.answers.get(0).locationEnabled);
    }

    /**
     * The operator allows the fallback customers one country, but the signed-in household's customer type
     * (residential) none: its own entry, even empty, decides, so every country is outside and the check answers
     * "blocked" at once.
     */
    @Test
    public void outsideTheCustomerTypesAllowedCountriesTheCheckAnswersBlocked() {
        Host.freshStandIn();
        StandInServer.setContentPortability("default", "GR");
        // Calling this with no countries gives the residential type an empty entry.
        StandInServer.setContentPortability("residential");
        // The first nextScreen yields the FTU screen that is signed in on. The second waits until
        // the app moves past it.
        Activity ftu = Host.nextScreen(Host.launch());
        Host.signInOnFtu((FTUActivity) ftu);
        Host.nextScreen(ftu);
        Results results = new Results();
        EventDispatcher.registerOnce(results);

        EventDispatcher.enqueueRequest(new CheckGeoBlockedRequest(SessionUtils.getSession()));
        for (int i = 0; i < 100 && results.answers.isEmpty(); i++) {
            Host.idle(100);
        }
        // The default is false, so only a stored true passes.
        assertTrue(SettingsUtils.getBooleanPref("key_settings_all_geoblocked", false));
        // GR is allowed for the default customers but not for this residential household.
        assertFalse(AccessControlManager.isContentPortabilityAllowed("GR"));
        assertEquals(1, results.answers.size());
        assertTrue(results.answers.get(0).locationEnabled);
    }
}
