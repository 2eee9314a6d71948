package app.settings.screens;

import androidx.annotation.NonNull;

/**
 * Settings screen with a single on/off option. Its label is the action title, its state comes
 * from {@link #isEnabled()}, and a click asks {@link #setEnabled(boolean)} for the other state.
 */
public abstract class ToggleSettingsFragment extends SettingsRowsFragment {

    /**
     * Current state of the option.
     */
    public abstract boolean isEnabled();

    /**
     * Requests the new state; the result may arrive later through the view model.
     */
    public abstract boolean setEnabled(boolean enable);

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public String getItemDescription(int position) {
        return getActionTitle();
    }

    @Override
    public String getItemState(int position) {
        return isEnabled() ? "selected" : "normal";
    }

    @Override
    public void onItemSelected(int position) {
        setEnabled(!isEnabled());
        refreshItems();
    }
}
