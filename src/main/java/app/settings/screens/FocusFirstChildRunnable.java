/*
 * Moves focus into the locked channels screen's lists when run. It focuses the first child of the
 * suggestions list if that list has children, otherwise the first child of the results list, and
 * nothing if both lists are empty.
 */
package app.settings.screens;

import app.image.loading.RailViewUtils;

public final class FocusFirstChildRunnable implements Runnable {
    public final LockedChannelsFragment owner;

    public FocusFirstChildRunnable(LockedChannelsFragment owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        LockedChannelsFragment fragment = owner;

        if (fragment.binding.suggestionsList.getChildCount() > 0) {
            RailViewUtils.requestFocusSafely(fragment.binding.suggestionsList.getChildAt(0));
        } else if (fragment.binding.resultsList.getChildCount() > 0) {
            RailViewUtils.requestFocusSafely(fragment.binding.resultsList.getChildAt(0));
        }
    }
}
