/*
 * Follows ForceUpdateHandler: it passes the loaded household profiles to the repository to get the
 * default one, and ProfileSelectHandler receives that result. A failed load posts an ErrorResponse
 * to householdState instead.
 */
package app.firsttime;

import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.catalog.UserProfile;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.result.request.UserDataResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ProfileListHandler implements Consumer {
    public final FTUViewModel viewModel;

    public ProfileListHandler(FTUViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        FTUViewModel viewModel = this.viewModel;
        UserDataResult userDataResult = (UserDataResult) o;
        if (userDataResult.success) {
            // The whole list is passed, and getDefaultProfile chooses among the profiles.
            List<UserProfile> allProfiles = userDataResult.users;
            viewModel.addDisposable(viewModel.householdRepository.getDefaultProfile(allProfiles).subscribe(new ProfileSelectHandler(viewModel)));
        } else {
            viewModel.householdState.postValue(new ErrorResponse(StatusResponse.fromResult(userDataResult), userDataResult.errorInfo, userDataResult.throwable));
        }
    }
}
