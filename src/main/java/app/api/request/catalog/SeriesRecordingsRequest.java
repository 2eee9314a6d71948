/*
 * Builds the signed GetSeriesRecordings call that fetches one page of recordings, returned as an
 * ItemList. The factory rebuilds the endpoint from the configured gateway address and fills a
 * RecordedEpgRequest with the session init, paging, ordering and an optional series id. It signs
 * the paging and order values, then hands the JSON body and signature to the constructor.
 */
package app.api.request.catalog;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.tvapi.model.ItemList;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordedEpgRequest;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import app.config.JsonUtils;

import java.util.Map;

public class SeriesRecordingsRequest extends ApiRequest<ItemList> {

    public SeriesRecordingsRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<ItemList> responseParser, Response.Listener<ItemList> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("GetSeriesRecordings", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }

    public static SeriesRecordingsRequest create(
            GatewayInitObj init,
            String seriesId,
            int pageSize,
            int pageIndex,
            RecordedEpgOrder recordedEpgOrder,
            Response.Listener<ItemList> onFetchSuccess,
            Response.ErrorListener onFetchError
    ) {
        String path = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder uri = new Uri.Builder();
        Uri url = Uri.parse(path);
        // Scheme and authority seed the builder; the path comes from the configured address
        // afterwards.
        uri.scheme(url.getScheme())
                .encodedAuthority(url.getAuthority());

        String uriPath = url.getPath();
        String fragment = url.getFragment();
        // The path and the fragment must both be non-empty for joinPathFragment to be called; with
        // no fragment, the path is used unchanged.
        if (!TextUtils.isEmpty(uriPath) && !TextUtils.isEmpty(fragment)) {
            uriPath = RealmHelpers.joinPathFragment(uriPath, "#", fragment);
        }

        String pathToAppend = uriPath;
        if (pathToAppend != null && !TextUtils.isEmpty(pathToAppend)) {
            // Removes one leading slash, so "/gw" becomes "gw".
            if (pathToAppend.startsWith("/")) {
                pathToAppend = pathToAppend.substring(1, pathToAppend.length());
            }
        }

        // When appendPathSegment answers false, the encoded query of the configured address is
        // kept.
        if (!RealmHelpers.appendPathSegment(uri, pathToAppend, url)) {
            uri.encodedQuery(url.getEncodedQuery());
        }

        uri.appendQueryParameter("m", "GetSeriesRecordings");
        RecordedEpgRequest apiRequest = new RecordedEpgRequest();
        apiRequest.setInitObj(init);
        apiRequest.setPageSize(pageSize);
        apiRequest.setPageIndex(pageIndex);
        // A null or empty seriesId is not copied into the request, so that field stays unset.
        if (!TextUtils.isEmpty(seriesId)) {
            apiRequest.setVersion(seriesId);
        }
        apiRequest.setRecordedEpgOrder(recordedEpgOrder);

        // The signature is computed from page size, page index and order, after the operation
        // name.
        String sign = Signer.sign(
                "GetSeriesRecordings",
                pageSize,
                pageIndex,
                recordedEpgOrder
        );

        String data = uri.toString();
        String mMime = BadgingType.MediaType.JSON.getContentType();
        // getBytes encodes the JSON with the platform default charset, which is UTF-8 on Android.
        byte[] mBody = JsonUtils.toJson(apiRequest).getBytes();
        String postSign = sign;
        GsonClassParser<ItemList> mClassParser = new GsonClassParser<>(ItemList.class);
        return new SeriesRecordingsRequest(data, null, mMime, mBody, postSign, mClassParser, onFetchSuccess, onFetchError);
    }
}
