/*
 * Builds a signed JSON POST to the session gateway for GetSubscriptionsPrices. `create` resolves
 * the gateway base from the SessionGateway configuration property and appends the method as the
 * `m` query value. It fills a SubscriptionRequest with the init object, subscription ids and user
 * guid, then serialises it to JSON bytes. The constructor passes URL, content type, body and
 * signature to ApiRequest, with a Gson parser for the reply.
 */
package app.api.request.catalog;

import api.model.purchase.SubscriptionList;
import api.model.purchase.SubscriptionRequest;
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
 * Loads the prices of subscriptions for a user. The response body is parsed into a
 * SubscriptionList.
 */
public class SubscriptionPricesRequest extends ApiRequest<SubscriptionList> {

    public SubscriptionPricesRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<SubscriptionList> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetSubscriptionsPrices", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(SubscriptionList.class), onFetchSuccess, onFetchError);
    }

    /**
     * Subscription ids are strings here and go into the body unchanged, in list order.
     */
    public static SubscriptionPricesRequest create(GatewayInitObj init, List<String> subscriptionIds, String userGuid, Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetSubscriptionsPrices");
        SubscriptionRequest body = new SubscriptionRequest();
        body.setInitObj(init);
        body.setSubscriptions(subscriptionIds);
        body.setUserGuid(userGuid);
        // The locale check guards both dereferences, so a null init or a locale-less init still
        // yields a request, just without country and device.
        if (init != null && init.getLocale() != null) {
            body.setCountryCode(init.getLocale().getCountry());
            body.setDeviceName(init.getLocale().getDevice());
        }
        // Signer gets the method name, ids and user guid, the same values placed in the body, in
        // that order.
        String sign = Signer.sign("GetSubscriptionsPrices", subscriptionIds, userGuid);
        return new SubscriptionPricesRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
