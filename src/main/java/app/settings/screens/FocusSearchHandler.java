/*
 * Decides where D-pad focus goes next on the locked channels screen, based on the area holding the
 * current view and the pressed direction. It checks the submit button first, then direct children
 * of the suggestions list, then direct children of the results list, then anything inside the
 * keyboard, and answers for the first match. Channel targets come from the fragment's focus lookup
 * on the permitted or locked adapter. A null result means the handler picks no view.
 */
package app.settings.screens;

import android.view.View;

import java.util.Objects;

import app.ui.focus.FocusNavigator;
import app.image.loading.RailViewUtils;

public class FocusSearchHandler implements FocusNavigator {
    public final LockedChannelsFragment owner;

    public FocusSearchHandler(LockedChannelsFragment owner) {
        this.owner = owner;
    }

    // Moves D-pad focus between the submit button, the keyboard and the two channel lists.
    @Override public View findNextFocus(View current, View candidate, int direction) {
        View result = null;
        RailViewUtils.getDirectionName(direction);

        LockedChannelsFragment fragment = owner;

        if (fragment.binding.submitButton == current) {
            Objects.requireNonNull(fragment);

            if (direction == View.FOCUS_UP) {
                result = fragment.binding.keyboard.getChildAt(0);
            } else if (direction == View.FOCUS_RIGHT) {
                // Right tries the permitted adapter first and falls back to the locked adapter
                // when that yields nothing. The keyboard branch below does the same.
                result = fragment.getFocusTarget(fragment.permittedAdapter, null);

                if (result == null) {
                    result = fragment.getFocusTarget(fragment.lockedAdapter, null);
                }
            }

            return result;
        }

        // The parent check matches only direct children of the list, not views nested deeper.
        if (fragment.binding.suggestionsList == current.getParent()) {
            Objects.requireNonNull(fragment);

            if (direction == View.FOCUS_LEFT) {
                return fragment.binding.submitButton;
            } else if (direction == View.FOCUS_RIGHT) {
                return fragment.getFocusTarget(fragment.lockedAdapter, null);
            }

            return result;
        }

        if (owner.binding.resultsList == current.getParent()) {
            Objects.requireNonNull(fragment);

            // Only left is handled here, with the submit button passed as the alternative target.
            // Any other direction returns null.
            return direction == View.FOCUS_LEFT 
                    ? fragment.getFocusTarget(fragment.permittedAdapter, fragment.binding.submitButton) 
                    : result;
        }

        if (RailViewUtils.containsView(owner.binding.keyboard, current)) {
            Objects.requireNonNull(fragment);

            if (direction == View.FOCUS_RIGHT) {
                result = fragment.getFocusTarget(fragment.permittedAdapter, null);

                if (result == null) {
                    result = fragment.getFocusTarget(fragment.lockedAdapter, null);
                }
            } else if (direction == View.FOCUS_DOWN) {
                result = fragment.binding.submitButton;
            }
        }

        return result;
    }

    @Override public void onFocusStateChanged(View view, boolean result) {
    }
}
