package app.firsttime;

import android.os.Build;

import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.catalog.DeviceType;
import app.catalog.api.ApiClient;
import app.catalog.request.AddDevicePayload;
import app.catalog.request.AddDeviceSource;
import app.catalog.sync.AddDeviceMapper;
import app.catalog.sync.AddDeviceRequest;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.fetch.HouseholdResetMapper;
import app.result.request.SignInRequestResult;
import app.settings.AppUtils;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.nio.charset.Charset;

/**
 * Continues first-time setup after sign-in by registering this device. A failed sign-in goes to
 * introState instead.
 */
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
            // Clears the domain flag and ignores its result. This disposable and the next one are
            // handed to the view model for disposal.
            viewModel.addDisposable(viewModel.householdRepository.setDomainFlag(false).subscribe(NoOpConsumer.INSTANCE));
            viewModel.addDisposable(viewModel.householdRepository.isUserLoggedIn().subscribe());
            HouseholdRepository householdRepository = viewModel.householdRepository;
            Charset charset = AppUtils.CHARSET;
            // Register this device as a TV, named after its manufacturer and model
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
            ApiClient.getInstance();
            DeviceType deviceType = DeviceType.TV;
            // Chain order: the request payload is the source, AddDeviceMapper adds the name and TV
            // type, then HouseholdResetMapper runs. FtuErrorHandler receives the final
            // AddDeviceResponse.
            AddDeviceRequest request = new AddDeviceRequest();
            AddDevicePayload payload = (AddDevicePayload) request.payload;
            AddDeviceSource source = new AddDeviceSource(payload);
            viewModel.addDisposable(AppUtils2.applySchedulers(new io.reactivex.internal.operators.single.SingleCreate<>(source).flatMap(new AddDeviceMapper(request, deviceName, deviceType)).map(new HouseholdResetMapper(householdRepository))).subscribe(new FtuErrorHandler(viewModel)));
            // The return limits the introState error post below to failed sign-ins.
            return;
        }
        viewModel.introState.postValue(new ErrorResponse(StatusResponse.fromResult(signInResponse), signInResponse.errorInfo, signInResponse.throwable));
    }
}
