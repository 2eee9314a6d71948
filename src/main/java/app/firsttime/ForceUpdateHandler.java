/*
 * Handles the menu response at the start of first-time setup, checking three outcomes in order. A
 * pending response posts the force-update config text as an error message. A successful response
 * starts loading all household profiles, which ProfileListHandler continues. Any other response
 * posts an ErrorResponse, built from its status, error info and throwable, to privacyState.
 */
package app.firsttime;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.remote.response.kaltura.MenuListResponse;
import io.reactivex.functions.Consumer;

public final class ForceUpdateHandler implements Consumer {
    public final FTUViewModel viewModel;

    public ForceUpdateHandler(FTUViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        FTUViewModel viewModel = this.viewModel;
        MenuListResponse menuResponse = (MenuListResponse) o;
        // Pending is checked before success, so a response flagged both pending and successful
        // still takes the force-update path.
        if (menuResponse.pending) {
            String str = viewModel.getConfigValue(ConfigsRepository.ConfigKey.ForceUpdateConfigs);
            viewModel.errorMessage.postValue(str);
        } else if (menuResponse.success) {
            viewModel.addDisposable(viewModel.householdRepository.loadAllProfiles().subscribe(new ProfileListHandler(viewModel)));
        } else {
            viewModel.privacyState.postValue(new ErrorResponse(StatusResponse.fromResult(menuResponse), menuResponse.errorInfo, menuResponse.throwable));
        }
    }
}
