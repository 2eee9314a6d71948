/*
 * Callback for a Kaltura retry request that loads details for one recording or asset, and answers
 * the Single through MenuRequestManager.replyNetworkStatus or with a FlagResponse. For RECORDING
 * it sends a two-part multi-request: a recording list filtered by the id, then a gateway get whose
 * id argument is an expression string rather than a literal id. Other kinds post a hand-built JSON
 * gateway get to a URL taken from the PhoenixSessionGateway property. Every error and every
 * unusable response completes the emitter with a FlagResponse rather than an Rx error.
 */
package app.api.request;

import com.calmetra.vodafonetv.repository.BadgingType;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.VolleyError;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.config.AppConfig;
import app.phoenix.model.PhoenixErrorResponse;
import app.phoenix.model.PhoenixRequest;
import api.model.ActionType;
import api.model.InitObject;
import app.client.sdk.phoenix.model.api.ObjectResponse;
import api.model.ResourceType;
import api.model.ResponseCallback;
import api.model.ResultListResponse;
import app.client.sdk.phoenix.model.api.asset.ItemResponse;
import app.client.sdk.phoenix.model.api.asset.ItemResult;
import app.entitlement.filter.RecordingFilter;
import app.client.sdk.phoenix.model.api.wrapper.ResultObject;
import app.config.JsonUtils;
import app.network.ApiRequest;
import api.requests.MultiRequest;
import api.requests.asset.GatewayRequest;
import api.requests.asset.RecordingRequest;
import app.catalog.ErrorHolder;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.result.BaseResult;
import app.remote.response.kaltura.FlagResponse;
import app.settings.ProgramUtils;

public class RecordingDetailsTask implements KalturaRequestManager.RequestCallback {
   public final MenuRequestManager service;
   public final MenuRequestManager.ContentKind kind;
   public final String recordingId;
   public final io.reactivex.SingleEmitter emitter;
   /**
    * Checked through ProgramUtils.getValidationError on every error path to decide whether a
    * failure is reported as one.
    */
   public final ProgramUtils.ActionOrigin sessionProvider;

