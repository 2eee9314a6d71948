/*
 * Forwards the startup status result unchanged to the splash view model's loginEvent LiveData.
 */
package app.splash.handlers;

import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import app.result.EmptyResult;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SplashStateConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		EmptyResult startupStatus = (EmptyResult) obj;
		Objects.requireNonNull(viewModel);
		// A null status throws NullPointerException here, so loginEvent never receives null from
		// this consumer.
		Objects.requireNonNull(startupStatus);
		viewModel.loginEvent.postValue(startupStatus);
	}

	public SplashStateConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
