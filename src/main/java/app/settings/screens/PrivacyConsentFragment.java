/*
 * Text-block screen for one GDPR consent. It shows the consent's description, whether it is
 * currently agreed, and one action button that requests the opposite state. The setting is read
 * from the SCREEN argument in onCreate, and every getter depends on it. bindViewModel attaches
 * observers to the view model's four consent streams, which report the outcome of the action.
 */
package app.settings.screens;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import analytics.events.model.Screen;
import app.catalog.list.ScreenGdprUI;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

/**
 * Privacy consent screen fragment
 */
public class PrivacyConsentFragment extends SettingsTextBlockFragment {

    /**
     * Setting associated with the fragment
     */
    public ScreenGdprUI setting;

    @Override
    public void initViews() {
        super.initViews();
        // Focus moves to the action button only if the base setup left it visible.
        if (binding.actionButton.getVisibility() == View.VISIBLE) {
            RailViewUtils.requestFocusSafely(binding.actionButton);
        }
    }

    @Override
    public void bindViewModel() {
        binding.actionButton.setOnClickListener(new TextBlockActionClickListener(this, false));
        // Observers are bound to the view lifecycle owner, so they are removed when the view is
        // destroyed rather than when the fragment is.
        viewModel.consentRequest.observe(getViewLifecycleOwner(), new PrivacyConsentRejectObserver(this));
        viewModel.consentError.observe(getViewLifecycleOwner(), new PrivacyConsentErrorObserver(this));
        viewModel.consentRequestEvents.observe(getViewLifecycleOwner(), new PrivacyConsentAcceptObserver(this));
        viewModel.consentRequestError.observe(getViewLifecycleOwner(), new PrivacyConsentDeclineErrorObserver(this));
    }

    @Override
    public String getText() {
        return setting.getDescription();
    }

    @Override
    public String getParentTitle() {
        return setting.getTitle();
    }

    @Override
    public String getTitle() {
        // Title, description, icon and button label all follow isOptIn. An opted-in consent shows
        // agreed, the agreed subtitle, a check icon and a disagree button. An opted-out consent
        // shows not agreed, no icon and an agree button.
        return RailViewUtils.getString(setting.isOptIn() ? R.string.common_text_agreed : R.string.common_text_not_agreed);
    }

    @Override
    public String getDescription() {
        return RailViewUtils.getString(setting.isOptIn() ? R.string.privacy_consent_subtitle_agreed : R.string.privacy_consent_subtitle_not_agreed);
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_PRIVACY_CONSENT;
    }

    @Override
    public String getDecorationTitle() {
        return "";
    }

    @Override
    public String getTextTitle() {
        return setting.isOptIn() ? getString(R.string.icon_check) : null;
    }

    @Override
    public String getActionLabel() {
        return RailViewUtils.getString(setting.isOptIn() ? R.string.common_button_disagree : R.string.common_button_agree);
    }

    @Override
    public boolean isBodyFocusable() {
        return true;
    }

    @Override
    public void onActionClicked(View view) {
        // An opted-in setting goes to submitPartialConsent and an opted-out one to submitConsent.
        if (setting.isOptIn()) {
            viewModel.submitPartialConsent(setting);
        } else {
            viewModel.submitConsent(setting);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If extractScreen yields null, setting stays null and back navigation is triggered; the
        // getters require a non-null setting.
        if ((setting = AppUtils2.extractScreen(getArguments(), "SCREEN", null)) == null) {
            requireActivity().onBackPressed();
        }
    }
}
