/*
 * Builds a POST to the session gateway that charges a subscription. The method name goes in the
 * query parameter m, and the charge fields plus the init object go as the JSON body. The cache key
 * is derived from the same arguments through Signer.sign. The nested ChargeBody carries the fields
 * under the names the gateway reads.
 */
package app.phoenix.request.services.account;

import api.parser.JsonResponseParser;
import api.requests.http.JsonPostRequest;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.session.model.InitObjRequest;
import app.tvapi.model.FilterHolder;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;
import com.google.gson.annotations.SerializedName;

/**
 * Charges the user for a subscription through the session gateway. The answer is the charge
 * status, read into a FilterHolder.
 */
public class SubscriptionRequest {

    /**
     * Used both as the m query value and as the prefix of the cache key, so the two always match.
     */
    private static final String METHOD = "ChargeUserForSubscriptionByPaymentMethod";

    public static JsonPostRequest<FilterHolder> create(GatewayInitObj init, double price, String currency, String subscriptionId,
                                                       String coupon, String extraParams, String paymentMethodId,
                                                       String encryptedCvv, Response.Listener onFetchSuccess,
                                                       Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", METHOD);
        ChargeBody body = new ChargeBody();
        body.setInitObj(init);
        body.price = price;
        body.currency = currency;
        body.subscriptionId = subscriptionId;
        body.coupon = coupon;
        body.extraParams = extraParams;
        body.paymentMethodId = paymentMethodId;
        body.encryptedCvv = encryptedCvv;
        String sign = Signer.sign(METHOD, price, currency, subscriptionId, coupon, extraParams, paymentMethodId, encryptedCvv);
        // getBytes() with no argument encodes the JSON in the platform default charset.
        return new JsonPostRequest<FilterHolder>(uri.toUriString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(body).getBytes(), sign, new JsonResponseParser(), onFetchSuccess, onFetchError);
    }

    /**
     * Inherits from InitObjRequest so the init object given to setInitObj is serialized alongside
     * these fields.
     */
    static class ChargeBody extends InitObjRequest {
        @SerializedName("iPrice")
        double price;

        @SerializedName("sCurrency")
        String currency;

        @SerializedName("sSubscriptionID")
        String subscriptionId;

        @SerializedName("sCouponCode")
        String coupon;

        @SerializedName("sExtraParams")
        String extraParams;

        @SerializedName("sPaymentMethodID")
        String paymentMethodId;

        @SerializedName("sEncryptedCVV")
        String encryptedCvv;
    }
}
