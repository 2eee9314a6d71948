package app.settings.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import app.dialog.ConfirmationDialog;
import app.settings.AppSettings;
import app.settings.ui.SettingsAssetUi;
import app.testing.Host;
import standin.StandInServer;
import standin.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SystemLanguageFragmentTest {

    /** The profile the app works as once Host.signedIn() signed in: the household's default user (stubs/data/household.json). */
    private static final String SIGNED_IN = "700100";

    /**
     * A confirmed UI language is saved in the signed-in user's data on the stand-in and shown as chosen when the
     * screen opens again after the app was restarted.
     */
    @Test
    public void chosenLanguageIsSentAndKeptAcrossARestart() {
        Host.signedIn();
        SettingsAssetUi spanish = chooseSpanish();
        Host.restart();
        Host.launch();
        Host.idle(1000);
        assertEquals("selected", open().getItemState(spanish.getIndex()));
    }

    /** After a confirmed UI language the next start reaches the home menu in that language, and so does the one after. */
    @Test
    public void startsAfterALanguageChangeReachTheHomeMenu() {
        Host.signedIn();
        chooseSpanish();
        for (int start = 1; start <= 2; start++) {
            Host.restart();
            Activity screen = Host.launch();
            while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
                screen = Host.nextScreen(screen);
            }
            assertNotNull("start " + start + " did not reach the home menu", screen);
            assertEquals("es", AppSettings.getMenuLanguageSelected());
        }
    }

    /** Chooses Spanish on the language screen and confirms it; waits until the stand-in holds it; the item chosen. */
    private static SettingsAssetUi chooseSpanish() {
        SystemLanguageFragment screen = open();
        SettingsAssetUi spanish = null;
        for (SettingsAssetUi item : screen.buildItems()) {
            if (screen.languages.get(item.getIndex()).getTag().equals("es-ES")) {
                spanish = item;
            }
        }
        assertEquals("normal", screen.getItemState(spanish.getIndex()));

        screen.onAssetClicked(null, spanish, screen.category);
        ((ConfirmationDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        Store store = StandInServer.get().store();
        for (int i = 0; i < 200 && !"es-ES".equals(store.userData(SIGNED_IN).get("UILang")); i++) {
            Host.idle(100);
        }
        assertEquals("es-ES", store.userData(SIGNED_IN).get("UILang"));
        Host.idle(1000);
        return spanish;
    }

    private static SystemLanguageFragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, "language-system-language");
        SettingsContentActivity activity = Robolectric.buildActivity(SettingsContentActivity.class, intent).setup().get();
        Host.idle(200);
        return (SystemLanguageFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());
    }
}
