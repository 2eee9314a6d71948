/*
 * On each subscription, builds a new ContentResultHolder and sends a UDID request for the current
 * device brand through the gateway's cache. The response callback parses a LoginResponse and the
 * error listener records the failure. Both write into that holder and emit to the same emitter.
 * Whichever fires first completes the Single.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import api.requests.auth.UdidRequest;
import app.access.control.CacheValidity;
import app.session.model.devicebrand.DeviceBrand;
import app.settings.ContentUtils;
import e.h.d.k.d.e.response.LoginResponse;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

/**
 * Logs the device in by its UDID on the operator gateway at the given url. The answer, or the
 * failure, is emitted in a ContentResultHolder.
 */
public final class LoginRequestSubscriber implements SingleOnSubscribe {
    public final ResponseHolders gateway;
    public final String url;

    public LoginRequestSubscriber(ResponseHolders gateway, String url) {
        this.gateway = gateway;
        this.url = url;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Objects.requireNonNull(gateway);
        // A new holder per subscription keeps repeated subscriptions from sharing one result.
        ResponseHolders.ContentResultHolder target = new ResponseHolders.ContentResultHolder();
        ResultResponseCallback responseCallback = new ResultResponseCallback(gateway, LoginResponse.class, url, target, emitter);
        ErrorResultListener errorListener = new ErrorResultListener(target, emitter);
        // The device brand is derived from the form factor and sent with the UDID request.
        DeviceBrand deviceBrand = ContentUtils.getDeviceBrand(VodafoneTVLibApp.formFactor);
        UdidRequest request = UdidRequest.createUdidRequest(url, deviceBrand, responseCallback, errorListener);
        // The TTL is looked up by request name and set before executeWithCache reads it back from
        // request.cacheTtl.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        gateway.executeWithCache(request, request.cacheTtl, false);
    }
}
