/*
 * Handles the result of setting the default profile. On success it fires skipEvent and requests
 * the main menu with reload scope ALL in the select-profile context; FtuStatusHandler handles that
 * response. On failure it posts an ErrorResponse to configState.
 */
package app.firsttime;

import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.auth.session.ReloadCacheRequest;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.device.registration.GetMenuRequest;
import app.result.request.SetProfileResult;
import io.reactivex.functions.Consumer;

public final class ProfileSelectHandler implements Consumer {
    public final FTUViewModel viewModel;

    public ProfileSelectHandler(FTUViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        FTUViewModel viewModel = this.viewModel;
        SetProfileResult setProfileResult = (SetProfileResult) o;
        if (setProfileResult.success) {
            // skipEvent is posted before the menu request is subscribed, so it does not wait for
            // the menu result.
            viewModel.skipEvent.postValue(null);
            viewModel.addDisposable(viewModel.householdRepository.getMainMenu(ReloadCacheRequest.ReloadScope.ALL, GetMenuRequest.MenuContext.SELECT_PROFILE).subscribe(new FtuStatusHandler(viewModel)));
        } else {
            viewModel.configState.postValue(new ErrorResponse(StatusResponse.fromResult(setProfileResult), setProfileResult.errorInfo, setProfileResult.throwable));
        }
    }
}
