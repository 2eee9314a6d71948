package app.settings.screens;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import analytics.events.model.Screen;
import app.image.loading.RailViewUtils;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

/**
 * Content options screen with one option: whether channels the user has not subscribed to are
 * shown.
 */
public class PremiumChannelsFragment extends ToggleSettingsFragment {

    public boolean premiumEnabled = AppSettings.isShowUnsubscribedChannels();

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.settingsFlag.observe(this, new PremiumChannelsObserver(this));
    }

    @NonNull
    @Override
    public String getTitle() {
        return RailViewUtils.getString(R.string.settings_category_content_options);
    }

    @NonNull
    @Override
    public String getActionTitle() {
        return RailViewUtils.getString(R.string.settings_action_content_options_premium_channels);
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_MANAGE_PREMIUM_CHANNELS;
    }

    @Override
    public boolean isEnabled() {
        return premiumEnabled;
    }

    /**
     * Stores the choice under the key isShowUnsubscribedChannels reads and hands the new value
     * to the observer, which redraws the option.
     */
    @Override
    public boolean setEnabled(boolean enable) {
        SettingsUtils.saveBooleanPref(AppSettings.getShowUnsubscribedChannelsKey(""), enable);
        viewModel.settingsFlag.setValue(enable);
        return enable;
    }
}
