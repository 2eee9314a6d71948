package app.access.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingManagerTest {

    /** The app lists no rating startup step, so loading the environment leaves the rating prompt off. */
    @Test
    public void ratingPromptStaysOffAsTheAppConfiguresIt() {
        Host.freshStandIn();
        VodafoneTVLibApp.instance.loadEnvironment("env_config.properties");
        assertFalse(RatingManager.enabled);
        assertNull(RatingManager.instance);
    }
}
