/*
 * On subscription, sends a Kaltura registration request through MenuRequestManager with caching.
 * The request carries the user, device, session token, the app name derived from the device type,
 * the profile, the locale and the language. A fresh MetadataResult per subscription is shared by
 * NullableResultCallback and ConfigErrorListener, which both get the emitter, so whichever one the
 * request calls completes the Single.
 */
package app.api.request;

import api.model.registration.DeviceType;
import app.access.control.CacheValidity;
import app.config.request.kaltura.registration.KalturaRegistrationRequest;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

public final class MediaRequestTask implements SingleOnSubscribe {
    public final MenuRequestManager service;
    public final String userId;
    public final String deviceId;
    public final String sessionToken;
    public final DeviceType kind;
    public final String profile;
    public final String locale;
    public final String language;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // A new result per subscription keeps repeated subscriptions from sharing state.
        MenuRequestManager.MetadataResult result = new MenuRequestManager.MetadataResult();
        KalturaRegistrationRequest request = KalturaRegistrationRequest.create(this.userId, this.deviceId, this.sessionToken, DeviceType.toAppName(this.kind), this.profile, this.locale, this.language, new NullableResultCallback(result, emitter), new ConfigErrorListener(result, emitter));
        // The cache lifetime is looked up by request name, and the same value is then passed to
        // executeWithCache.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.service.executeWithCache(request, request.cacheTtl, true);
    }

    public MediaRequestTask(MenuRequestManager service, String userId, String deviceId, String sessionToken, DeviceType kind, String profile, String locale, String language) {
        this.service = service;
        this.userId = userId;
        this.deviceId = deviceId;
        this.sessionToken = sessionToken;
        this.kind = kind;
        this.profile = profile;
        this.locale = locale;
        this.language = language;
    }
}
