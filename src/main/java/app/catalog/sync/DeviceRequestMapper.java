/*
 * The four values are fixed at construction, so every response that passes through reuses the same
 * mode, params and device list object. Whatever loadPage returns becomes this function's result.
 */
package app.catalog.sync;

import java.util.List;

import app.api.request.EpgFetcher;
import app.content.merge.ApiRequest;
import io.reactivex.functions.Function;

/**
 * Passes the incoming EpgFetcher.EpgListResult to NextEpisodeRepository.loadPage together with the
 * stored request mode, params and device list.
 */
public final class DeviceRequestMapper implements Function {

    public final NextEpisodeRepository deviceService;
    public final ApiRequest.RequestMode deviceRequest;
    public final NextEpisodeRepository.RequestParams deviceConfig;
    public final List devices;

    public DeviceRequestMapper(NextEpisodeRepository deviceService,
            ApiRequest.RequestMode deviceRequest,
            NextEpisodeRepository.RequestParams deviceConfig, List devices) {
        this.deviceService = deviceService;
        this.deviceRequest = deviceRequest;
        this.deviceConfig = deviceConfig;
        this.devices = devices;
    }

    @Override
    public final Object apply(Object response) {
        // An upstream value that is not an EpgListResult fails here with ClassCastException.
        return deviceService.loadPage(deviceRequest, deviceConfig, (EpgFetcher.EpgListResult) response, devices);
    }
}
