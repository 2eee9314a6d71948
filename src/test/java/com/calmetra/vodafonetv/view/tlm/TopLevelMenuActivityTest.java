package com.calmetra.vodafonetv.view.tlm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calmetra.vodafonetv.view.ondemand.OnDemandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.testing.Host;

@RunWith(RobolectricTestRunner.class)
public class TopLevelMenuActivityTest {

    /** Signs the household in as a first start does and follows the screens the app opens to the home menu. */
    private static TopLevelMenuActivity home() {
        Activity screen = Host.signedIn();
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            screen = Host.nextScreen(screen);
        }
        assertNotNull("the start did not reach the home menu", screen);
        Host.idle(2000);
        return (TopLevelMenuActivity) screen;
    }

    /**
     * The home menu's On Demand tab holds the Films menu's categories (stubs/data/menu.json); choosing it opens the
     * on-demand screen with one rail per category, the first one left to the home menu as the improved menu does.
     */
    @Test
    public void onDemandTabOpensTheCatalogueRails() {
        TopLevelMenuActivity tlm = home();
        assertFalse(tlm.onDemandFragment.categories.isEmpty());

        tlm.onDemandFragment.binding.tvTitleOndemand.performClick();
        Activity onDemand = Host.nextScreen(tlm);
        assertTrue(String.valueOf(onDemand), onDemand instanceof OnDemandActivity);
        String shown = "";
        for (int i = 0; i < 80 && !shown.contains("Thriller and Sci-Fi"); i++) {
            Host.idle(250);
            shown = Host.visibleTexts(onDemand.getWindow().getDecorView());
        }
        assertTrue(shown, shown.contains("Family"));
        assertTrue(shown, shown.contains("Thriller and Sci-Fi"));
        assertFalse(shown, shown.contains("Drama"));
    }
}
