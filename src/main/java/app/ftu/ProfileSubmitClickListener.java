/*
 * On click, makes the privacy root view unfocusable, runs animateViews(false), and asks the GDPR
 * repository for consent using the stored profile's type, version and option texts;
 * PrivacyUpdateHandler receives the outcome of that request.
 */
package app.ftu;

import android.view.View;

import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.ScreenGdprUI;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;
import app.viewmodel.bridge.PrivacyUpdateHandler;

public class ProfileSubmitClickListener extends ActionClickListener {

    public final PrivacyFragment fragment;
    public final ScreenGdprUI profile;

    public ProfileSubmitClickListener(PrivacyFragment fragment, LifecycleCallbacks viewCallback, boolean animateLayout, ScreenGdprUI profile) {
        super(viewCallback, animateLayout);
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public void handleClick(View view) {
        PrivacyFragment fragment = this.fragment;
        ScreenGdprUI profile = this.profile;
        fragment.binding.rootView.setFocusable(false);
        fragment.animateViews(false);
        FTUViewModel viewModel = fragment.viewModel;
        // Without a profile no request is sent; an OtherError response is posted to consentResult
        // instead, so observers of that LiveData still receive a failure.
        if (profile != null) {
            // The subscription is registered with addDisposable alongside the view model's other
            // subscriptions.
            viewModel.addDisposable(viewModel.gdprRepository.getGdprConsent(profile.getType(), profile.getGdprVersion(), profile.getOptionTexts()).subscribe(new PrivacyUpdateHandler(viewModel, profile)));
        } else {
            // postValue delivers the value on the main thread later rather than inside this click.
            viewModel.consentResult.postValue(new ErrorResponse(StatusResponse.Status.OtherError, null, null));
        }
    }
}
