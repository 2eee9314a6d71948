/*
 * Fetches household (domain) information for a SelectProfilesRequest once its session is ready and
 * feeds it into SelectProfilesRequest.handleDomainInfo. A config property chooses between a
 * gateway GetDomainInfoRequest handled inline and a UserStatusRequest whose reply goes to
 * DomainInfoResponseListener. In the gateway path the Domain reply is reduced to integer id lists,
 * a suspension flag is published through AppEvents, and device families are converted to
 * ContentSection objects. Each failure shown here ends in request.logError with a false
 * UserDataResult for the domain-info request type.
 */
package app.auth.session;

import android.text.TextUtils;

import app.config.AppConfig;
import app.phoenix.model.PhoenixErrorResponse;
import app.session.model.GatewayInitObj;
import app.content.ContentSection;
import app.content.SectionItem;
import api.model.ResponseCallback;
import api.model.Response;
import api.model.domain.Domain;
import api.model.domain.DomainResponse;
import api.model.domain.DomainState;
import e.h.d.k.d.e.response.DeviceFamily;
import api.model.response.Device;
import app.network.ApiRequest;
import api.requests.base.UserStatusRequest;
import api.requests.domain.GetDomainInfoRequest;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.result.request.UserDataResult;
import app.events.AppEvents;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class DomainInfoCallback implements BaseApiRequest.SessionListener {

    /**
     * The profile request that owns this step; its tag, config, stored throwable and result
     * logging are used throughout.
     */
    public final SelectProfilesRequest request;

    public DomainInfoCallback(SelectProfilesRequest request) {
        this.request = request;
    }

    /**
     * Session setup failed; the error text is resolved from the exception for the domain-info
     * request type.
     */
    @Override
    public void onError(Exception error) {
        request.logError(new UserDataResult(false,
                        ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, error, null)),
                error);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        ApiRequest apiRequest;
        // Built with the first flag true, unlike the PIN callbacks. The gateway path reads only
        // its domain id, while the legacy path passes the whole session on.
        final GatewayInitObj session = SessionUtils.buildSession(true, request.mTag, true);

        // A non-empty PhoenixSessionGateway property selects the gateway request. An empty or
        // absent property falls back to the legacy UserStatusRequest.
        if (!TextUtils.isEmpty(AppConfig.getProperties().getProperty("PhoenixSessionGateway"))) {
            apiRequest = GetDomainInfoRequest.create(request.fetchConfig(), new ResponseCallback(DomainResponse.class) {
                // A gateway error is reported as a missing master guid, with the request's stored
                // throwable rather than anything from the error response.
                @Override
                public void onError(PhoenixErrorResponse error) {
                    // communicate failure
                    request.logError(new UserDataResult(false,
                                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, ApiConstants.AppErrorType.missingMasterGuid)),
                            request.mThrowable);
                }

                @Override
                public void onSuccess(Object o) {
                    Response domainResponse = (DomainResponse) o;
                    // A null response or null result is reported as a missing master guid, the
                    // same code handleDomainInfo uses for an empty master list.
                    if (domainResponse == null || domainResponse.getResult() == null || domainResponse.getResult() == null) {
                        // communicate failure
                        request.logError(new UserDataResult(false,
                                        ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, ApiConstants.AppErrorType.missingMasterGuid)),
                                request.mThrowable);
                        return;
                    }

                    // The result of a DomainResponse is assumed to be a Domain. Any other type
                    // fails here with a ClassCastException.
                    Domain response = (Domain) domainResponse.getResult();
                    // Each household list is reduced to its ids. A null list becomes an empty one,
                    // so handleDomainInfo fails with a missing master or default guid error
                    // instead of a null.
                    List<Integer> masterGuids = SelectProfilesRequest.toIntegerIds(request, response.getMasterUsers());
                    List<Integer> defaultUserGuids = SelectProfilesRequest.toIntegerIds(request, response.getDefaultUsers());
                    List<DeviceFamily> deviceFamilies = response.getDeviceFamilies();
                    List<Integer> usersOnDomain = SelectProfilesRequest.toIntegerIds(request, response.getUsers());
                    // The suspension flag is published before handleDomainInfo runs, whether or
                    // not that step then succeeds.
                    boolean isSuspended = response.getState() == DomainState.SUSPENDED;
                    AppEvents.publishBoolean(isSuspended);
                    // The region id is passed in the activeSiteGuid slot.
                    SelectProfilesRequest.handleDomainInfo(request, session.getDomainId(), response.getUsersLimit(),
                            masterGuids, defaultUserGuids,
                            deviceFamiliesToServiceFamilies(deviceFamilies),
                            usersOnDomain, response.getRegionId());
                }

                // Copies gateway device families into the ContentSection shape stored by
                // DeviceFamilyStore. A null list gives an empty list, never null.
                private List<ContentSection> deviceFamiliesToServiceFamilies(List<DeviceFamily> deviceFamilies) {
                    List<ContentSection> families = new ArrayList<>();
                    if (deviceFamilies != null) {
                        for (DeviceFamily family : deviceFamilies) {
                            ContentSection st_families = new ContentSection();
                            st_families.setId(family.getId());
                            st_families.setName(family.getName());
                            st_families.setDeviceLimit(family.getDeviceLimit());
                            st_families.setConcurrentLimit(family.getConcurrentLimit());

                            // Each device carries its family's id as familyId; udid and brand id
                            // are stored as their string forms.
                            int st_id = family.getId();
                            List<Device> devices = family.getDevices();
                            ArrayList<SectionItem> st_devices = new ArrayList<>();

                            if (devices != null) {
                                for (Device device : devices) {
                                    SectionItem service_device = new SectionItem();
                                    service_device.setFamilyId(st_id);
                                    service_device.setUdid("" + device.getUdid());
                                    service_device.setBrandId("" + device.getBrandId());
                                    service_device.setName(device.getName());
                                    service_device.setState(device.getState());
                                    service_device.setActivatedOn(device.getActivatedOn());
                                    st_devices.add(service_device);
                                }
                            }
                            st_families.setDevices(st_devices);
                            families.add(st_families);
                        }
                    }

                    return families;
                }

            }, retryingRequest);
        } else {
            // The legacy reply is handled by DomainInfoResponseListener, which also receives the
            // session.
            apiRequest = UserStatusRequest.create(session,
                    new DomainInfoResponseListener(this, session), retryingRequest);
        }
        // Both request kinds take their timeout from their own request name.
        apiRequest.setTimeout(CacheValidity.getSettingTimeout(apiRequest.timeoutKey));
        // Delivery goes through the owning request, with the request's own cacheTtl passed along.
        request.deliverPaged(apiRequest, apiRequest.cacheTtl, true);
    }

}
