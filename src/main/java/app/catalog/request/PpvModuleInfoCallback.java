/*
 * Fetches the usage module for one pay-per-view module id once a session is ready, and records its
 * subscription type in the parent request. The parent creates one instance per id. Every outcome
 * (session error, request error or success) ends in a single PpvModuleRequest.onModuleFetched
 * call, so the parent's countdown can reach zero.
 */
package app.catalog.request;

import app.access.control.CacheValidity;
import api.model.Response;
import api.model.ResponseCallback;
import app.catalog.SubscriptionType;
import app.content.merge.BaseApiRequest;
import app.phoenix.model.PhoenixErrorResponse;
import usage.UsageModuleInfo;
import usage.UsageModuleList;
import usage.UsageModuleResponse;
import api.requests.pricing.PpvListRequest;

public class PpvModuleInfoCallback implements BaseApiRequest.SessionListener {
  public final PpvModuleRequest parent;
  public final String moduleId;

  public PpvModuleInfoCallback(PpvModuleRequest parent, String id) {
    this.parent = parent;
    moduleId = id;
  }

  /**
   * A failed session still counts this module as fetched, so the parent is not left waiting for
   * it.
   */
  @Override
  public void onError(Exception exception) {
    PpvModuleRequest.onModuleFetched(parent);
  }

  @Override
  public void onReady(BaseApiRequest.RetryingRequest request) {
    PpvListRequest req = PpvListRequest.create(parent.fetchConfig(), moduleId, new ResponseCallback(UsageModuleResponse.class) {
      @Override
      public void onError(PhoenixErrorResponse errorInfo) {
        PpvModuleRequest.onModuleFetched(parent);
      }

      @Override
      public void onSuccess(Object data) {
        Response response = (UsageModuleResponse) data;
        if (response != null && response.getResult() != null && ((UsageModuleList) response.getResult()).getObjects() != null) {
          if (!((UsageModuleList) response.getResult()).getObjects().isEmpty()) {
            // Only the first usage module is used, and a life cycle of 0 leaves the code unresolved.
            UsageModuleInfo usageModuleInfo = ((UsageModuleList) response.getResult()).getObjects().get(0);
            if (usageModuleInfo.getUsageModule() != null && usageModuleInfo.getUsageModule().getFullLifeCycle() != 0L) {
              SubscriptionType subscriptionType = SubscriptionType.determineType(usageModuleInfo.getUsageModule().getFullLifeCycle());
              // Keys are the decimal module id strings, which deliverResult later looks up by each
              // price's ppvModuleCode.
              parent.mPPVModulesResult.put(String.valueOf(moduleId), subscriptionType);
            }
          }
        }

        PpvModuleRequest.onModuleFetched(parent);
      }
    }, request);

    // The cache lifetime comes from the configured timeout for this request's name, and the
    // request is then handed to the parent to send.
    req.setCacheTtl(
            CacheValidity.getSettingTimeout(req.requestName)
    );

    parent.deliverPaged(req, req.cacheTtl, true);
  }
}
