/*
 * Turns an AuthErrorHolder from the splash flow into a failure response on configData. The
 * response carries the holder's localError and the repository's current onboarding-complete flag.
 */
package app.splash.handlers;

import app.account.AuthErrorHolder;
import app.catalog.AccessError;
import app.catalog2.FlaggedResponse;
import app.catalog2.StatusResponse;

import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SplashErrorConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		AuthErrorHolder errorHolder = (AuthErrorHolder) obj;
		Objects.requireNonNull(viewModel);
		AccessError accessError = errorHolder.errorHandler;
		// The status is fixed at OtherError whatever the holder contains. postValue hands the
		// value to the main thread, so this can run on any Rx thread. If several values arrive
		// before dispatch, only the last is delivered.
		viewModel.configData.postValue(new FlaggedResponse(StatusResponse.Status.OtherError, errorHolder.localError, null,
				viewModel.repository.isOnboardingComplete()));
	}

	public SplashErrorConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
