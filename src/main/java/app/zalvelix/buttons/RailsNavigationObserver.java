/*
 * Forwards each emitted ErrorHolder to the activity's openItem with the RailsNavigation trigger,
 * so items opened from this source carry that trigger.
 */
package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

public final class RailsNavigationObserver implements Observer {
    public final ZalveLixActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BaseActivity zalveLixActivity = this.activity;
        ErrorHolder errorHolder = (ErrorHolder) obj;
        // The emitted value is passed on with no null check.
        zalveLixActivity.openItem(errorHolder, Trigger.RailsNavigation);
    }

    public RailsNavigationObserver(ZalveLixActivity zalveLixActivity) {
        this.activity = zalveLixActivity;
    }
}
