/*
 * Fetches EPG programs by id once the Kaltura session step succeeds, and reports every outcome to
 * a SingleEmitter through a shared EpgListResult. onSuccess builds a signed JSON POST to the
 * session gateway with the method name "GetEPGProgramsByIds", hands the parsed ProgramEntityList
 * to EpgProgramsCallback, and runs the request through the repository with a cache TTL. onError
 * also emits through onSuccess, so subscribers read failure from the holder's success flag rather
 * than from a Single error.
 */
package app.api.request;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import api.requests.http.JsonPostRequest;
import app.checkout.result.CheckoutResult;
import app.config.AppConfig;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.tvapi.model.ProgramEntityList;
import app.tvapi.model.ProgramIdType;
import app.tvapi.model.ProgramIdsRequest;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import java.util.List;
import java.util.Objects;

public class EpgProgramsHandler implements KalturaRequestManager.RequestCallback {
    public final List ids;
    public final io.reactivex.SingleEmitter observer;
    public final EpgFetcher.EpgListResult resultHolder;
    public final EpgFetcher repository;

    public EpgProgramsHandler(EpgFetcher p, List p2, EpgFetcher.EpgListResult p3, io.reactivex.SingleEmitter p4) {
        this.repository = p;
        this.ids = p2;
        this.resultHolder = p3;
        this.observer = p4;
    }

    @Override
    public void onError(Exception request) {
        EpgFetcher.EpgListResult this_ = this.resultHolder;
        CheckoutResult result = this_;
        // The incoming exception is dropped; subscribers only ever see a new
        // InvalidResponseException as the error.
        Exception exc = new InvalidResponseException();
        result.success = false;
        result.error = exc;
        result.result = null;
        this.observer.onSuccess(this.resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        Objects.requireNonNull(this.repository);
        GatewayInitObj initObj2 = AppUtils2.initObj(false, "KalturaRequest", true);
        List ids = this.ids;
        ProgramIdType idType = ProgramIdType.Internal;
        EpgProgramsCallback listener = new EpgProgramsCallback(this, ids, this.resultHolder, this.observer);
        // Session gateway URL with the method name as "m" query parameter
        String property = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder builder = new Uri.Builder();
        Uri uri = Uri.parse(property);
        Uri.Builder authorityBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
        String path = uri.getPath();
        String fragment = uri.getFragment();
        // Path and fragment are joined with "#" only when both are non-empty, e.g. path "/gw" and
        // fragment "x" give "/gw#x"; a fragment without a path is not carried over.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = app.init.RealmHelpers.concat(path, "#", fragment);
        }
        // A leading slash is stripped before applyPath, e.g. "/gw#x" becomes "gw#x". The gateway
        // URL's own encoded query is copied over only when applyPath returns false.
        if (!app.init.RealmHelpers.applyPath(authorityBuilder,
                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
            builder.encodedQuery(uri.getEncodedQuery());
        }
        builder.appendQueryParameter("m", "GetEPGProgramsByIds");
        ProgramIdsRequest body = new ProgramIdsRequest();
        body.setInitObj(initObj2);
        body.setProgramIds(ids);
        // Page index and page size are both 0, and the same two zeros go into the signature below,
        // so body and signature must change together.
        body.setPageIndex(0);
        body.setPageSize(0);
        body.setProgramIdType(idType);
        // The signature covers the method name, ids, both paging values and the id type, matching
        // the body fields set above.
        String signature = Signer.sign("GetEPGProgramsByIds", ids, 0, 0, idType);
        JsonPostRequest handler = new JsonPostRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(body).getBytes(), signature, new GsonClassParser<>(ProgramEntityList.class), listener, request);
        // The TTL is looked up by cache key, with "cachingRefresh" as the override name, and the
        // same value is passed to executeWithCache.
        handler.setCacheTtl(CacheValidity.getOverridableInt(handler.cacheKey, "cachingRefresh"));
        this.repository.executeWithCache(handler, handler.cacheTtl, true);
    }
}
