/*
 * Interprets the response to a record-series-by-program request and completes the Single with the
 * shared EmptyState in every case.
 */
package app.api.request;

import api.model.purchase.RecordingStatusResponse;
import api.model.purchase.StatusCode;
import app.access.control.ApiConstants;
import app.checkout.result.CheckoutResult;
import app.checkout.result.state.EmptyState;

public final class RecordSeriesResultHandler implements com.android.volley.Response.Listener {
   public final EmptyState response;
   public final io.reactivex.SingleEmitter emitter;

   @Override
   public final void onResponse(Object obj) {
      CheckoutResult resp = this.response;
      io.reactivex.SingleEmitter emitter = this.emitter;
      RecordingStatusResponse req = (RecordingStatusResponse)obj;

      boolean success = false;
      StatusCode status = null;
      if(req != null) {
         status = req.getStatus();
      }

      // An asset already scheduled or already recorded counts as success just like OK, so
      // repeating the request is not reported as a failure.
      if(StatusCode.AssetAlreadyScheduled == status || StatusCode.AssetAlreadyRecorded == status || StatusCode.OK == status) {
         success = true;
      }
      if(success) {
         resp.success = true;
      } else {
         // A null response leaves status null, and that null is passed on when resolving the error
         // message.
         resp.reset(null, ApiConstants.resolveMessageForType(
            ApiConstants.ApiRequestType.KALTURA_RECORD_SERIES_BY_PROGRAM_ID, status));
      }
      emitter.onSuccess(resp);
   }

   public RecordSeriesResultHandler(EmptyState response, io.reactivex.SingleEmitter emitter) {
      this.response = response;
      this.emitter = emitter;
   }
}
