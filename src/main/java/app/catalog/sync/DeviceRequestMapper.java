package app.catalog.sync;

import java.util.List;

import app.api.request.EpgFetcher;
import app.content.merge.ApiRequest;

/**
 * Passes the incoming EpgFetcher.EpgListResult to ChannelGuideLoader.loadPage together with the
 * stored request mode, params and device list.
 */
public final class DeviceRequestMapper implements g.a.u.f_2 {

    public final ChannelGuideLoader deviceService;
    public final ApiRequest.RequestMode deviceRequest;
    public final ChannelGuideLoader.RequestParams deviceConfig;
    public final List devices;

    public DeviceRequestMapper(ChannelGuideLoader deviceService,
            ApiRequest.RequestMode deviceRequest,
            ChannelGuideLoader.RequestParams deviceConfig, List devices) {
        this.deviceService = deviceService;
        this.deviceRequest = deviceRequest;
        this.deviceConfig = deviceConfig;
        this.devices = devices;
    }

    @Override
    public final Object apply(Object response) {
        return deviceService.loadPage(deviceRequest, deviceConfig, (EpgFetcher.EpgListResult) response, devices);
    }
}
