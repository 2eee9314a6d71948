/*
 * Maps a Volley RecordingStatus response for a record-asset call onto the shared MessageState and
 * completes the Single with it whether the call succeeded or not.
 */
package app.api.request;

import api.model.purchase.RecordingStatus;
import app.catalog.ErrorHolder;
import app.access.control.ApiConstants;
import app.checkout.result.state.MessageState;

public final class RecordAssetResultHandler implements com.android.volley.Response.Listener {
   public final MessageState response;
   public final int requestCode;
   public final io.reactivex.SingleEmitter emitter;

   @Override
   public final void onResponse(Object obj) {
      MessageState message = this.response;
      io.reactivex.SingleEmitter emitter = this.emitter;
      RecordingStatus req = (RecordingStatus)obj;

      // A null response or a missing status is treated as an error resolved with a null status;
      // only status ordinals 1, 6 and 9 count as success, and any other ordinal is resolved to an
      // error message for the record-asset request type.
      if(req != null && req.getStatus() != null) {
         int statusCode = req.getStatus().ordinal();
         if(statusCode != 1 && statusCode != 6 && statusCode != 9) {
            ErrorHolder errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_RECORD_ASSET, req.getStatus());
            message.reset(null, errorInfo);
         } else {
            // On success the recording id becomes the message, so callers read it from
            // message.message.
            String msg = req.getRecordingId();
            message.success = true;
            message.message = msg;
         }
      } else {
         ErrorHolder eh = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_RECORD_ASSET, null);
         message.reset(null, eh);
      }
      emitter.onSuccess(message);
   }

   public RecordAssetResultHandler(MessageState response, int requestCode, io.reactivex.SingleEmitter emitter) {
      this.response = response;
      this.requestCode = requestCode;
      this.emitter = emitter;
   }
}
