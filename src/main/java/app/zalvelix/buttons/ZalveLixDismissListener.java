/*
 * Dialog back-press handler that takes the activity back whenever the dialog asks to be dismissed;
 * the dialog itself is not touched here.
 */
package app.zalvelix.buttons;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.dialog.BaseMessageDialog;
import app.launch.Navigator;

public final class ZalveLixDismissListener implements BaseMessageDialog.BackPressedListener {
    public final ZalveLixActivity activity;

    @Override
    public final void onDismissRequested(BaseMessageDialog baseMessageDialog) {
        ZalveLixActivity zalveLixActivity = this.activity;
        // Navigation goes through the activity passed at construction.
        Navigator.goBack(zalveLixActivity);
    }

    public ZalveLixDismissListener(ZalveLixActivity zalveLixActivity) {
        this.activity = zalveLixActivity;
    }
}
