/*
 * Builds the signed gateway call for one page of a catalogue channel's media. create puts the init
 * object, channel id, picture size, paging, sort order and tag/meta filter with its cutWith
 * operator into a ChannelRequest body. It also appends the method name as the "m" query parameter
 * to the SessionGateway URL. The constructor gives the request a Gson parser for the
 * MediaAssetList answer.
 */
package app.api.request.catalog;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.tvapi.model.ChannelRequest;
import app.tvapi.model.MediaAssetList;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.List;

/**
 * Loads one page of the media of a catalogue channel, filtered by tags and metas. The response
 * body is parsed into a MediaAssetList.
 */
public class CatalogRequest extends ApiRequest<MediaAssetList> {

    public CatalogRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<MediaAssetList> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetChannelMultiFilter", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(MediaAssetList.class), onFetchSuccess, onFetchError);
    }

    public static CatalogRequest create(GatewayInitObj init, int channelId, String picSize, int pageSize, int pageIndex,
                                        OrderBy orderBy, ChannelSortDirection orderDir, List<String> tagsMetas,
                                        ChannelRequest.LogicalOperator cutWith, Response.Listener onFetchSuccess,
                                        Response.ErrorListener onFetchError) {
        // The gateway base is read from the SessionGateway property on every call, so a changed
        // property applies to the next request built.
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetChannelMultiFilter");
        ChannelRequest body = new ChannelRequest();
        body.setInitObj(init);
        body.setChannelId(channelId);
        body.setPicSize(picSize);
        body.setPageSize(pageSize);
        body.setPageIndex(pageIndex);
        body.setOrderBy(orderBy);
        body.setOrderDir(orderDir);
        body.setTagsMetas(tagsMetas);
        body.setCutWith(cutWith);
        // Every body field except the init object is signed, in the order set above. A new body
        // field therefore needs a matching argument here, in the same place.
        String sign = Signer.sign("GetChannelMultiFilter", channelId, picSize, pageSize, pageIndex, orderBy, orderDir, tagsMetas, cutWith);
        return new CatalogRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
