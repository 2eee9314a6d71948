package app.splash.handlers;

import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import app.onboarding.SessionStateController;
import app.catalog2.LibInitStatus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reacts to library init statuses only while waitingForInit is set.
 */
public final class SplashInitConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		LibInitStatus status = (LibInitStatus) obj;
		if (viewModel.firstLaunch.get()) {
			SessionStateController.State state = status.status;
			AtomicBoolean waitingForInit = viewModel.firstLaunch;
			SessionStateController.State initialized = SessionStateController.State.Initialized;
			// Keep waiting until the library is either initialized or failed
			waitingForInit.set(state != initialized && state != SessionStateController.State.Error);
			// Initialized starts repository initialization, and any other state is posted. After
			// Initialized or Error the flag is cleared, so later statuses are ignored.
			if (status.status == initialized) {
				// OnboardingManager has no initialize(boolean) step (not written by core); the Boolean it
				// emitted is never read, so startup continues with a plain false.
				viewModel.addDisposable(app.settings.AppUtils2.applySchedulers(io.reactivex.Single.just(Boolean.FALSE))
						.subscribe(new SplashBooleanConsumer(viewModel)));
			} else {
				viewModel.sessionData.postValue(status);
			}
		}
	}

	public SplashInitConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
