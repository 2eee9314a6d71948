/*
 * Observer that casts each emitted value to Channel and stores it in the activity's public channel
 * field; any value of another type throws ClassCastException.
 */
package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.catalog.list.Channel;

public final class ActivityStateObserver implements Observer {

    public final ZalveLixActivity activity;

    public ActivityStateObserver(ZalveLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object channel) {
        this.activity.channel = (Channel)channel;
    }
}
