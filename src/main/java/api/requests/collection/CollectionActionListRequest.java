/*
 * Lists collections from "collection/action/list" on the configured gateway, filtered by a set of
 * collection ids or, when none are given, by a media file id. The builder assembles the URL,
 * chooses the filter and signs with the service name, the joined id string and the media file id.
 * The constructor reads replies into CollectionListContainer.
 */
package api.requests.collection;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import collection.CollectionListContainer;
import collection.CollectionRequest;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.init.RealmHelpers;
import com.android.volley.Response;

import java.util.List;
import java.util.Map;

public class CollectionActionListRequest extends ResultRequest<CollectionListContainer> {

    public CollectionActionListRequest(String path, Map<String, String> headers, String contentType,
                                       byte[] body, String ks, ResponseCallback<CollectionListContainer> responseCallback,
                                       Response.ErrorListener errorListener) {
        super("collection/action/list", 1, path, null, contentType, body, ks,
                new GsonClassParser<CollectionListContainer>(CollectionListContainer.class),
                responseCallback, errorListener);
    }

    public static CollectionActionListRequest createCollectionListRequest(InitObject ks, List<String> collectionIdList, int mediaFileId,
                                                               ResponseCallback<CollectionListContainer> responseCallback,
                                                               Response.ErrorListener errorListener) {

        String gatewayUrl = AppConfig.getProperties().getProperty("PhoenixSessionGateway");

        String serviceTypePath = "collection/action/list";
        String[] paths = serviceTypePath.split("/");
        Uri.Builder uriBuilder = new Uri.Builder();

        Uri parsed = Uri.parse(gatewayUrl);
        uriBuilder = uriBuilder.scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        String path = parsed.getPath();
        String fragment = parsed.getFragment();
        if (!TextUtils.isEmpty(path)) {
            if (!TextUtils.isEmpty(fragment)) {
                path = RealmHelpers.join(path, "#", fragment);
            }
        }

        boolean appendedPath = RealmHelpers.applyPath(uriBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, parsed);
        if (!appendedPath) {
            uriBuilder.encodedQuery(parsed.getEncodedQuery());
        }

        for (String p : paths) {
            uriBuilder.appendPath(p);
        }

        CollectionRequest requestData = new CollectionRequest();
        requestData.applyInitObject(ks);

        // Stays empty when no ids are given, and that empty value still enters the signature.
        String collectionId = "";
        // A null or empty list selects the media file filter below.
        if(collectionIdList != null && !collectionIdList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            // Each id is followed by a comma; a null id appends the text "null".
            for (String id : collectionIdList) {
                builder.append(id);
                builder.append(",");
            }
            // Drops the final comma: ids "a" and "b" give "a,b," and then "a,b".
            builder.replace(builder.length() - 1, builder.length(), "");
            collectionId = builder.toString();

            CollectionRequest.CollectionIdFilter collectionIdFilter = new CollectionRequest.CollectionIdFilter(collectionId);
            requestData.filter = collectionIdFilter;
        } else {
            // mediaFileId is used as given, even when zero.
            CollectionRequest.MediaFileIdFilter mediaFileIdFilter = new CollectionRequest.MediaFileIdFilter(mediaFileId);
            requestData.filter = mediaFileIdFilter;
        }

        // Both values are signed even though only one filter goes into the body: with ids "a" and
        // "b" and mediaFileId 7, the inputs are "a,b" and 7.
        String signature = Signer.sign("collection/action/list", collectionId, mediaFileId);

        return new CollectionActionListRequest(uriBuilder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(requestData).getBytes(), signature, responseCallback, errorListener);
    }
}
