package app.settings2;

import app.catalog.ParentalOption;
import app.catalog.ParentalValue;
import app.catalog.UserProfile;
import app.data.handler.HandlerRegistry;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Properties;

/**
 * Persists parental control state in preferences through the AppSettings hooks.
 */
public class ParentalControlSettings extends AppSettings {

    /**
     * Apply the parental control level settings
     *
     * @param level        Active parental control level
     * @param option       Active parental control level option {@link ParentalOption.OptionType}
     * @param activeDefaultValues boolean indicating if has active the default values
     */
    @Override
    public void applyParentalControlLevel(int level, ParentalOption.OptionType option, boolean activeDefaultValues) {

        // Save the parental control level
        SettingsUtils.saveIntPref("key_settings_parental_control_active_level", level);

        // Save the parental control level option
        if (option == null) {
            // A null option removes the key, so no option from an earlier level is left behind.
            SettingsUtils.removePref("key_settings_parental_control_active_level_option");
        } else {
            ParentalOption.OptionType type;
            // The saved option is the opposite of the one passed: show is saved as hide, hide as
            // show, and any other value as PIN. Code reading this key must expect that mapping.
            if (option == ParentalOption.OptionType.show) {
                type = ParentalOption.OptionType.hide;
            } else if (option == ParentalOption.OptionType.hide) {
                type = ParentalOption.OptionType.show;
            } else {
                type = ParentalOption.OptionType.PIN;
            }
            SettingsUtils.saveStringPref("key_settings_parental_control_active_level_option", type.toString());
        }

        // Save if it has default values active
        SettingsUtils.saveBooleanPref("key_settings_parental_control_default_values", activeDefaultValues);
    }

    /**
     * Method invoked every time an user profile is set.
     *
     * @param userProfile The user profile object
     */
    @Override
    public void handleEvent(final UserProfile userProfile) {
        // Save the parental control settings for the current user
        AppSettings.saveParentalControlSettings(userProfile.hasParentalValidation(), false);
    }

    /**
     * Parental control level setup
     *
     * @param parentalValue The parental value object
     * @param parentalOption The parental option object
     * @param isActive Boolean indicating if the default values are applied
     */
    public final void applyLevel(final ParentalValue parentalValue, final ParentalOption parentalOption, final boolean isActive) {
        // Only adult-content levels keep an option, defaulting to PIN when none is given. Other
        // levels pass null.
        if (parentalValue.isAdultContent()) {
            AppSettings.saveParentalControlLevel(parentalValue.getIndexValue(), parentalOption == null ? ParentalOption.OptionType.PIN : parentalOption.getOption(), isActive);
        } else {
            AppSettings.saveParentalControlLevel(parentalValue.getIndexValue(), null, isActive);
        }
    }

    /**
     * Apply the app's default parental control configuration.
     *
     * @param props  The app configuration props object
     * @param forced flag to indicate if the check is forced
     */
    @Override
    public void applyDefaultParentalControl(final Properties props, final boolean forced) {
        // Initialize propertiesHandler
        java.util.Objects.requireNonNull(HandlerRegistry.getSettingsHandler());

        // When defaults are applied or the saved level is too high, this list must not be empty,
        // since its last element is read without a check.
        final List<ParentalValue> parentalPackages = SettingsUtils.getParentalPackages(props);
        final int activeLevel = AppSettings.getParentalControlActiveLevel();
        final boolean checkDefaults = forced || AppSettings.isParentalControlDefaultValues();

        // Apply the default values unless there is a saved level to keep
        if (checkDefaults || activeLevel == 0) {
            final ParentalValue parentalValue = SettingsUtils.findFirstFlaggedPackage(parentalPackages);
            if (parentalValue == null) {
                // With no flagged package, the last package in the list becomes the level.
                applyLevel(parentalPackages.get(parentalPackages.size() - 1), parentalPackages.get(parentalPackages.size() - 1).getActiveOption(), true);
            } else {
                applyLevel(parentalValue, parentalValue.getActiveOption(), true);
            }
            // The first flag is true only when defaults were requested and a flagged package was
            // found. The last-package fallback passes false.
            AppSettings.saveParentalControlSettings(checkDefaults && parentalValue != null, true);

            // Parental control is not active but we have saved values
        } else {
            // Make validation if the current level is valid
            if (activeLevel > parentalPackages.size()) {
                ParentalValue parentalValue = parentalPackages.get(parentalPackages.size() - 1);
                applyLevel(parentalValue, parentalValue.getActiveOption(), false);
            }
            AppSettings.saveParentalControlSettings(AppSettings.isParentalControlActive(), false);
        }
    }

    /**
     * Reset all the user preferences.
     */
    @Override
    public void resetUserPreferences() {
        // Run the base reset before re-subscribing, so the handler sees the cleared state.
        super.resetUserPreferences();

        // Initialize propertiesHandler
        java.util.Objects.requireNonNull(HandlerRegistry.getSettingsHandler());

        List<AppSettings.MaintenanceSetting> keys = new ArrayList<>(EnumSet.allOf(AppSettings.MaintenanceSetting.class));
        for (AppSettings.MaintenanceSetting key : keys) {
            // Dispatch is by ordinal: the first two keys are cleared to "", the next three are set
            // to -1, and any later ones are left alone. Reordering the enum changes which keys are
            // reset.
            switch (key.ordinal()) {
                case 0:
                case 1:
                    key.setValue("");
                    break;
                case 2:
                case 3:
                case 4:
                    key.setValue(-1);
                    break;
                default:
                    // Do nothing.
                    break;
            }
        }

        // Disable maintenance window
        SettingsUtils.saveBooleanPref("key_settings_maintenance_window_enabled", false);


    }

}
