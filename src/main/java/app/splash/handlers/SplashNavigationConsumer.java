/*
 * Handles the device registration response in the splash flow. On success it marks the library
 * ready, chooses the backend environment to save, then calls onRegistered. A ready flag posts the
 * force-update message. Other responses go to profileData as an ErrorResponse rather than through
 * postError.
 */
package app.splash.handlers;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import app.remote.response.kaltura.RegisterResponse;
import app.access.control.DeviceStateManager;
import app.catalog.BackendEnvironment;
import app.settings.SettingsUtils;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

public final class SplashNavigationConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		RegisterResponse response = (RegisterResponse) obj;
		Objects.requireNonNull(viewModel);
		if (response.success) {
			// The environment ids must come back as an ArrayList, or the cast throws
			// ClassCastException.
			ArrayList<String> environmentIds = (ArrayList) SettingsUtils.getEnvironmentIds();
			// With two or more ids the user's earlier choice is used. With one or none, the first
			// usable id is taken.
			if (environmentIds.size() > 1) {
				// With several environments only an already selected one is applied
				BackendEnvironment environment = DeviceStateManager.getSelectedCountry();
				// If nothing was selected before, the ready flag is not set and nothing is saved,
				// yet onRegistered still runs below.
				if (environment != null) {
					VodafoneTVLibApp.setReady(true);
					DeviceStateManager.saveSelectedCountry(environment);
				}
			} else {
				VodafoneTVLibApp.setReady(true);
				// Empty ids are skipped and the first non-empty one is saved. For example, ["",
				// "de"] saves "de". With an empty list, ready is set but no environment is saved.
				for (String environmentId : environmentIds) {
					if (!TextUtils.isEmpty(environmentId)) {
						DeviceStateManager.saveSelectedCountry(SettingsUtils.getEnvironment(environmentId));
						break;
					}
				}
			}
			viewModel.onRegistered();
		} else if (response.ready) {
			String forceUpdateConfig = viewModel.getConfigValue(ConfigsRepository.ConfigKey.ForceUpdateConfigs);
			viewModel.message.postValue(forceUpdateConfig);
		} else {
			// Failures go to profileData, so they reach whatever observes profile data and not the
			// view model's postError path.
			viewModel.profileData.postValue(new ErrorResponse(StatusResponse.fromResult(response), response.errorInfo,
					response.throwable));
		}
	}

	public SplashNavigationConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
