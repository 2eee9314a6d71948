/*
 * Finishes the recordings activity when a retry succeeds. Each emitted result consumes the
 * activity's load state, and only a result of 0 that arrives while that state is "RETRY" closes
 * the screen.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

public final class RetryResultObserver implements Observer {
    public final MyTvRecordingsCategoryActivity activity;

    public RetryResultObserver(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MyTvRecordingsCategoryActivity activity = this.activity;
        // Unboxing the value fails with a NullPointerException if the value is null.
        int result = (Integer) value;
        String action = activity.loadState;
        // The state is cleared on every result, so a later result cannot act on the same retry
        // twice.
        activity.loadState = null;
        if ("RETRY".equals(action) && result == 0) {
            activity.finish();
        }
    }
}
