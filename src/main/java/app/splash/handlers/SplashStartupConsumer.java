/*
 * Handles the result of setting the default profile during splash startup.
 * SplashChannelSelectConsumer subscribes it when no remembered profile matches.
 */
package app.splash.handlers;

import app.result.BaseResult;
import app.result.request.SetProfileResult;
import app.catalog2.StatusResponse;

import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SplashStartupConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		BaseResult result = (SetProfileResult) obj;
		Objects.requireNonNull(viewModel);
		if (result.success) {
			// This continues on the same path as a remembered profile, so both ways converge on
			// onProfileReady.
			viewModel.onProfileReady();
		} else {
			viewModel.postError(StatusResponse.fromResult(result), result.errorInfo, result.throwable);
		}
	}

	public SplashStartupConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
