package app.catalog.sync;

import app.api.request.MenuRequestManager;
import app.api.request.PurchaseService;
import app.kaltura.request.ServiceLocator;
import app.api.request.RecordingRequestSingle;
import app.catalog.DeviceType;
import app.remote.response.kaltura.AddDeviceResponse;
import app.settings.AppUtils2;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

/** Если в коллекции уже находится id устройства, то завершить поиск сообщением об успехе.
 * Если устройство не найдено, зарегистрировать устройство
 * */
public final class RefreshGuard implements Function {

	public final AuthRepository loader;

	public final String key;

	public final DeviceType options;

	public RefreshGuard(AuthRepository refreshTokenRepository, String str, DeviceType deviceType) {
		this.loader = refreshTokenRepository;
		this.key = str;
		this.options = deviceType;
	}

	@Override
	public final Object apply(Object obj) {
		// Only a successful result that contains this device's UDID skips registration. It then
		// answers with AddDeviceResponse(true, true) and makes no request.
		MenuRequestManager.TagResult result = (MenuRequestManager.TagResult) obj;
		Single single;
		if (result.success && result.contains(AppUtils2.getUdid())) {
			AddDeviceResponse response = new AddDeviceResponse(true, true);
			single = new SingleJust<>(response);
		} else {
			// A failed result or a missing UDID registers the device through the network provider,
			// which is the PurchaseService.
			PurchaseService requestManager = (PurchaseService) ServiceLocator.getNetworkProvider();
			RecordingRequestSingle request = new RecordingRequestSingle(requestManager, key, options);
			single = new SingleCreate<>(request).map(new DeviceAddMapper(loader));
		}
		return single;
	}
}
