package com.calmetra.vodafonetv.view.settings;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import analytics.events.model.Screen;
import app.browse.listeners.BaseRowFragment;
import app.settings.screens.AccessibilityFragment;
import app.settings.screens.AccountFragment;
import app.settings.screens.ActivityUpdateObserver;
import app.settings.screens.AgeRatingFragment;
import app.settings.screens.AgeRatingOptionsFragment;
import app.settings.screens.AudioLanguageFragment;
import app.settings.screens.ContentOptionsFragment;
import app.settings.screens.FaqDetailsFragment;
import app.settings.screens.LicenseNoticeFragment;
import app.settings.screens.LockedChannelsFragment;
import app.settings.screens.PinChangeFragment;
import app.settings.screens.PremiumChannelsFragment;
import app.settings.screens.PrivacyConsentFragment;
import app.settings.screens.PrivacyFragment;
import app.settings.screens.RatingResultObserver;
import app.settings.screens.RatingSettingsFragment;
import app.settings.screens.SettingsActivityNotifier;
import app.settings.screens.SettingsActivityObserver;
import app.settings.screens.SettingsActivityUpdater;
import app.settings.screens.SettingsFragment;
import app.settings.screens.SubtitlesFragment;
import app.settings.screens.SystemLanguageFragment;
import app.settings.screens.TermsAndConditionsFragment;
import app.ui.binding.GradientIconBinding;

/**
 * Shows one settings screen, chosen by the action it is started with
 * ("extra-action-to-open"); the optional bundle ("extra-action-bundle") becomes the screen's
 * arguments. The screens ask for the PIN through this activity's notifications.
 */
public class SettingsContentActivity extends NotificationActivity {

    public static final String EXTRA_ACTION = "extra-action-to-open";
    public static final String EXTRA_BUNDLE = "extra-action-bundle";
    public static final String ARG_SCREEN = "SCREEN";

    public SettingsViewModel settingsViewModel;
    public GradientIconBinding binding;
    @Nullable
    public String action;

    @Override
    public Screen getPageConfig() {
        return Screen.SETTINGS_HOME;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        if (settingsViewModel != null) {
            observers.add(settingsViewModel);
        }
        return observers;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GradientIconBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);

        settingsViewModel.sessionStatus.observe(this, new ActivityUpdateObserver(this));
        settingsViewModel.sessionResult.observe(this, new RatingResultObserver(this));
        settingsViewModel.loadingState.observe(this, new SettingsActivityNotifier(this));
        settingsViewModel.consentError.observe(this, new SettingsActivityUpdater(this));
        settingsViewModel.consentResult.observe(this, new SettingsActivityObserver(this));

        action = getIntent().getStringExtra(EXTRA_ACTION);
        if (savedInstanceState == null) {
            Fragment fragment = createFragment(action);
            if (fragment == null) {
                finish();
                return;
            }
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_BUNDLE));
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), fragment)
                    .commit();
        }
    }

    /**
     * A rail screen sees the key first while interaction is not locked; default handling runs only
     * if it does not consume it.
     */
    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        Fragment screen = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        return (!interactionLocked && screen instanceof BaseRowFragment && ((BaseRowFragment) screen).dispatchKeyCode(keyCode))
                || super.handleKey(keyCode, event);
    }

    /**
     * The screen of a settings action, or null for an action this screen does not know. Consent
     * actions carry their screen in the bundle.
     */
    @Nullable
    public Fragment createFragment(@Nullable String action) {
        if (action == null) {
            return null;
        }
        switch (action) {
            case "parental-controls-age-rating":
                return new AgeRatingFragment();
            case "parental-controls-age-rating-options":
                return new AgeRatingOptionsFragment();
            case "parental-controls-locked-channels":
                return new LockedChannelsFragment();
            case "parental-controls-purchase":
                return new ContentOptionsFragment();
            case "parental-controls-manage-pin":
                return new RatingSettingsFragment();
            case "parental-controls-manage-pin-change":
                return new PinChangeFragment();
            case "content-options-premium-channels":
                return new PremiumChannelsFragment();
            case "language-system-language":
                return new SystemLanguageFragment();
            case "language-audio-language":
                return new AudioLanguageFragment();
            case "accessibility-subtitles":
                return new SubtitlesFragment();
            case "accessibility-accessibility":
                return new AccessibilityFragment();
            case "terms-and-conditions-review":
                return new TermsAndConditionsFragment();
            case "privacy-consent":
                return new PrivacyConsentFragment();
            case "license-notice":
                return new LicenseNoticeFragment();
            case "faq-entry-point":
                return new SettingsFragment();
            case "faq-details":
                return new FaqDetailsFragment();
            case "account-info":
                return new AccountFragment();
            default:
                Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
                return bundle != null && bundle.containsKey(ARG_SCREEN) ? new PrivacyFragment() : null;
        }
    }
}
