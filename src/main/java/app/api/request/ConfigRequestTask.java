/*
 * On subscription, sends a registration request through MenuRequestManager with caching. The
 * request is built from the two stored ids, the app name derived from the device type and the
 * token. A fresh ChannelResult is shared by DeviceInfoCallback and ErrorResponseHandler, which
 * both receive the emitter, so whichever one the request calls completes the Single.
 */
package app.api.request;

import api.model.registration.DeviceType;
import app.access.control.CacheValidity;
import app.config.request.kaltura.registration.RegistrationRequest;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

public final class ConfigRequestTask implements SingleOnSubscribe {
    public final DeviceType params;
    public final String primaryId;
    public final String secondaryId;
    public final MenuRequestManager service;
    public final String token;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // A new result per subscription keeps repeated subscriptions from sharing state.
        MenuRequestManager.ChannelResult result = new MenuRequestManager.ChannelResult();
        RegistrationRequest request = RegistrationRequest.create(this.primaryId, this.secondaryId, DeviceType.toAppName(this.params), this.token, new DeviceInfoCallback(result, emitter), new ErrorResponseHandler(result, emitter));
        // The cache lifetime is looked up by request name and passed on to executeWithCache.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.service.executeWithCache(request, request.cacheTtl, true);
    }

    public ConfigRequestTask(MenuRequestManager service, String primaryId, String secondaryId, DeviceType params, String token) {
        this.service = service;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.params = params;
        this.token = token;
    }
}
