/*
 * Builds a region list call to the Phoenix session gateway and parses the reply into
 * RegionListContainer. create assembles the URL in the same way as PersonalListRequest.buildUrl.
 * It then picks a DefaultRegionFilter when no ids are given, or a RegionFilter with the ids joined
 * by commas. Finally it signs the service path together with that id text and sends the JSON body.
 */
package region;

import android.net.Uri;
import android.text.TextUtils;

import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.entitlement.filter.FilterRequest;
import app.init.RealmHelpers;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.List;
import java.util.Map;

/**
 * Lists the regions with the given ids, or the default region when no ids are given, parsed into
 * RegionListContainer.
 */
public class RegionListRequest extends ResultRequest<RegionListContainer> {

    private static final String SERVICE = "region/action/list";

    public RegionListRequest(String path, Map<String, String> headers, String contentType,
                             byte[] body, String ks, ResponseCallback<RegionListContainer> responseCallback,
                             Response.ErrorListener errorListener) {
        // SERVICE is passed as the request path, while the path argument carries the full URL.
        super(SERVICE, 1, path, null, contentType, body, ks,
                new GsonClassParser<RegionListContainer>(RegionListContainer.class),
                responseCallback, errorListener);
    }

    /**
     * ids is a raw List, so any element type is accepted and joined by its toString text.
     */
    public static RegionListRequest create(InitObject ks, List ids, ResponseCallback responseCallback,
                                           Response.ErrorListener errorListener) {
        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
        Uri parsed = Uri.parse(gatewayUrl);
        Uri.Builder uriBuilder = new Uri.Builder().scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        // A fragment is joined back onto the path only when the gateway has a path as well.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.join(path, "#", fragment);
        }
        // The leading slash is dropped before the path is handed over; a false result means the
        // gateway's query is set instead.
        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }
        for (String p : SERVICE.split("/")) {
            uriBuilder.appendPath(p);
        }

        FilterRequest requestData = new FilterRequest();
        requestData.applyInitObject(ks);
        // Null and empty lists both give empty text; e.g. [3, 7] gives "3,7".
        String idIn = ids == null || ids.isEmpty() ? "" : TextUtils.join(",", ids);
        // Empty text selects the default region filter, so null and an empty list send the same
        // request.
        if (idIn.isEmpty()) {
            requestData.setFilter(new DefaultRegionFilter());
        } else {
            RegionFilter filter = new RegionFilter();
            filter.setIdIn(idIn);
            requestData.setFilter(filter);
        }

        // The signature covers the joined id text, which is empty in the default case, so any
        // change to how ids are joined also changes the signature.
        String signature = Signer.sign(SERVICE, idIn);
        return new RegionListRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }
}
