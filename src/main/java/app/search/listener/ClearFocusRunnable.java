/*
 * A Runnable that, when run, takes focus away from the search screen's on-screen keyboard view
 * through the activity's view binding.
 */
package app.search.listener;

import com.calmetra.vodafonetv.view.search.SearchActivity;

public final class ClearFocusRunnable implements Runnable {
    public final SearchActivity activity;

    public ClearFocusRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.keyboardView.clearFocus();
    }
}
