package app.auth.session;

import android.text.TextUtils;

import app.config.AppConfig;
import app.tv.core.api.model.ApiError;
import app.session.model.InitObj2;
import app.tv.core.api.model.legacy.device.DeviceFamilyInfo;
import app.tv.core.api.model.legacy.device.DeviceInfo;
import app.tv.core.api.model.phoenix.PhoenixCallback;
import app.tv.core.api.model.phoenix.PhoenixResponse;
import app.tv.core.api.model.phoenix.domain.DomainInfo;
import api.model.domain.DomainResponse;
import app.tv.core.api.model.phoenix.domain.DomainStatus;
import e.h.d.k.d.e.response.DeviceFamily;
import app.tv.core.api.model.phoenix.household.DomainDevice;
import app.network.ApiRequest;
import app.tv.core.api.request.legacy.domain.GetDomainInfoRequest;
import app.tv.core.api.request.phoenix.domain.GetDomainInfoPhoenixRequest;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.result.request.UserDataResult;
import app.tv.core.lib.state.SuspensionState;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Retry callback that loads the household (domain) info for a SelectProfilesRequest and hands it
 * to SelectProfilesRequest.handleDomainInfo. Every failure ends in postError on that request.
 */
public class DomainInfoCallback implements BaseApiRequest.SessionListener {

    public final SelectProfilesRequest request;

    public DomainInfoCallback(SelectProfilesRequest request) {
        this.request = request;
    }

    /**
     * Reached when the retrying wrapper gives up. The exception is kept both as the error's cause
     * and as the posted throwable.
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
        // Built once and captured by the anonymous callback, so the domain id used later comes
        // from this session, not from the response.
        final InitObj2 session = SessionUtils.buildSession(true, request.mTag, true);

        // A non-empty PhoenixSessionGateway property selects the gateway request. An empty or
        // absent property falls back to the legacy GetDomainInfoRequest.
        if (!TextUtils.isEmpty(AppConfig.getProperties().getProperty("PhoenixSessionGateway"))) {
            apiRequest = GetDomainInfoPhoenixRequest.create(request.getPhoenixContext(), new PhoenixCallback(DomainResponse.class) {
                @Override
                public void onError(ApiError error) {
                    // communicate failure
                    request.logError(new UserDataResult(false,
                                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, ApiConstants.AppErrorType.missingMasterGuid)),
                            request.mThrowable);
                }

                @Override
                public void onSuccess(Object o) {
                    PhoenixResponse domainResponse = (DomainResponse) o;
                    if (domainResponse == null || domainResponse.getResult() == null || domainResponse.getResult() == null) {
                        // communicate failure
                        request.logError(new UserDataResult(false,
                                        ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, ApiConstants.AppErrorType.missingMasterGuid)),
                                request.mThrowable);
                        return;
                    }

                    // The result of a DomainResponse is assumed to be a DomainInfo. Any other type
                    // fails here with a ClassCastException.
                    DomainInfo response = (DomainInfo) domainResponse.getResult();
                    // Null user lists become empty lists, so an absent master list reaches
                    // handleDomainInfo as empty and is reported as missingMasterGuid.
                    List<Integer> masterGuids = SelectProfilesRequest.toIntegerIds(request, response.getMasterUsers());
                    List<Integer> defaultUserGuids = SelectProfilesRequest.toIntegerIds(request, response.getDefaultUsers());
                    List<DeviceFamily> deviceFamilies = response.getDeviceFamilies();
                    List<Integer> usersOnDomain = SelectProfilesRequest.toIntegerIds(request, response.getUsers());
                    boolean isSuspended = response.getStatus() == DomainStatus.SUSPENDED;
                    // Set before handleDomainInfo runs, so the suspension flag is updated even
                    // when that call rejects the data.
                    SuspensionState.setSuspended(isSuspended);
                    // The counter id is passed in the activeSiteGuid slot and is what UserCounter
                    // is initialised with.
                    SelectProfilesRequest.handleDomainInfo(request, session.getDomainId(), response.getProfileLimit(),
                            masterGuids, defaultUserGuids,
                            deviceFamiliesToServiceFamilies(deviceFamilies),
                            usersOnDomain, response.getCounterId());
                }

                // Copies gateway device families into the legacy DeviceFamilyInfo shape stored by
                // DeviceFamilyStore. A null list gives an empty list, never null.
                private List<DeviceFamilyInfo> deviceFamiliesToServiceFamilies(List<DeviceFamily> deviceFamilies) {
                    List<DeviceFamilyInfo> families = new ArrayList<>();
                    if (deviceFamilies != null) {
                        for (DeviceFamily family : deviceFamilies) {
                            DeviceFamilyInfo st_families = new DeviceFamilyInfo();
                            st_families.setId(family.getId());
                            st_families.setName(family.getName());
                            st_families.setDeviceLimit(family.getDeviceLimit());
                            st_families.setConcurrentLimit(family.getConcurrentLimit());

                            // Every device copies its family's id, so each device can be traced
                            // back to its family.
                            int st_id = family.getId();
                            List<DomainDevice> devices = family.getDevices();
                            ArrayList<DeviceInfo> st_devices = new ArrayList<>();

                            if (devices != null) {
                                for (DomainDevice device : devices) {
                                    DeviceInfo service_device = new DeviceInfo();
                                    service_device.setFamilyId(st_id);
                                    // Numeric ids are stored as strings. For example, a device id
                                    // of 42 becomes "42".
                                    service_device.setDeviceId("" + device.getDeviceId());
                                    service_device.setBrandId("" + device.getBrandId());
                                    service_device.setName(device.getName());
                                    service_device.setState(device.getState());
                                    service_device.setActivationDate(device.getActivationDate());
                                    st_devices.add(service_device);
                                }
                            }
                            // Set even when the family has no devices, so families always carry a
                            // non-null, possibly empty, device list.
                            st_families.setDevices(st_devices);
                            families.add(st_families);
                        }
                    }

                    return families;
                }

            }, retryingRequest);
        } else {
            apiRequest = GetDomainInfoRequest.create(session,
                    new DomainInfoListener(this, session), retryingRequest);
        }
        // Both request kinds take their timeout from their own request name.
        apiRequest.setTimeout(CacheValidity.getSettingTimeout(apiRequest.timeoutKey));
        request.deliverPaged(apiRequest, apiRequest.cacheTtl, true);
    }

}
