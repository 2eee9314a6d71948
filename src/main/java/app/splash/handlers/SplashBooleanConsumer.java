/*
 * Continues splash startup by calling onLibInitialized on the shared view model for every value it
 * receives. The value must be a Boolean, or the cast throws ClassCastException.
 */
package app.splash.handlers;

import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import io.reactivex.functions.Consumer;

public final class SplashBooleanConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		Boolean result = (Boolean) obj;
		viewModel.onLibInitialized();
	}

	public SplashBooleanConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
