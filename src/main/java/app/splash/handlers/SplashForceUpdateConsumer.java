/*
 * Routes the startup menu-list response three ways. Success starts the profile load handled by
 * SplashChannelSelectConsumer. A pending response shows the force-update message. Anything else is
 * passed to postError.
 */
package app.splash.handlers;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import app.remote.response.kaltura.MenuListResponse;
import app.catalog2.StatusResponse;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SplashForceUpdateConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		MenuListResponse response = (MenuListResponse) obj;
		Objects.requireNonNull(viewModel);
		if (response.success) {
			// The subscription is added to the view model's disposables, so it is released
			// together with the view model's other work.
			viewModel.addDisposable(viewModel.householdRepository.loadAllProfiles().subscribe(new SplashChannelSelectConsumer(viewModel)));
		} else if (response.pending) {
			// The pending case reads the ForceUpdateConfigs value at this moment and posts it
			// unchanged on message. A missing config is posted as whatever getConfigValue returns.
			String forceUpdateConfig = viewModel.getConfigValue(ConfigsRepository.ConfigKey.ForceUpdateConfigs);
			viewModel.message.postValue(forceUpdateConfig);
		} else {
			viewModel.postError(StatusResponse.fromResult(response), response.errorInfo, response.throwable);
		}
	}

	public SplashForceUpdateConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
