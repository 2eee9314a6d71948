package com.calmetra.vodafonetv.view.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;

import com.calmetra.vodafonetv.general.services.NotificationService;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.settings.SettingsActivity;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.settings.screens.SettingsRailFragment;
import app.settings.screens.SettingsRowsFragment;
import app.testing.Host;
import standin.StandInServer;

/** My TV's adult content behind the parental PIN (StandInServer.adultOffer; the adult film Velvet Hours, 2901). */
@RunWith(RobolectricTestRunner.class)
public class MyTvAdultCategoryActivityTest {

    /**
     * With the 18 rating and its PIN option chosen in Settings, My TV's adult content is a locked card: a wrong PIN
     * (its error left with BACK) and BACK keep it closed; the household's PIN opens the adult wishlist, whose card
     * (the row's title names the film) opens the film's programme page.
     */
    @Test
    public void onlyTheHouseholdPinOpensTheAdultContentWhoseCardOpensTheProgramme() {
        MyTvActivity myTv = myTvWithAdultRatingAndPin();
        answerPin(myTv, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9);
        Host.nextDialog(myTv).onBackPressed();
        answerPin(myTv, KeyEvent.KEYCODE_BACK);
        Host.idle(2000);
        assertNull(Shadows.shadowOf(myTv).getNextStartedActivity());

        answerPin(myTv, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4);
        MyTvAdultCategoryActivity adult = (MyTvAdultCategoryActivity) Host.nextScreen(myTv);
        View decor = adult.getWindow().getDecorView();
        assertTrue(Host.visibleTexts(decor), waitFor(() -> Host.visibleTexts(decor).contains("Velvet Hours")));
        HorizontalGridView row = (HorizontalGridView) find(decor, v -> v instanceof HorizontalGridView);
        assertEquals(1, row.getChildCount());
        row.getChildAt(0).performClick();
        View page = ((ZalveLixActivity) Host.nextScreen(adult)).getWindow().getDecorView();
        assertTrue("no programme page", waitFor(() -> Host.visibleTexts(page).contains("Velvet Hours\n")));
    }

    /** Signs in on the adult offer; Settings > Parental controls > Age rating: 18, "Ask for the PIN"; opens My TV. */
    private static MyTvActivity myTvWithAdultRatingAndPin() {
        Host.freshStandIn();
        StandInServer.adultOffer();
        StandInServer.wishlist(2901);
        TopLevelMenuActivity home = MyTvActivityTest.signInToHomeMenu();
        home.optionBarFragment.binding.optionCardTwo.contentView.performClick();
        SettingsActivity settings = (SettingsActivity) Host.nextScreen(home);
        SettingsRailFragment rail = (SettingsRailFragment) settings.getSupportFragmentManager().getFragments().get(0);
        settings.viewModel.settingsModel.categories.forEach(group -> settings.viewModel.getActions(group.getTitle())
                .stream().filter(action -> "parental-controls-age-rating".equals(action.getId()))
                .forEach(action -> rail.onAssetClicked(null, action, group)));
        SettingsContentActivity ratings = (SettingsContentActivity) Host.nextScreen(settings);
        choose(ratings, "18");
        choose((SettingsContentActivity) Host.nextScreen(ratings), "Ask for the PIN");

        home.myTvFragment.binding.messageText.performClick();
        return (MyTvActivity) Host.nextScreen(home);
    }

    private static void choose(SettingsContentActivity activity, String title) {
        Host.idle(500);
        SettingsRowsFragment screen = (SettingsRowsFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());
        screen.onAssetClicked(null, screen.buildItems().stream().filter(item -> title.equals(item.getTitle()))
                .findFirst().orElseThrow(), screen.category);
    }

    /**
     * Clicks My TV's locked adult card, lets the notification service show the PIN pad (it takes the screen's intents
     * as Android would hand them on) and presses the keys on the remote (the pad takes them before the input method).
     */
    private static void answerPin(NotificationActivity myTv, int... keys) {
        String adult = myTv.getString(R.string.mytv_adult_content_title);
        Predicate<View> locked = v -> v.isClickable() && Host.visibleTexts(v).contains(adult);
        waitFor(() -> find(myTv.getWindow().getDecorView(), locked) != null);
        find(myTv.getWindow().getDecorView(), locked).performClick();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        assertTrue("no PIN pad", waitFor(() -> {
            boolean handed = false;
            Intent intent;
            while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                service.onStartCommand(intent, 0, 1);
                handed = true;
            }
            return !handed && myTv.notificationView.getVisibility() == View.VISIBLE;
        }));
        View pad = myTv.notificationView.findViewById(R.id.pnkv_pin_input);
        for (int key : keys) {
            long down = android.os.SystemClock.uptimeMillis();
            pad.dispatchKeyEventPreIme(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, key, 0));
            pad.dispatchKeyEventPreIme(new KeyEvent(down, down, KeyEvent.ACTION_UP, key, 0));
            Host.idle(100);
        }
    }

    /** Waits (up to 20 s) until the condition holds; whether it holds. */
    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
        return condition.getAsBoolean();
    }

    /** The innermost shown view that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        boolean shown = view.getVisibility() == View.VISIBLE;
        for (int i = 0; shown && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = find(((ViewGroup) view).getChildAt(i), match);
            if (inner != null) {
                return inner;
            }
        }
        return shown && match.test(view) ? view : null;
    }
}
