package app.settings.screens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;

import app.settings.ui.SettingsAssetUi;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private static AgeRatingFragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, "parental-controls-age-rating");
        SettingsContentActivity activity = Robolectric.buildActivity(SettingsContentActivity.class, intent).setup().get();
        Host.idle(500);
        return (AgeRatingFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());
    }
}
