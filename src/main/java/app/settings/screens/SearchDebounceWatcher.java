/*
 * After each edit of the search text, schedules the locked channels fragment's pending task and
 * cancels any earlier one, so only the latest edit triggers it.
 */
package app.settings.screens;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class SearchDebounceWatcher implements TextWatcher {
    public final LockedChannelsFragment owner;

    public SearchDebounceWatcher(LockedChannelsFragment owner) {
        this.owner = owner;
    }

    @Override public void afterTextChanged(Editable query) {
        LockedChannelsFragment fragment = owner;

        if (fragment.handler != null) {
            // Removing first means a burst of keys within 500 ms leads to a single run. With no
            // handler, nothing is scheduled.
            fragment.handler.removeCallbacks(fragment.pendingRefocus);
        }

        // An empty query is handled at once, otherwise typing is debounced.
        long debounceMs = TextUtils.isEmpty(query) ? 0L : 500L;

        if (fragment.handler != null) {
            fragment.handler.postDelayed(fragment.pendingRefocus, debounceMs);
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
