/*
 * Presents a single audio description toggle under the accessibility category. It reads the
 * current state from AppSettings and writes changes as a profile field update through the
 * household repository. observeViewModel needs the view model to be set, because it attaches the
 * result and loading-state observers to it. setEnabled only starts the update; its outcome is
 * delivered to those observers rather than through the return value.
 */
package app.settings.screens;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.Objects;

import analytics.events.model.Screen;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.image.loading.RailViewUtils;
import app.settings.AppSettings;
import app.settings.handlers.AudioDescriptionHandler;
import app.auth.session.ProfileRequest;

/**
 * Accessibility screen
 */
public class AccessibilityFragment extends ToggleSettingsFragment {

    @Override
    public void observeViewModel() {
        // Keeps the observers that the parent class registers, then adds the two that belong to
        // this screen.
        super.observeViewModel();
        viewModel.audioDescriptionResult.observe(this, new AudioDescriptionObserver(this));
        viewModel.loadingState.observe(this, new ErrorDialogObserver(this));
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_AUDIO_DESCRIPTION;
    }

    @Override
    @NonNull
    public String getActionTitle() {
        return RailViewUtils.getString(R.string.settings_action_accessibility_audio_description);
    }

    @Override
    @NonNull
    public String getTitle() {
        return RailViewUtils.getString(R.string.settings_category_accessibility);
    }

    @Override
    public boolean isEnabled() {
        // Fails fast with a NullPointerException if called before the view model exists, even
        // though the returned state comes from AppSettings and not from the view model.
        Objects.requireNonNull(viewModel);
        return AppSettings.isAudioDescriptionActive();
    }

    @Override
    public boolean setEnabled(boolean enable) {
        SettingsViewModel model = viewModel;
        // The flag is sent as the string "true" or "false". The subscription is added to the view
        // model's disposables, so its lifetime is tied to the view model.
        model.addDisposable(model.householdRepository.updateProfile(ProfileRequest.ProfileField.AUDIO_DESCRIPTION_ACTIVE, String.valueOf(enable)).subscribe(new AudioDescriptionHandler(model)));
        // Returns false right after subscribing, before the profile update has finished.
        return false;
    }

    @Override
    public void loadRowData(Category category, AssetUI assetUI) {
        // Only the asset title is reported; the other two fields stay null.
        presenter.dispatch(getPageConfig(), assetUI.getTitle(), null, null);
    }
}
