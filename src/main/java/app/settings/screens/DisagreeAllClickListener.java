/*
 * Handles the disagree-to-all button on the second-level privacy screen. When at least one child
 * consent is still opted in, all children are sent as opted out through the GDPR repository, with
 * PrivacyErrorNullHandler receiving the result. Otherwise the user is simply taken back.
 */
package app.settings.screens;

import android.view.View;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.catalog.list.ScreenGdprUI;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.launch.Navigator;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;
import app.viewmodel.bridge.PrivacyErrorNullHandler;

/**
 * Click handler for Deny to all consents button for second level screen
 */
public class DisagreeAllClickListener extends ActionClickListener {

    public final PrivacySecondLevelFragment owner;

    public DisagreeAllClickListener(PrivacySecondLevelFragment privacySecondLevelFragment, LifecycleCallbacks lifecycleCallbacks, boolean showLoader) {
        super(lifecycleCallbacks, showLoader);
        this.owner = privacySecondLevelFragment;
    }

    @Override
    public void handleClick(View v) {
        PrivacySecondLevelFragment owner = this.owner;
        ScreenGdprUI setting = owner.setting;
        // hasAgreementFor returns false for a null setting and when every child is already opted
        // out. For example, two opted-out children give false, and the click only navigates back.
        if (owner.hasAgreementFor(setting, "DISAGREE_ALL")) {
            // The header is made visible before the revoke request is started.
            owner.setHeaderVisible(true);
            SettingsViewModel viewModel = owner.viewModel;
            if (setting != null) {
                // All children are sent with false in one request, and the subscription is kept
                // among the view model's disposables.
                viewModel.addDisposable(viewModel.gdprRepository.updateGdprConsents(setting.getChildren(), false).subscribe(new PrivacyErrorNullHandler(viewModel)));
            } else {
                viewModel.consentRevokeError.postValue(new ErrorResponse(StatusResponse.Status.OtherError, null, null));
            }
        } else {
            Navigator.goBack(owner.getActivity());
        }
    }
}