   public RecordingDetailsTask(MenuRequestManager service, MenuRequestManager.ContentKind kind, String recordingId,
                               io.reactivex.SingleEmitter emitter, ProgramUtils.ActionOrigin sessionProvider) {
      this.service = service;
      this.kind = kind;
      this.recordingId = recordingId;
      this.emitter = emitter;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public void onError(Exception throwable) {
      if(throwable != null) {
         throwable.toString();
      }

      // Whether the failure is reported depends only on the validation error for sessionProvider:
      // with one, a FlagResponse(false) carries the throwable and error info; without one, a
      // FlagResponse(true) is emitted and the exception is not passed on.
      ErrorHolder errorInfo = ProgramUtils.getValidationError(this.sessionProvider);
      BaseResult result;
      if(errorInfo != null) {
         result = new FlagResponse(false);
         Objects.requireNonNull(this.service);
         result.throwable = throwable;
         result.errorInfo = errorInfo;
         result.success = false;
         // applyError runs only for Volley failures, and only after the throwable and error info
         // have been set on the result.
         if(throwable instanceof VolleyError) {
            result.applyError();
         }
      } else {
         result = new FlagResponse(true);
      }
      this.emitter.onSuccess(result);
   }

   @Override
   public void onSuccess(KalturaRequestManager.RetryRequest retryConfig) {
      // These options supply the ks for the list request and the init data for the get request.
      InitObject initObject = this.service.getOptions();
      ApiRequest request;
      if(this.kind.equals(MenuRequestManager.ContentKind.RECORDING)) {
         // The get request's id argument is this expression string; the recording id appears only
         // in the list request's RecordingFilter.
         PhoenixRequest getRequest = GatewayRequest.buildRequest(initObject,
            "{1:result:objects:0:id}", this.kind.getVal());
         String id = this.recordingId;
         PhoenixRequest requestx = new PhoenixRequest();
         requestx.setKs(initObject.getKs());
         requestx.setService(RecordingRequest.RECORDING_TYPE);
         requestx.setAction(ActionType.list);
         RecordingFilter filter = new RecordingFilter(id);
         requestx.setFilter(filter);
         ResponseCallback callbackx = new ResponseCallback(ResultListResponse.class) {
            @Override
            public void onError(PhoenixErrorResponse throwable) {
               if(throwable != null) {
                  throwable.toString();
               }

               // Same rule as the outer onError: a validation error yields a failure FlagResponse,
               // otherwise a FlagResponse(true) is emitted.
               ErrorHolder errorInfo = ProgramUtils.getValidationError(RecordingDetailsTask.this.sessionProvider);
               FlagResponse errorInfo1;
               if(errorInfo != null) {
                  io.reactivex.SingleEmitter errorResponse = RecordingDetailsTask.this.emitter;
                  errorInfo1 = new FlagResponse(errorInfo);
                  errorResponse.onSuccess(errorInfo1);
               } else {
                  io.reactivex.SingleEmitter emitter = RecordingDetailsTask.this.emitter;
                  errorInfo1 = new FlagResponse(true);
                  emitter.onSuccess(errorInfo1);
               }

            }

            @Override
            public void onSuccess(Object obj) {
               ResultListResponse result = (ResultListResponse)obj;
               // Results follow request order, list first and get second, so the item to report
               // sits at index 1; anything other than exactly two results with an ItemResult
               // second falls through to a FlagResponse(true).
               if(result != null && result.getResult() != null) {
                  if(result.getResult().size() == 2 && result.getResult().get(1) instanceof ItemResult) {
                     MenuRequestManager manager = RecordingDetailsTask.this.service;
                     io.reactivex.SingleEmitter emitter = RecordingDetailsTask.this.emitter;
                     ItemResult result1 = (ItemResult)result.getResult().get(1);
                     MenuRequestManager.replyNetworkStatus(manager, emitter, result1);
                     return;
                  }
               } else {
               }

               io.reactivex.SingleEmitter emitter = RecordingDetailsTask.this.emitter;
               FlagResponse errorInfo = new FlagResponse(true);
               emitter.onSuccess(errorInfo);
            }
         };
         // The type list lines up index by index with the request array below, ResultObject for
         // the list request and ItemResult for the get request, so keep both in the same order.
         Type[] typesx = new Type[]{ResultObject.class, ItemResult.class};
         List types = Arrays.asList(typesx);
         PhoenixRequest[] requests = new PhoenixRequest[]{requestx, getRequest};
         List<PhoenixRequest> requestList = Arrays.asList(requests);
         request = MultiRequest.createMultiRequest(initObject, requestList, types, callbackx, retryConfig);
      } else {
         ResponseCallback callback = new ResponseCallback(ItemResponse.class) {
            @Override
            public void onError(PhoenixErrorResponse throwable) {
               if(throwable != null) {
                  throwable.toString();
               }

               // Errors follow the same validation-error rule as the outer onError.
               ErrorHolder errorInfo = ProgramUtils.getValidationError(RecordingDetailsTask.this.sessionProvider);
               FlagResponse errorInfo1;
               if(errorInfo != null) {
                  io.reactivex.SingleEmitter errorResponse = RecordingDetailsTask.this.emitter;
                  errorInfo1 = new FlagResponse(errorInfo);
                  errorResponse.onSuccess(errorInfo1);
               } else {
                  io.reactivex.SingleEmitter emitter = RecordingDetailsTask.this.emitter;
                  errorInfo1 = new FlagResponse(true);
                  emitter.onSuccess(errorInfo1);
               }

            }

            @Override
            public void onSuccess(Object obj) {
               ObjectResponse response = (ItemResponse)obj;
               if(response != null) {
                  // Only kinds with ordinal 0 or 1 report the item; other kinds, a null response
                  // or a null result end in a FlagResponse(true).
                  int init = RecordingDetailsTask.this.kind.ordinal();
                  if(init != 0 && init != 1) {
                  } else if(response.getResult() != null) {
                     MenuRequestManager manager = RecordingDetailsTask.this.service;
                     io.reactivex.SingleEmitter emitter = RecordingDetailsTask.this.emitter;
                     ItemResult result = (ItemResult)response.getResult();
                     MenuRequestManager.replyNetworkStatus(manager, emitter, result);
                     return;
                  }
               }

               io.reactivex.SingleEmitter emitter = RecordingDetailsTask.this.emitter;
               FlagResponse errorInfo = new FlagResponse(true);
               emitter.onSuccess(errorInfo);
            }
         };
         InitObject gatewayInit = this.service.getOptions();
         String id = this.recordingId;
         String val = this.kind.getVal();
         // The gateway base URL comes from configuration; only its scheme and authority are copied
         // directly, while its path, fragment and query go through the steps below.
         String aut = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
         String[] paths = GatewayRequest.PATH.split("/");
         Uri.Builder uriBuilder = new Uri.Builder();
         Uri uri = Uri.parse(aut);
         Uri.Builder builder = uriBuilder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
         String uriPath = uri.getPath();
         String fragment = uri.getFragment();
         // When both path and fragment are present they are joined with "#", so the fragment is
         // kept as part of the path.
         if(!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            uriPath = app.init.RealmHelpers.concat(uriPath, "#", fragment);
         }

         // drop the leading slash before handing the path to the builder
         String possiblePath = uriPath;
         // For example "/base/v1" becomes "base/v1"; an empty or null path is left unchanged.
         if(!TextUtils.isEmpty(uriPath) && uriPath.startsWith("/")) {
            possiblePath = uriPath.substring(1, uriPath.length());
         }

         // The base URL's encoded query is copied only when applyPath returns false.
         if(!app.init.RealmHelpers.applyPath(builder, possiblePath, uri)) {
            uriBuilder.encodedQuery(uri.getEncodedQuery());
         }

         int pathCount = paths.length;

         // Each segment of GatewayRequest.PATH split on "/" is appended after the base path; a
         // PATH of "a/b" would add two segments.
         for(int i = 0; i < pathCount; ++i) {
            String path = paths[i];
            uriBuilder.appendPath(path);
         }

         PhoenixRequest getRequest1 = GatewayRequest.buildRequest(gatewayInit, id, val);
         // Action and service are cleared and the init object is applied before serialization, so
         // the JSON body carries no action or service and the target is fixed by the URL alone.
         getRequest1.setAction(null);
         getRequest1.setService(null);
         getRequest1.applyInitObject(gatewayInit);
         String url = uriBuilder.toString();
         String contentType = BadgingType.MediaType.JSON.getContentType();
         String json = JsonUtils.toJson(getRequest1);
         // String.getBytes uses the platform default charset, which is UTF-8 on Android.
         byte[] body = json.getBytes();
         ApiRequest request1 = new GatewayRequest(url, null, contentType, body, null, callback, retryConfig);
         request = request1;
      }

      // Both branches share this step: the TTL is looked up by the chosen request's name and then
      // used for executeWithCache.
      request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
      this.service.executeWithCache(request, request.cacheTtl, true);
   }
}
