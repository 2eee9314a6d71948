package app.search.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmetra.vodafonetv.view.search.SearchActivity;

/* Observes changes in the search input field and schedules the search task with a debounce delay */
public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    //Sends the search request even if the length of the searched query is less than 2 characters
    @Override
    public void afterTextChanged(Editable s) {
        // The in-progress flag is cleared on every edit, before the search is rescheduled.
        activity.searchInProgress.set(false);

        // reset any pending search tasks
        Runnable delayedSearchTask = activity.delayedSearchTask;
        if (activity.handler != null) {
            // Removing before posting keeps at most one search queued, so each keystroke restarts
            // the 500 ms wait and only the last pause searches.
            activity.handler.removeCallbacks(delayedSearchTask);
        }

        // schedule a new search task, immediately when the input is empty
        long delay = (s == null || "".equals(s.toString())) ?  0 : 500L;
        if (activity.handler != null) {
            activity.handler.postDelayed(delayedSearchTask, delay);
        }
    }
}
