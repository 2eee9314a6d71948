/*
 * Observer that treats each emitted value as an ErrorHolder and passes it to the activity's
 * openItem with the MyTV trigger.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

import app.catalog.ErrorHolder;
import analytics.events.model.Trigger;

public final class MyTvNavigationObserver implements Observer {
    public final MyTvRecordingsCategoryActivity activity;

    public MyTvNavigationObserver(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity activity = this.activity;
        // Any other value type fails here with a ClassCastException.
        ErrorHolder error = (ErrorHolder) value;
        activity.openItem(error, Trigger.MyTV);
    }
}
