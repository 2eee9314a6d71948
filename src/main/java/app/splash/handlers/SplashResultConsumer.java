/*
 * Handles the final startup menu response of the splash flow. Success publishes the intro state,
 * then lets the view model finish startup. Failure goes to postError.
 */
package app.splash.handlers;

import app.result.BaseResult;
import app.remote.response.kaltura.MenuResponse;
import app.catalog2.FlaggedResponse;
import app.catalog2.StatusResponse;

import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SplashResultConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		BaseResult result = (MenuResponse) obj;
		Objects.requireNonNull(viewModel);
		if (result.success) {
			// Success status is posted together with the current onboarding-complete flag. This
			// happens before onStartupSucceeded, so observers of introState get the flag before
			// the next step runs.
			viewModel.introState.postValue(new FlaggedResponse(StatusResponse.Status.Success,
					viewModel.repository.isOnboardingComplete()));
			viewModel.onStartupSucceeded();
		} else {
			viewModel.postError(StatusResponse.fromResult(result), result.errorInfo, result.throwable);
		}
	}

	public SplashResultConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
