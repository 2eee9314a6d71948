/*
 * Loads the domain info after the session step succeeds and delivers it as a PlaylistResult
 * through the emitter. When the gateway property is set, a GetDomainInfoRequest is sent, and its
 * anonymous callback maps the Domain into the result. Device families become ContentSection
 * entries, each with its devices as SectionItems, and the user ids, users limit and region are
 * copied into other fields. Otherwise a UserStatusRequest is sent, with UserStatusListener filling
 * the same result. Each failure path in this class completes the emitter with onSuccess and
 * success false.
 */
package app.api.request;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.network.ApiRequest;
import api.model.Response;
import api.model.ResponseCallback;
import api.model.domain.Domain;
import api.model.domain.DomainResponse;
import api.model.domain.DomainState;
import api.model.response.Device;
import e.h.d.k.d.e.response.DeviceFamily;
import api.requests.base.UserStatusRequest;
import app.content.ContentSection;
import app.content.SectionItem;
import api.requests.domain.GetDomainInfoRequest;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.checkout.result.CheckoutResult;
import app.config.AppConfig;
import app.events.AppEvents;
import app.kaltura.request.KalturaRequestManager;
import app.phoenix.model.PhoenixErrorResponse;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DomainInfoRequest implements KalturaRequestManager.RequestCallback
{
  public final KalturaRequestManager service;
  public final io.reactivex.SingleEmitter callback;

  public DomainInfoRequest(KalturaRequestManager service, io.reactivex.SingleEmitter emitter)
  {
    this.service = service;
    this.callback = emitter;
  }

  @Override
  public void onError(Exception error)
  {
    // A new result is made here because the one built in onSuccess does not exist when the session
    // step fails.
    final MenuRequestManager.PlaylistResult playlistResult = new MenuRequestManager.PlaylistResult();
    playlistResult.success = false;
    playlistResult.error = error;
    // Unlike the response failures below, this path attaches a resolved message holder rather than
    // null.
    playlistResult.result = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, null, error);
    callback.onSuccess(playlistResult);
  }

  @Override
  public void onSuccess(KalturaRequestManager.RetryRequest request)
  {
    ApiRequest apiRequest;
    Objects.requireNonNull(this.service);
    GatewayInitObj initObj  = AppUtils2.createInitObj(true, "KalturaRequest", true);
    final MenuRequestManager.PlaylistResult playlistResult = new MenuRequestManager.PlaylistResult();
	// offset is set to the init object's domain id before either request is sent, so it appears in
	// the result on both branches, including on response failure.
	playlistResult.offset = initObj.getDomainId();
	// A non-empty gateway property selects the domain-info request; an empty or missing one
	// selects the user-status request.
	if (!TextUtils.isEmpty(AppConfig.getProperties().getProperty("PhoenixSessionGateway")))
	  apiRequest = GetDomainInfoRequest.create(service.getOptions(), new ResponseCallback(DomainResponse.class)
	  {
          @Override
          public void onError(PhoenixErrorResponse error)
          {
          	Objects.requireNonNull(DomainInfoRequest.this.service);
          	error.getCode();
          	CheckoutResult checkoutResult = playlistResult;
          	// The server's error message is wrapped in an InvalidResponseException, and result is
          	// left null with no resolved message holder.
          	InvalidResponseException responseError = new InvalidResponseException(error.getMessage());
          	checkoutResult.success = false;
          	checkoutResult.error = responseError;
          	checkoutResult.result = null;
          	DomainInfoRequest.this.callback.onSuccess(playlistResult);
          }

          @Override
          public void onSuccess(Object response)
          {
            Domain domain;
              Response result = (DomainResponse) response;
            // A null response and a null result both take the failure path with the message "null
            // response"; the Single still completes normally.
            if ((result == null) || (result.getResult() == null) || (result.getResult() == null))
            {
                InvalidResponseException error  = new InvalidResponseException("null response");
                playlistResult.success = false;
                playlistResult.error = error;
                playlistResult.result = null;
            }
            else {

                domain = ((Domain) result.getResult());
                playlistResult.tagIds = PurchaseService.toIntegerIds(service, domain.getDefaultUsers());
                KalturaRequestManager purchaseService = DomainInfoRequest.this.service;
                List<DeviceFamily> families = domain.getDeviceFamilies();
                Objects.requireNonNull(purchaseService);
                ArrayList<ContentSection> familyInfos = new ArrayList<>();
                // A null family list leaves entries as an empty list rather than null, and a
                // family with a null device list gets an empty device list.
                if (families != null) {
                    for (DeviceFamily family : families) {
                        ContentSection familyInfo = new ContentSection();
                        familyInfo.setId(family.getId());
                        familyInfo.setName(family.getName());
                        familyInfo.setConcurrentLimit(family.getConcurrentLimit());
                        familyInfo.setDeviceLimit(family.getDeviceLimit());
                        // Each device carries the id of the family it was listed under.
                        int familyId = family.getId();
                        List<Device> devices = family.getDevices();
                        ArrayList<SectionItem> deviceModels = new ArrayList<>();
                        if (devices != null) {
                            for (Device device : devices) {
                                SectionItem deviceModel = new SectionItem();
                                deviceModel.setFamilyId(familyId);
                                // Udid and brand id are concatenated onto an empty string, so 42
                                // becomes "42" and a null becomes the text "null".
                                deviceModel.setUdid("" + device.getUdid());
                                deviceModel.setBrandId("" + device.getBrandId());
                                deviceModel.setName(device.getName());
                                deviceModel.setActivatedOn(device.getActivatedOn());
                                deviceModel.setState(device.getState());
                                deviceModels.add(deviceModel);
                            }
                        }
                        familyInfo.setDevices(deviceModels);
                        familyInfos.add(familyInfo);
                    }
                }
                playlistResult.entries = familyInfos;
                // The remaining domain fields go into result fields with unrelated names: limit
                // holds the users limit, ids the users, excludedIds the master users, and query
                // the region id.
                playlistResult.limit = domain.getUsersLimit();
                playlistResult.ids = PurchaseService.toIntegerIds(service, domain.getUsers());
                playlistResult.excludedIds = PurchaseService.toIntegerIds(service, domain.getMasterUsers());
                playlistResult.query = domain.getRegionId();
                // Publishes true only when the domain state is SUSPENDED, and false for every
                // other state, before success is set.
                AppEvents.publishBoolean(domain.getState() == DomainState.SUSPENDED);
                playlistResult.success = true;
            }
              callback.onSuccess(playlistResult);
          }
	  }
      , request);
    else
      apiRequest = UserStatusRequest.create(initObj, new UserStatusListener(playlistResult, callback), request);
    // Both branches share the cache-lifetime lookup by request name and the cached execution.
    apiRequest.setCacheTtl(CacheValidity.getPropertyInt(apiRequest.requestName));
    service.executeWithCache(apiRequest, apiRequest.cacheTtl, true);
  }

}
