/*
 * Session step for cancelling a series recording. When the retry request reports success, it
 * builds a cancel-series API request from the series and device ids and runs it through the
 * recordings API, whose listener fills the shared CancelState. When the session step fails, the
 * result is filled here with an HTTP-error message and the emitter is completed with onSuccess.
 * Callers therefore read result.success instead of handling an Rx error.
 */
package app.api.request;

import java.util.Objects;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.catalog.ErrorHolder;
import app.checkout.result.CheckoutResult;
import app.checkout.result.state.CancelState;
import app.settings.AppUtils2;
import app.session.model.GatewayInitObj;

import app.api.request.catalog.CancelSeriesRecordingApiRequest;

import app.kaltura.request.KalturaRequestManager;

public class CancelSeriesRequest
  implements KalturaRequestManager.RequestCallback
{
  public final RecordingsApi service;
  public final String seriesId;
  public final String deviceId;
  public final CancelState result;
  public final io.reactivex.SingleEmitter callback;

  public CancelSeriesRequest(RecordingsApi recordingsApi, String seriesIdValue, String deviceIdValue, CancelState cancelState, io.reactivex.SingleEmitter emitter)
  {
	this.service = recordingsApi;
    seriesId = seriesIdValue;
    deviceId = deviceIdValue;
    result = cancelState;
    callback = emitter;
  }

  @Override
  public void onError(Exception error)
  {
      CheckoutResult checkoutResult = result;
      // The message key request_http_error and the exception both go into the holder that is
      // resolved for this request type.
      ErrorHolder errorHolder = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CANCEL_SERIES_RECORDING, "request_http_error", error);
      checkoutResult.success = false;
      checkoutResult.error = error;
      checkoutResult.result = errorHolder;
     callback.onSuccess(result);

  }

  @Override
  public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
      Objects.requireNonNull(service);
      // Unlike AddDeviceCallback and DomainInfoRequest, which pass true and a different tag, this
      // init object uses false as its first flag and the RecordingsAPI tag.
      GatewayInitObj initObj = AppUtils2.createInitObj(false, "RecordingsAPI", true);
      // CancelSeriesRecordingListener receives the same result and emitter, so it is the listener
      // that completes the Single once the response arrives.
      CancelSeriesRecordingApiRequest cancelSeriesApiRequest = CancelSeriesRecordingApiRequest.create(initObj, seriesId, deviceId, new CancelSeriesRecordingListener(result, callback), retryRequest);
      cancelSeriesApiRequest.setCacheTtl(CacheValidity.getPropertyInt(cancelSeriesApiRequest.requestName));
      service.executeWithCache(cancelSeriesApiRequest, cancelSeriesApiRequest.cacheTtl, true);
  }
}
