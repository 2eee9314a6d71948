package app.settings.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.KeyEvent;
import android.view.View;

import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.settings.SettingsActivity;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.vodafone.vtv.atv.es.R;

import app.dialog.ConfirmationDialog;
import app.presenter.row.RailPresenter;
import app.settings.AppSettings;
import app.settings.ui.SettingsAssetUi;
import app.testing.Host;
import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PinChangeFragmentTest {

    /**
     * Change PIN, opened from Manage PIN: a PIN pad takes the household PIN; a new PIN typed twice on the keypad becomes
     * the household PIN on the stand-in, and the screen says so; from then on a PIN pad refuses the old PIN and takes
     * the new one.
     */
    @Test
    public void newPinIsSentAndConfirmed() {
        Host.signedIn();
        SettingsContentActivity manage = open("parental-controls-manage-pin");
        ((RatingSettingsFragment) manage.getSupportFragmentManager()
                .findFragmentById(manage.binding.fragmentContainer.getId())).onItemSelected(1);
        SettingsContentActivity activity = (SettingsContentActivity) Host.nextScreen(manage);
        PinChangeFragment screen = (PinChangeFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());
        assertEquals("1234", StandInServer.get().store().pin());
        screen.notifications.notifyActivity(PinNotification.create(new HashMap<>()));
        Host.enterPin(activity, "1234");
        waitFor(() -> activity.notificationView.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.notificationView.getVisibility());

        for (char digit : "24682468".toCharArray()) {
            screen.onPinDigit(String.valueOf(digit));
        }
        Dialog done = Host.nextDialog(activity);

        assertEquals("2468", StandInServer.get().store().pin());
        assertTrue(Host.visibleTexts(done.getWindow().getDecorView())
                .contains(activity.getString(R.string.success_settings_change_pin)));

        done.dismiss();
        screen.notifications.notifyActivity(PinNotification.create(new HashMap<>()));
        Host.enterPin(activity, "1234");
        Dialog refused = Host.nextDialog(activity);
        assertTrue(refused.isShowing());
        assertTrue(Host.visibleTexts(refused.getWindow().getDecorView())
                .contains(activity.getString(R.string.error_title_problem_change_pin_no_match)));
        refused.findViewById(R.id.btn_action).performClick();
        Host.enterPin(activity, "2468");
        waitFor(() -> activity.notificationView.getVisibility() == View.GONE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.notificationView.getVisibility());
    }

    /**
     * Manage PIN on the parental rail offers the PIN on/off switch: OK on it, then the confirmation, sends the PIN
     * protection off; once the stand-in took it, the app's protection is off and the switch shows off.
     */
    @Test
    public void pinSwitchIsOfferedAndTurnsTheProtectionOff() {
        SettingsContentActivity content = fromRail("parental-controls-manage-pin");
        RatingSettingsFragment screen = (RatingSettingsFragment) content.getSupportFragmentManager()
                .findFragmentById(content.binding.fragmentContainer.getId());
        assertEquals("selected", screen.getItemState(0));

        press(content, KeyEvent.KEYCODE_DPAD_CENTER);
        ((ConfirmationDialog) Host.nextDialog(content)).getPositiveButton().performClick();
        waitFor(() -> "normal".equals(screen.getItemState(0)));
        assertFalse(AppSettings.isParentalControlActive());
        assertEquals("normal", screen.getItemState(0));
    }

    /**
     * Purchases on the parental rail (the stand-in's configuration offers it) shows the household's purchase PIN, on;
     * OK switches it off on the stand-in (PurchasePINEnabled) and in the option's look, and the screen opened again
     * shows it off.
     */
    @Test
    public void purchasesSwitchesTheHouseholdsPurchasePin() {
        SettingsContentActivity content = fromRail("parental-controls-purchase");
        ContentOptionsFragment screen = (ContentOptionsFragment) content.getSupportFragmentManager()
                .findFragmentById(content.binding.fragmentContainer.getId());
        assertEquals("selected", screen.getItemState(0));
        int on = optionBackground(screen);

        press(content, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> "normal".equals(screen.getItemState(0)));
        assertEquals("0", StandInServer.get().store().userData(StandInServer.get().store().defaultUserId())
                .get("PurchasePINEnabled"));
        assertEquals("normal", screen.getItemState(0));
        assertNotEquals("the option looks the same on and off", on, optionBackground(screen));
        content.finish();
        SettingsContentActivity again = open("parental-controls-purchase");
        assertEquals("normal", ((ContentOptionsFragment) again.getSupportFragmentManager()
                .findFragmentById(again.binding.fragmentContainer.getId())).getItemState(0));
    }

    /** Which of its backgrounds the screen's first option draws behind its text in its present state; -1 for none. */
    private static int optionBackground(SettingsRowsFragment screen) {
        Drawable background = ((RailPresenter.RailViewHolder) screen.getRowViewHolder(0)).getGridView()
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_content).getBackground();
        return background instanceof StateListDrawable
                ? ((StateListDrawable) background).findStateDrawableIndex(background.getState()) : -1;
    }

    /** From the home menu, settings, then OK on the parental rail's entry of the action: the screen that opens. */
    private static SettingsContentActivity fromRail(String action) {
        TopLevelMenuActivity home = Host.homeMenu();
        home.optionBarFragment.binding.optionCardTwo.contentView.performClick();
        SettingsActivity settings = (SettingsActivity) Host.nextScreen(home);
        Host.idle(1000);
        SettingsRailFragment rails = (SettingsRailFragment) settings.getSupportFragmentManager().getFragments().get(0);
        RailPresenter.RailViewHolder rail = rails.getRowViewHolderAt(0);
        for (int i = 0; i < 5 && !action.equals(((SettingsAssetUi) rails.getRowAt(0).getItems()
                .get(rail.getSelectedPosition())).getId()); i++) {
            press(settings, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        SettingsContentActivity content = (SettingsContentActivity) Host.nextScreen(settings);
        Host.idle(1000);
        return content;
    }

    private static SettingsContentActivity open(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, action);
        SettingsContentActivity activity = Robolectric.buildActivity(SettingsContentActivity.class, intent).setup().get();
        Host.idle(1000);
        return activity;
    }

    /** The remote's key; a left or right move that the screen leaves to Android moves the focus as its view root does. */
    private static void press(Activity on, int keyCode) {
        boolean handled = on.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        on.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        if (!handled && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            on.getWindow().getDecorView().findFocus().focusSearch(keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    ? View.FOCUS_LEFT : View.FOCUS_RIGHT).requestFocus();
        }
        Host.idle(500);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }

    /** Two different entries are refused on the device: nothing is sent and the entry starts again. */
    @Test
    public void mismatchedConfirmationIsRefused() {
        Host.signedIn();
        SettingsContentActivity activity = open("parental-controls-manage-pin-change");
        PinChangeFragment screen = (PinChangeFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());

        for (char digit : "56785679".toCharArray()) {
            screen.onPinDigit(String.valueOf(digit));
        }
        Dialog error = Host.nextDialog(activity);

        assertTrue(Host.visibleTexts(error.getWindow().getDecorView())
                .contains(activity.getString(R.string.error_change_pin_mismatch)));
        assertEquals(false, screen.firstPinDone);
        assertEquals("1234", StandInServer.get().store().pin());
    }
}
