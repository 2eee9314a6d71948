/*
 * Builds the signed gateway call that fetches details for a list of media ids, with pictures of a
 * given size. create appends the method name as the "m" query parameter to the SessionGateway URL,
 * fills a MediaPicturesRequest body and signs the same values. The constructor then attaches a
 * Gson parser for the answer.
 */
package app.api.request.catalog;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.tvapi.model.EpgChannelList;
import app.tvapi.model.MediaPicturesRequest;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.List;

/**
 * Loads the media assets of the given ids, with pictures of the given size. The response body is
 * parsed into an EpgChannelList.
 */
public class CatalogItemsRequest extends ApiRequest<EpgChannelList> {

    public CatalogItemsRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<EpgChannelList> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetMediasInfo", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(EpgChannelList.class), onFetchSuccess, onFetchError);
    }

    public static CatalogItemsRequest create(GatewayInitObj init, List<Integer> mediaIds, int mediaType, String picSize, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetMediasInfo");
        MediaPicturesRequest body = new MediaPicturesRequest();
        body.setInitObj(init);
        body.setMediaIds(mediaIds);
        body.setMediaType(mediaType);
        body.setPicSize(picSize);
        // The signature takes the body's values in the order they are set above. A value changed
        // in the body but not here would make the body and the signature disagree.
        String sign = Signer.sign("GetMediasInfo", mediaIds, mediaType, picSize);
        return new CatalogItemsRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
