/*
 * Each item emitted by the observed data is cast to ErrorHolder and handed to the My TV activity's
 * openItem, tagged with the MyTV trigger.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvActivity;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;

import java.util.Objects;

// Opens the observed item from the My TV screen.
public final class MyTvNavObserver implements Observer
{
    public final MyTvActivity activity;

    @Override
    public final void onChanged(final Object obj)
    {
        final BaseActivity activity = this.activity;
        // A value that is not an ErrorHolder throws ClassCastException, and a null activity throws
        // NullPointerException on the next line.
        final ErrorHolder error = (ErrorHolder) obj;
        Objects.requireNonNull(activity);
        activity.openItem(error, Trigger.MyTV);
    }

    public MyTvNavObserver(final MyTvActivity activity)
    {
        this.activity = activity;
    }
}
