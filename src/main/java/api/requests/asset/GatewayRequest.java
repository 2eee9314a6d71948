/*
 * Builds and sends the Phoenix asset/action/get call for one asset. buildRequest only prepares a
 * body entry: it copies the session data into an AssetGetBody, names the service and action, and
 * sets the id and reference type. The constructor takes a body that is already encoded, uses PATH
 * as the request name and parses the reply into ItemResponse with Gson.
 */
package api.requests.asset;

import api.model.ActionType;
import api.model.InitObject;
import api.model.ResourceType;
import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.client.sdk.phoenix.model.api.asset.ItemResponse;
import app.phoenix.model.PhoenixRequest;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Fetches one asset by id and reference type (asset/action/get); the reply is an ItemResponse.
 */
public class GatewayRequest extends ResultRequest<ItemResponse> {

    /**
     * SERVICE and the get action set in buildRequest name the same endpoint as PATH, so a change
     * to one of them has to be made to the others as well.
     */
    public static final ResourceType SERVICE = ResourceType.ASSET;
    public static final String PATH = "asset/action/get";

    public GatewayRequest(String url, Map<String, String> headers, String contentType, byte[] body, String ks,
                          ResponseCallback responseCallback, Response.ErrorListener errorListener) {
        super(PATH, 1, url, headers, contentType, body, ks,
                new GsonClassParser<ItemResponse>(ItemResponse.class), responseCallback, errorListener);
    }

    /**
     * Builds the asset/action/get entry; id may be a multirequest reference such as
     * "{1:result:objects:0:id}".
     */
    public static PhoenixRequest buildRequest(InitObject initObject, String id, String assetReferenceType) {
        AssetGetBody request = new AssetGetBody();
        // The init object is applied before the service and action are set, so the endpoint chosen
        // here takes effect even if applyInitObject also writes those values.
        request.applyInitObject(initObject);
        request.setService(SERVICE);
        request.setAction(ActionType.get);
        // Both values are stored as given, with no check; a null id or reference type is passed
        // through unchanged.
        request.id = id;
        request.assetReferenceType = assetReferenceType;
        return request;
    }

    /**
     * Static nested class, so buildRequest can create it without an outer GatewayRequest; its two
     * fields are sent next to the fields inherited from PhoenixRequest.
     */
    static class AssetGetBody extends PhoenixRequest {
        @SerializedName("id")
        String id;

        @SerializedName("assetReferenceType")
        String assetReferenceType;
    }
}
