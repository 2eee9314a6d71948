package com.calmetra.vodafonetv.view.medialibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseAssetCardView;
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.testing.Host;
import app.tlm.menu.MediaLibraryOptionBarFragment;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MediaLibraryActivityTest {

    /**
     * Without the media library the start ends on the plain home menu. Once the operator switches it on (DMS flag m.l
     * and a Media Library menu entry with rails), the next start's player hands over to the media-library home menu;
     * the top bar's option bar offers the library, whose screen shows the entry's rails (films to rent: The Long
     * Harbour), and a card opens its programme page.
     */
    @Test
    public void mediaLibraryHomeMenuOpensTheLibraryWhoseCardOpensItsProgrammePage() {
        assertFalse(Host.homeMenu() instanceof TLMMediaLibraryActivity);
        StandInServer.mediaLibrary();
        Host.restart();
        Activity screen = Host.nextScreen(Host.launch());
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            screen = Host.nextScreen(screen);
        }
        assertTrue(String.valueOf(screen), screen instanceof TLMMediaLibraryActivity);
        TLMMediaLibraryActivity tlm = (TLMMediaLibraryActivity) screen;
        for (int i = 0; i < 80 && !tlm.getHasMediaLibrary(); i++) {
            Host.idle(250);
        }
        assertTrue("the library's rails did not load", tlm.getHasMediaLibrary());

        tlm.layout.firstButton.requestFocus();
        Host.idle(1000);
        MediaLibraryOptionBarFragment bar = (MediaLibraryOptionBarFragment) tlm.optionBarFragment;
        bar.binding.optionCardFour.contentView.performClick();
        Activity library = Host.nextScreen(tlm);
        assertTrue(String.valueOf(library), library instanceof MediaLibraryActivity);
        String shown = waitFor(library, "The Long Harbour");
        assertTrue(shown, shown.contains("Films to rent"));
        assertTrue(shown, shown.contains("The Long Harbour"));

        View card = firstCard(library.getWindow().getDecorView());
        assertNotNull("no card", card);
        card.performClick();
        Activity page = Host.nextScreen(library);
        assertTrue(String.valueOf(page), page instanceof ZalveLixActivity);
        String onPage = waitFor(page, "The Long Harbour");
        assertTrue(onPage, onPage.contains("The Long Harbour"));
    }

    /** Waits (up to 20 s) until the screen shows the text; returns what it shows. */
    private static String waitFor(Activity screen, String text) {
        String shown = "";
        for (int i = 0; i < 80 && !shown.contains(text); i++) {
            Host.idle(250);
            shown = Host.visibleTexts(screen.getWindow().getDecorView());
        }
        return shown;
    }

    /** The first asset card on the screen (the selected rail's first item). */
    private static View firstCard(View view) {
        if (view instanceof BaseAssetCardView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstCard(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
