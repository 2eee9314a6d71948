/*
 * Reacts to the sign-in result of first-time setup. On success it clears the household domain
 * flag, subscribes to the logged-in check, and starts the chain that registers this device with
 * the household; FtuErrorHandler receives that chain's result. On failure it posts an
 * ErrorResponse to introState. Every subscription made here is handed to the view model through
 * addDisposable.
 */
package app.firsttime;

import android.os.Build;

import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.catalog.DeviceType;
import app.api.request.DeferredRequestTask;
import app.api.request.MenuRequestManager;
import app.catalog.sync.AuthRepository;
import app.catalog.sync.MenuDataLoader;
import app.catalog.sync.RefreshGuard;
import app.tv.track.menu.TrackMenuBuilder;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.fetch.HouseholdResetMapper;
import app.result.request.SignInRequestResult;
import app.settings.AppUtils;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;


public final class FtuStartHandler implements Consumer {
    public final FTUViewModel viewModel;

    public FtuStartHandler(FTUViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        FTUViewModel viewModel = this.viewModel;
        SignInRequestResult signInResponse = (SignInRequestResult) o;
        if (signInResponse.success) {
            // NoOpConsumer receives the Boolean result of setDomainFlag and discards it.
            viewModel.addDisposable(viewModel.householdRepository.setDomainFlag(false).subscribe(NoOpConsumer.INSTANCE));
            // subscribe() with no consumer ignores the emitted value.
            viewModel.addDisposable(viewModel.householdRepository.isUserLoggedIn().subscribe());
            HouseholdRepository householdRepository = viewModel.householdRepository;
            // Register this device as a TV, named after its manufacturer and model
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
            DeviceType deviceType = DeviceType.TV;
            // Chain order: the household's registered devices are fetched, RefreshGuard adds this
            // device (by name and TV type) unless its UDID is already there, then
            // HouseholdResetMapper runs. FtuErrorHandler receives the final AddDeviceResponse.
            MenuDataLoader menuDataLoader = TrackMenuBuilder.createSwitchProvider();
            // The loader's service is cast to MenuRequestManager and used as the source for
            // SingleCreate, so the request starts only when the Single is subscribed.
            DeferredRequestTask source = new DeferredRequestTask((MenuRequestManager) menuDataLoader.service);
            io.reactivex.Single added = new io.reactivex.internal.operators.single.SingleCreate(source)
                    .flatMap(new RefreshGuard(new AuthRepository(), deviceName, deviceType));
            // applySchedulers wraps the whole chain, including the mapper, and the subscribe call
            // here is what starts the request.
            viewModel.addDisposable(AppUtils2.applySchedulers(added.map(new HouseholdResetMapper(householdRepository)))
                    .subscribe(new FtuErrorHandler(viewModel)));
            // Returning here means the introState error below is posted only for failed sign-ins.
            return;
        }
        viewModel.introState.postValue(new ErrorResponse(StatusResponse.fromResult(signInResponse), signInResponse.errorInfo, signInResponse.throwable));
    }
}
