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

public final class MyTvStatusObserver implements Observer {
    public final MyTvRecordingsCategoryActivity activity;

    public MyTvStatusObserver(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity activity = this.activity;
        // A value of any other type throws a ClassCastException at this cast.
        ErrorHolder error = (ErrorHolder) value;
        activity.openItem(error, Trigger.MyTV);
    }
}
