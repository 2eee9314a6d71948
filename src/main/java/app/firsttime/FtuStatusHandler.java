/*
 * Handles the main-menu response requested after a profile is selected. Success sets loadingFlag
 * to true. Failure posts an ErrorResponse, built from the response's status, error info and
 * throwable, to gdprState.
 */
package app.firsttime;

import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.remote.response.kaltura.MenuResponse;
import io.reactivex.functions.Consumer;

public final class FtuStatusHandler implements Consumer {
    public final FTUViewModel viewModel;

    public FtuStatusHandler(FTUViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        FTUViewModel fTUViewModel = this.viewModel;
        MenuResponse menuResponse = (MenuResponse) o;
        if (menuResponse.success) {
            // Boolean.TRUE is posted on each success, and nothing in this class sets it back to
            // false.
            fTUViewModel.loadingFlag.postValue(Boolean.TRUE);
        } else {
            fTUViewModel.gdprState.postValue(new ErrorResponse(StatusResponse.fromResult(menuResponse), menuResponse.errorInfo, menuResponse.throwable));
        }
    }
}
