/*
 * Handles the result of loading all household profiles during splash startup. It picks which
 * profile to activate, then moves startup on or reports the failure. SplashForceUpdateConsumer
 * subscribes it. When no remembered profile matches, the work passes to SplashStartupConsumer
 * through the view model's disposables.
 */
package app.splash.handlers;

import android.text.TextUtils;

import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;

import app.auth.session.SetProfileRequest;
import app.result.request.UserDataResult;
import app.access.control.AppStrings;
import app.catalog.UserProfile;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.catalog2.StatusResponse;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class SplashChannelSelectConsumer implements Consumer {
	public final SplashViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		SplashViewModel viewModel = this.viewModel;
		UserDataResult result = (UserDataResult) obj;
		Objects.requireNonNull(viewModel);
		if (result.success) {
			List<UserProfile> profiles = result.users;
			if (profiles != null) {
				profiles.size();
			}
		}
		if (result.success) {
			List<UserProfile> profiles = result.users;
			// The last profile id is read before the search, so a null or empty id skips the
			// search and falls through to the default profile.
			String lastProfileId = AppUtils2.getLastProfileId();
			boolean empty = TextUtils.isEmpty(lastProfileId);
			// Reuse the last selected profile if it is still in the list
			UserProfile selectedProfile = null;
			if (!empty && profiles != null && !profiles.isEmpty()) {
				for (UserProfile profile : profiles) {
					// Null entries are skipped and the first profile whose id equals the stored
					// one wins. For example, stored "p2" with profiles [p1, p2] selects p2.
					if (profile != null && lastProfileId.equals(profile.id)) {
						selectedProfile = profile;
						break;
					}
				}
			}
			if (selectedProfile == null) {
				// With no match, the repository chooses a default from the same list, which may be
				// null or empty. SplashStartupConsumer then calls onProfileReady or posts the
				// error.
				viewModel.addDisposable(viewModel.householdRepository.getDefaultProfile(profiles).subscribe(new SplashStartupConsumer(viewModel)));
			} else {
				Objects.requireNonNull(viewModel.repository);
				// The selected profile is applied to the app strings and settings before
				// onProfileReady, so the next startup step already sees it.
				AppStrings.getInstance().onSettingsChanged(SetProfileRequest.ProfilePurpose.SET, selectedProfile);
				AppSettings.notifyEvent(selectedProfile);
				viewModel.onProfileReady();
			}
		} else {
			// A failed load stops the chain here. Status, error info and throwable go to postError
			// together.
			viewModel.postError(StatusResponse.fromResult(result), result.errorInfo, result.throwable);
		}
	}

	public SplashChannelSelectConsumer(SplashViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
