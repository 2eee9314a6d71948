package com.calmetra.vodafonetv.view.deeplinkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.calmetra.vodafonetv.lib.model.deeplinkin.DeepLinkResult;
import com.calmetra.vodafonetv.view.splash.SplashActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;

import app.access.control.ApiConstants;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;
import app.settings.SettingsUtils;
import app.testing.Host;
import app.zalvelix.buttons.SeriesInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    /** Before the first sign-in a vtv link is parsed and handed to the splash screen, which resolves it once the app is ready. */
    @Test
    public void linkBeforeFirstSignInGoesThroughTheSplash() {
        SettingsUtils.loadConfiguration("env_config.properties");
        DeepLinkActivity activity = open("vtv://programInfoScreen/media/2002?src=2002");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent splash = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        DeepLinkResult result = splash.getParcelableExtra("ARG_DEEP_LINK_RESULT");
        assertEquals("VOD", result.type);
        assertEquals(2002, result.mediaId);
        assertEquals("programInfoScreen/media/2002", result.path);
        assertTrue(activity.isFinishing());
    }

    /**
     * Signed in, a vtv link to a catalogue asset opens that asset's information page; a link to an asset the catalogue
     * does not hold gets the app's "no content" error and closes.
     */
    @Test
    public void linkOpensTheAssetsPageOrTheAppsError() {
        Host.signedIn();
        Host.idle(2000);
        DeepLinkActivity known = open("vtv://programInfoScreen/media/2001?src=2001");
        Intent page = null;
        for (int i = 0; i < 200 && page == null; i++) {
            Host.idle(100);
            Intent next = Shadows.shadowOf(known).getNextStartedActivity();
            page = next != null && ZalveLixActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }
        assertEquals(2001, ((ContentAssetUI) page.getSerializableExtra("ARG_ASSET")).getId());

        DeepLinkActivity unknown = open("vtv://programInfoScreen/media/999999?src=999999");
        String expected = RailViewUtils.getStringValue(ApiConstants.getError(ApiConstants.ApiRequestType.LOCAL_ERRORS,
                ApiConstants.AppErrorType.deepLinkNoSingleContent));
        for (int i = 0; i < 200 && !unknown.isFinishing(); i++) {
            Host.idle(100);
        }
        assertTrue(unknown.isFinishing());
        assertTrue(Host.visibleTexts(unknown.notificationView).contains(expected));
    }

    /** Signed in, a vtv link to a series (Harbour Lights) opens its series page: its first episode with its two seasons. */
    @Test
    public void seriesLinkOpensTheSeriesPage() {
        Host.homeMenu();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(open("vtv://seriesInfoScreen/SeriesID/3001?src=3001"));
        for (int i = 0; i < 100 && !(page.contentFragment instanceof SeriesInfoFragment
                && !((SeriesInfoFragment) page.contentFragment).binding.seasonSelector.seasons.isEmpty()); i++) {
            Host.idle(200);
        }

        assertEquals(3101, page.asset.getId());
        assertEquals(2, ((SeriesInfoFragment) page.contentFragment).binding.seasonSelector.seasons.size());
    }

    /**
     * On the series page opened from its link (Harbour Lights), the remote goes up from the buttons to the episode rail
     * and on to the season selector, where RIGHT chooses season 2 and its episodes fill the rail; DOWN goes back to the
     * rail, then to the buttons. The buttons row shows at each step (a season change redraws it a moment later).
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void remoteReachesTheSeasonSelectorAndLeavesIt() {
        Host.homeMenu();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(open("vtv://seriesInfoScreen/SeriesID/3001?src=3001"));
        until(() -> page.contentFragment instanceof SeriesInfoFragment && buttonsShown(page)
                && page.buttonsFragment.viewBinding.buttonsList.hasFocus());
        SeriesInfoFragment series = (SeriesInfoFragment) page.contentFragment;

        press(page, KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        assertTrue(series.binding.episodesList.hasFocus());
        press(page, KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        assertTrue(series.binding.seasonSelector.hasFocus());
        assertTrue(buttonsShown(page));

        press(page, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        until(() -> rail(series).equals(Arrays.asList("New Arrivals", "High Tide")) && buttonsShown(page));
        assertEquals(Arrays.asList("New Arrivals", "High Tide"), rail(series));
        assertTrue(series.binding.seasonSelector.hasFocus());
        assertTrue(buttonsShown(page));

        press(page, KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        assertTrue(series.binding.episodesList.hasFocus());
        press(page, KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        assertTrue(page.buttonsFragment.viewBinding.buttonsList.hasFocus());
        assertTrue(buttonsShown(page));
    }

    /** Presses a key of the remote; an arrow key that no view takes moves the focus, as the view root does. */
    private static void press(ZalveLixActivity page, int key, int direction) {
        View focused = page.getWindow().getDecorView().findFocus();
        if (!page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key))) {
            View next = focused.focusSearch(direction);
            if (next != null && next != focused) {
                next.requestFocus(direction);
            }
        }
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        Host.idle(1000);
    }

    /** Whether the page draws its buttons row (the last button of Harbour Lights' episodes: Add wishlist). */
    private static boolean buttonsShown(ZalveLixActivity page) {
        return page.buttonsFragment != null
                && Host.visibleTexts(page.binding.firstFragment).contains(page.getString(R.string.programme_information_button_add_wishlist));
    }

    private static List<String> rail(SeriesInfoFragment series) {
        List<String> titles = new ArrayList<>();
        for (ContentAssetUI episode : series.binding.episodesList.adapter.episodes) {
            titles.add(episode.getEpisodeTitle(true));
        }
        return titles;
    }

    /** Lets the app run until the condition holds, at most 20 s. */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }

    private static DeepLinkActivity open(String uri) {
        return Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
    }
}
