package com.calmetra.vodafonetv.view.tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.catalog.list.ProgramUI;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TVGuideActivityTest {

    /** Lets the screen draw the grid (which asks for the programmes it shows) for about the given time. */
    private static void drawFor(View grid, int seconds) {
        for (int i = 0; i < seconds; i++) {
            grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
            Host.idle(1000);
        }
    }

    @Test
    public void guideShowsTheStandInsChannelsAndTheirProgrammes() {
        Host.signedIn();
        TVGuideActivity guide = Robolectric.buildActivity(TVGuideActivity.class).setup().get();
        Host.idle(3000);
        drawFor(guide.binding.tvGuideView, 4);

        List<String> channels = new ArrayList<>();
        for (int i = 0; i < guide.pageCache.getChannelCount(); i++) {
            channels.add(guide.pageCache.getChannel(i).getName());
        }
        assertEquals(List.of("Harbour One", "Sport Arena", "Kids Planet", "Docs World", "Premium Movies"), channels);
        // The first row holds Harbour One's programmes of the stand-in's schedule (its CDN EPG files).
        List<String> schedule = List.of("Night Shift News", "Breakfast Live", "Garden Rescue", "Morning Film: The Long Harbour",
                "Lunchtime News", "Afternoon Quiz", "Harbour Lights", "Evening News", "Cooking Together", "Late Film: Cold Water");
        List<String> shown = new ArrayList<>();
        for (int block = 0; block < guide.pageCache.endSlot; block++) {
            for (ProgramUI programme : guide.pageCache.getPrograms(0, block)) {
                shown.add(programme.getTitle());
            }
        }
        assertTrue(shown.toString(), !shown.isEmpty() && schedule.containsAll(shown));
    }
}
