package app.search.listener;

import com.calmetra.vodafonetv.view.search.SearchActivity;

/**
 * Clears focus from the search activity's keyboard view when run.
 */
public final class ClearFocusRunnable implements Runnable {
    public final SearchActivity.FocusOwner owner;

    public ClearFocusRunnable(SearchActivity.FocusOwner focusOwner) {
        this.owner = focusOwner;
    }

    @Override
    public final void run() {
        this.owner.activity.binding.keyboardView.clearFocus();
    }
}
