/*
 * Builds a signed JSON POST to the session gateway that asks for item prices with coupons.
 * `create` takes the gateway base URL from the SessionGateway property and adds the method as the
 * `m` query value. It fills a PricingRequest and serialises it to bytes, then signs the method
 * name with the ids and user guid. The constructor passes these to ApiRequest, whose Gson parser
 * reads the reply.
 */
package app.api.request.catalog;

import api.model.purchase.PricingRequest;
import api.model.purchase.PurchaseList;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.List;

/**
 * Loads the prices of media files for a user. The response body is parsed into a PurchaseList.
 */
public class ItemsPricesRequest extends ApiRequest<PurchaseList> {

    public ItemsPricesRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<PurchaseList> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetItemsPricesWithCoupons", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(PurchaseList.class), onFetchSuccess, onFetchError);
    }

    public static ItemsPricesRequest create(GatewayInitObj init, List<Integer> mediaFileIds, String userGuid, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetItemsPricesWithCoupons");
        PricingRequest body = new PricingRequest();
        body.setInitObj(init);
        body.setMediaFileIds(mediaFileIds);
        body.setUserGuid(userGuid);
        // Country code and device name are copied from the session locale only when both init and
        // its locale exist. Otherwise this code leaves them unset, while initObj is still written
        // as given.
        if (init != null && init.getLocale() != null) {
            body.setCountryCode(init.getLocale().getCountry());
            body.setDeviceName(init.getLocale().getDevice());
        }
        // The signature is built from the method name, the media file ids and the user guid, in
        // that order; the locale fields are not part of it.
        String sign = Signer.sign("GetItemsPricesWithCoupons", mediaFileIds, userGuid);
        return new ItemsPricesRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
