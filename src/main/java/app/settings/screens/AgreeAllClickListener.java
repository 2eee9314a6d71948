/*
 * Handles the agree-to-all button on the second-level privacy screen. When at least one child
 * consent is still opted out, all children are sent as opted in through the GDPR repository, with
 * PrivacyClearHandler receiving the result. Otherwise the user is simply taken back.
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
import app.viewmodel.bridge.PrivacyClearHandler;

/**
 * Click handler for Agree to all consents button for second level screen
 */
public class AgreeAllClickListener extends ActionClickListener {

    public final PrivacySecondLevelFragment owner;

    public AgreeAllClickListener(PrivacySecondLevelFragment privacySecondLevelFragment, LifecycleCallbacks lifecycleCallbacks, boolean showLoader) {
        super(lifecycleCallbacks, showLoader);
        this.owner = privacySecondLevelFragment;
    }

    @Override
    public void handleClick(View v) {
        PrivacySecondLevelFragment owner = this.owner;
        ScreenGdprUI setting = owner.setting;
        // hasAgreementFor returns false both for a null setting and when every child is already
        // opted in. For example, three children that are all opted in give false, and the click
        // navigates back instead of sending a request.
        if (owner.hasAgreementFor(setting, "AGREE_ALL")) {
            // The header is made visible before the request is started.
            owner.setHeaderVisible(true);
            SettingsViewModel viewModel = owner.viewModel;
            if (setting != null) {
                // All children are sent with true in one request, and the subscription is kept
                // among the view model's disposables.
                viewModel.addDisposable(viewModel.gdprRepository.updateGdprConsents(setting.getChildren(), true).subscribe(new PrivacyClearHandler(viewModel)));
            } else {
                viewModel.consentSubmitError.postValue(new ErrorResponse(StatusResponse.Status.OtherError, null, null));
            }
        } else {
            Navigator.goBack(owner.getActivity());
        }
    }
}
