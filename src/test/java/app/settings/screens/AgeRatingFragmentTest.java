package app.settings.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.leanback.widget.HorizontalGridView;

import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvActivityTest;
import com.calmetra.vodafonetv.view.settings.SettingsActivity;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.vodafone.vtv.atv.es.R;

import app.dialog.ConfirmationDialog;
import app.dialog.NotificationDialog;
import app.presenter.row.RailPresenter;
import app.settings.ui.SettingsAssetUi;
import app.testing.Host;
import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AgeRatingFragmentTest {

    /**
     * A rating the user chooses is applied at once (the ratings have no options, so no options screen comes first),
     * kept on the device and shown as the selected one when the screen opens again after the app was restarted.
     */
    @Test
    public void chosenRatingIsKeptAcrossARestart() {
        Host.signedIn();
        AgeRatingFragment screen = open();
        SettingsAssetUi chosen = null;
        for (SettingsAssetUi item : screen.buildItems()) {
            if (chosen == null && "normal".equals(screen.getItemState(item.getIndex()))) {
                chosen = item;
            }
        }
        screen.onAssetClicked(null, chosen, screen.category);
        Host.idle(500);
        assertEquals("selected", screen.getItemState(chosen.getIndex()));

        Host.restart();
        Host.launch();
        Host.idle(1000);
        assertEquals("selected", open().getItemState(chosen.getIndex()));
    }

    /**
     * As a user does it: settings from the home menu, OK on the age rating, which opens focused on the selected 18, then
     * a click on 12. 12 becomes the selected rating in place of 18.
     */
    @Test
    public void clickedRatingIsTaken() {
        TopLevelMenuActivity home = Host.homeMenu();
        home.optionBarFragment.binding.optionCardTwo.contentView.performClick();
        Activity settings = Host.nextScreen(home);
        Host.idle(1000);
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        SettingsContentActivity content = (SettingsContentActivity) Host.nextScreen(settings);
        Host.idle(1000);
        AgeRatingFragment screen = (AgeRatingFragment) content.getSupportFragmentManager()
                .findFragmentById(content.binding.fragmentContainer.getId());
        int twelve = 0;
        while (!"12".equals(screen.getItemTitle(twelve))) {
            twelve++;
        }
        assertEquals("selected", screen.getItemState(screen.getItemCount() - 1));
        // The screen opens with the focus on the selected rating; 12 is reached from there.
        HorizontalGridView rail = ((RailPresenter.RailViewHolder) screen.getRowViewHolder(0)).getGridView();
        assertEquals(screen.getItemCount() - 1, rail.getSelectedPosition());
        rail.setSelectedPosition(twelve);
        Host.idle(500);

        rail.findViewHolderForAdapterPosition(twelve).itemView.performClick();
        Host.idle(500);
        assertEquals("selected", screen.getItemState(twelve));
        assertEquals("normal", screen.getItemState(screen.getItemCount() - 1));
    }

    /**
     * With the PIN protection turned off on its on/off screen, choosing 12 asks to turn it on, then for the household's
     * PIN: a wrong PIN takes no rating, the household's PIN takes 12, which stays after a restart.
     */
    @Test
    public void ratingChosenWithTheProtectionOffTakesTheHouseholdPin() {
        TopLevelMenuActivity home = Host.homeMenu();
        home.optionBarFragment.binding.optionCardTwo.contentView.performClick();
        SettingsActivity settings = (SettingsActivity) Host.nextScreen(home);
        SettingsRowsFragment toggle = action(settings, "parental-controls-manage-pin");
        toggle.onItemSelected(0);
        ((ConfirmationDialog) Host.nextDialog(toggle.requireActivity())).getPositiveButton().performClick();
        waitFor(() -> "normal".equals(toggle.getItemState(0)));
        toggle.requireActivity().finish();
        AgeRatingFragment screen = (AgeRatingFragment) action(settings, "parental-controls-age-rating");
        SettingsAssetUi twelve = screen.buildItems().stream().filter(item -> "12".equals(item.getTitle()))
                .findFirst().get();
        screen.onAssetClicked(null, twelve, screen.category);
        ((ConfirmationDialog) Host.nextDialog(screen.requireActivity())).getPositiveButton().performClick();
        Host.enterPin((NotificationActivity) screen.requireActivity(), "9999");
        NotificationDialog refused = (NotificationDialog) Host.nextDialog(screen.requireActivity());
        assertEquals("normal", screen.getItemState(twelve.getIndex()));
        refused.binding.firstButton.performClick();
        Host.enterPin((NotificationActivity) screen.requireActivity(), "1234");
        waitFor(() -> "selected".equals(screen.getItemState(twelve.getIndex())));
        assertEquals("selected", screen.getItemState(twelve.getIndex()));

        Host.restart();
        Host.launch();
        Host.idle(1000);
        assertEquals("selected", open().getItemState(twelve.getIndex()));
    }

    /**
     * On the operator's adult offer, 18 with "Hide adult content" chosen on its options screen, then the PIN protection
     * turned off on its on/off screen: the options screen, opened again, still shows "Hide adult content" as chosen.
     */
    @Test
    public void adultOptionStaysWhenTheProtectionIsTurnedOff() {
        Host.freshStandIn();
        StandInServer.adultOffer();
        TopLevelMenuActivity home = MyTvActivityTest.signInToHomeMenu();
        home.optionBarFragment.binding.optionCardTwo.contentView.performClick();
        SettingsActivity settings = (SettingsActivity) Host.nextScreen(home);
        AgeRatingFragment screen = (AgeRatingFragment) action(settings, "parental-controls-age-rating");
        screen.onAssetClicked(null, screen.buildItems().stream().filter(item -> "18".equals(item.getTitle()))
                .findFirst().get(), screen.category);
        SettingsContentActivity options = (SettingsContentActivity) Host.nextScreen(screen.requireActivity());
        Host.idle(1000);
        SettingsRowsFragment choices = (SettingsRowsFragment) options.getSupportFragmentManager()
                .findFragmentById(options.binding.fragmentContainer.getId());
        SettingsAssetUi hide = choices.buildItems().stream().filter(item -> "Hide adult content".equals(item.getTitle()))
                .findFirst().get();
        choices.onAssetClicked(null, hide, choices.category);
        Host.idle(500);
        assertEquals("selected", choices.getItemState(hide.getIndex()));
        options.finish();

        SettingsRowsFragment toggle = action(settings, "parental-controls-manage-pin");
        toggle.onItemSelected(0);
        ((ConfirmationDialog) Host.nextDialog(toggle.requireActivity())).getPositiveButton().performClick();
        waitFor(() -> "normal".equals(toggle.getItemState(0)));
        toggle.requireActivity().finish();
        SettingsContentActivity again = Robolectric.buildActivity(SettingsContentActivity.class, options.getIntent())
                .setup().get();
        Host.idle(500);
        assertEquals("selected", ((SettingsRowsFragment) again.getSupportFragmentManager()
                .findFragmentById(again.binding.fragmentContainer.getId())).getItemState(hide.getIndex()));
    }

    /** Opens the settings action as its entry on the settings rails does; the screen it shows. */
    private static SettingsRowsFragment action(SettingsActivity settings, String id) {
        settings.openAction(new SettingsAssetUi(id, id));
        SettingsContentActivity content = (SettingsContentActivity) Host.nextScreen(settings);
        Host.idle(1000);
        return (SettingsRowsFragment) content.getSupportFragmentManager()
                .findFragmentById(content.binding.fragmentContainer.getId());
    }

    private static AgeRatingFragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, "parental-controls-age-rating");
        SettingsContentActivity activity = Robolectric.buildActivity(SettingsContentActivity.class, intent).setup().get();
        Host.idle(500);
        return (AgeRatingFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
