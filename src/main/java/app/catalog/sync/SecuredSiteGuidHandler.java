/*
 * Handles the secured site GUID alongside a menu response; the second argument is ignored. An
 * empty or null GUID records an error on the stored response. Otherwise the GUID is saved with its
 * quotes removed, settings are refreshed from the app properties, and the payment manager is
 * initialized. The stored response is returned in both cases.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.PaymentManager;
import app.config.AppConfig;
import app.remote.response.kaltura.MenuListResponse;
import app.settings.AppSettings;

import io.reactivex.functions.BiFunction;

/** Сохранить secured site guid в настройках или сообщить об ошибке, если он пуст */
public final class SecuredSiteGuidHandler implements BiFunction {

	public final MenuDataLoader handler;

	public final MenuListResponse result;

	public final long timestamp;

	public SecuredSiteGuidHandler(MenuDataLoader handler, MenuListResponse menuListResponse, long j) {
		this.handler = handler;
		this.result = menuListResponse;
		this.timestamp = j;
	}

	@Override
	public final Object apply(Object guid, Object value) {
		String guidValue = (String) guid;
		// `TextUtils.isEmpty` is true for both null and an empty string, so either one takes the
		// error path.
		if (TextUtils.isEmpty(guidValue)) {
			this.handler.applyError(this.result, null,
					ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_SECURED_SITE_GUUID, null));
		} else {
			// Removes every double-quote character, so a value like "\"abc\"" is saved as "abc".
			String cleanGuid = guidValue.replaceAll("\"", "");
			ApiClient.getInstance().saveSetting("key_configurations_secured_site_guid", cleanGuid);
			System.currentTimeMillis();
			// These steps run only after the GUID has been saved.
			AppSettings.onOpcoChanged(AppConfig.getProperties());
			PaymentManager.Companion.initialize();
		}
		// Errors are recorded on the response instead of failing the stream, so downstream always
		// receives it.
		return this.result;
	}
}
