/*
 * Fetches configuration through GetConfigRequest once the request manager's prerequisite succeeds,
 * filling a MenuRequestManager.TagResult. A successful response is handled by
 * SimpleResultCallback, which gets the holder and the emitter. The request is cached for a TTL
 * keyed by its name and runs through manager.executeWithCache.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.api.requests.config.GetConfigRequest;
import app.kaltura.request.KalturaRequestManager;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

/**
 * Fetches the household's members once the prerequisite succeeds. A failure of the prerequisite is
 * stored on the holder with null errorInfo.
 */
public class SubscriptionRequest implements KalturaRequestManager.RequestCallback {
  public final MenuRequestManager manager;
  public final MenuRequestManager.TagResult holder;
  public final SingleEmitter emitter;

  public SubscriptionRequest(MenuRequestManager manager, MenuRequestManager.TagResult holder, SingleEmitter emitter) {
    this.manager = manager;
    this.holder = holder;
    this.emitter = emitter;
  }

  @Override public void onSuccess(KalturaRequestManager.RetryRequest retry) {
    // The init object is built with true as its first flag, whereas the record and search requests
    // in this package pass false.
    GetConfigRequest request = GetConfigRequest.create(AppUtils2.createInitObj(true,
        "KalturaRequest", true), new SimpleResultCallback(holder, emitter), retry);
    request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
    manager.executeWithCache(request, request.cacheTtl, true);
  }

  @Override public void onError(Exception error) {
    // A failure still completes through onSuccess, so subscribers see success false on the holder.
    holder.success = false;
    holder.error = error;
    holder.result = null;
    emitter.onSuccess(holder);
  }
}
