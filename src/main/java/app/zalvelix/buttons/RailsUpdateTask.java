/*
 * Delivers an updated button list to the activity's content fragment, then moves focus. An empty
 * list sends focus to the content fragment's selected view. A non-empty list sends it to the
 * buttons fragment's selected view, but only when focusButtons is true.
 */
package app.zalvelix.buttons;

import java.util.List;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.image.loading.RailViewUtils;
import app.programme.button.ZalveLixButton;
import app.settings.AppUtils2;

public final class RailsUpdateTask implements Runnable {

    public final ZalveLixActivity activity;

    /**
     * Raw list, read as ZalveLixButton items in run.
     */
    public final List items;

    public final boolean focusButtons;

    public RailsUpdateTask(ZalveLixActivity zalveLixActivity, List list, boolean z) {
        this.activity = zalveLixActivity;
        this.items = list;
        this.focusButtons = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZalveLixActivity zalveLixActivity = this.activity;
        List<ZalveLixButton> list = this.items;
        boolean focusButtons = this.focusButtons;
        ZalveLixBaseFragment zalveLixBaseFragment = zalveLixActivity.contentFragment;
        if (zalveLixBaseFragment != null) {
            // The content fragment is skipped when absent, but focus is still requested below.
            zalveLixBaseFragment.onItemsUpdated(list, focusButtons);
        }
        if (AppUtils2.isEmpty(list)) {
            RailViewUtils.requestFocusSafely(zalveLixActivity.getFragmentView(zalveLixActivity.contentFragment, "SELECTED"));
        } else if (focusButtons) {
            RailViewUtils.requestFocusSafely(zalveLixActivity.getFragmentView(zalveLixActivity.buttonsFragment, "SELECTED"));
        }
    }
}
