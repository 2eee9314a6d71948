/*
 * Runs as the session step before a device is added to a domain. On success it builds a signed
 * HTTP request to the configured session gateway and gives it to the purchase service, which
 * executes it with a cache lifetime. On failure it puts the error into the shared ProgramResult
 * and completes the emitter with onSuccess, not with an Rx error. The request body carries an init
 * object, a device brand derived from the stored device type, and the domain name.
 */
package app.api.request;

import com.calmetra.vodafonetv.repository.BadgingType;

import android.net.Uri;
import android.text.TextUtils;

import app.network.Signer;
import api.model.device.AddDeviceRequest;
import api.model.device.AddDeviceResponse;
import app.session.model.devicebrand.DeviceBrand;
import app.tv.client.api.parser.GsonClassParser;
import app.api.request.session.AddDeviceToDomainRequest;
import app.config.JsonUtils;

import app.access.control.CacheValidity;
import app.catalog.DeviceType;
import app.config.AppConfig;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.init.RealmHelpers;

import java.util.Objects;

public class AddDeviceCallback
  implements KalturaRequestManager.RequestCallback
{
  public final PurchaseService service;
  public final String domain;
  public final DeviceType user;
  public final MenuRequestManager.ProgramResult result;
  public final io.reactivex.SingleEmitter callback;

  public AddDeviceCallback(PurchaseService purchaseService, String domainName, DeviceType deviceType, MenuRequestManager.ProgramResult programResult, io.reactivex.SingleEmitter emitter)
  {
    service = purchaseService;
    domain = domainName;
    user = deviceType;
    result = programResult;
    callback = emitter;
  }

  @Override
  public void onError(Exception error)
  {
	  // A failed session step still completes the Single: the result gets success false and the
	  // exception, and result.result is cleared so no earlier payload remains.
	  result.success = false;
	  result.error = error;
	  result.result = null;
	callback.onSuccess(result);
  }

  @Override
  public void onSuccess(KalturaRequestManager.RetryRequest request)
  {
    PurchaseService purchaseService = service;
    DeviceBrand deviceBrand;
    MenuRequestManager.ProgramResult programResult;
    io.reactivex.SingleEmitter callback;
    AddDeviceToDomainRequest httpRequest;
    ResultHandler responseHandler;
    Objects.requireNonNull(purchaseService);
    GatewayInitObj initObj  = AppUtils2.createInitObj(true, "KalturaRequest", true);
	deviceBrand = ContentUtils.toDeviceBrand(user);
	programResult = this.result;
	callback = this.callback;
	// ResultHandler gets the same result and emitter, so the response listener completes the
	// Single rather than this method.
	responseHandler = new ResultHandler(programResult, callback);
	// rebuild the gateway address from the configured property
	String property = AppConfig.getProperties().getProperty("SessionGateway");
	Uri.Builder builder = new Uri.Builder();
	Uri uri = Uri.parse(property);
	// Only the scheme and authority are copied as they are; the path, fragment and query are
	// applied again below.
	Uri.Builder pathBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
	String path = uri.getPath();
	String fragment = uri.getFragment();
	// A fragment is kept only when there is also a path, by appending it after '#': path /gw with
	// fragment v2 gives /gw#v2.
	if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
	  path = RealmHelpers.concat(path, "#", fragment);
	}
	// The leading slash is removed before applyPath, so /gw/api becomes gw/api. The original
	// encoded query is copied only when applyPath returns false.
	if (!RealmHelpers.applyPath(pathBuilder,
	        !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
	  builder.encodedQuery(uri.getEncodedQuery());
	}
	// The method name goes in as the query parameter m after any copied query, for example
	// ...?m=AddDeviceToDomain.
	builder.appendQueryParameter("m", "AddDeviceToDomain");
	AddDeviceRequest addDeviceRequest = new AddDeviceRequest();
	addDeviceRequest.setInitObj(initObj);
	addDeviceRequest.setDeviceBrand(deviceBrand);
	addDeviceRequest.setDomain(domain);
	// The signature is computed over the same method name as the query parameter and over the init
	// object built above.
	String signature = Signer.sign("AddDeviceToDomain", initObj);
	httpRequest = new AddDeviceToDomainRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(addDeviceRequest).getBytes(), signature, new GsonClassParser<>(AddDeviceResponse.class), responseHandler, request);
	// The cache lifetime is looked up by the request's name and then passed to executeWithCache.
	httpRequest.setCacheTtl(CacheValidity.getPropertyInt(httpRequest.requestName));
	purchaseService.executeWithCache(httpRequest, httpRequest.cacheTtl, true);
  }
}
