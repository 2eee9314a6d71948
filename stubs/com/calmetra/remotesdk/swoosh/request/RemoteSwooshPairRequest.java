// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.swoosh.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.calmetra.remotesdk.swoosh.entity.SwooshContentResponseEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Asks a box to pair with this app: POST http://&lt;box&gt;:&lt;port&gt;/pair with the box's pairing
 * server, the code it shows and the signed-in user and household.
 */
public class RemoteSwooshPairRequest extends Request<SwooshContentResponseEntity> {

    private final Response.Listener<? super SwooshContentResponseEntity> listener;
    private final byte[] body;
    private long ttl;

    private RemoteSwooshPairRequest(String url, byte[] body, Response.Listener<? super SwooshContentResponseEntity> listener,
                                    Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    public static RemoteSwooshPairRequest buildRequest(String boxIp, int boxPort, String serverIp, String serverPort,
                                                       String connectionCode, String siteGuid, String domainId,
                                                       Response.Listener<? super SwooshContentResponseEntity> listener,
                                                       Response.ErrorListener errorListener) {
        JSONObject json = new JSONObject();
        try {
            json.put("serverIp", serverIp).put("serverPort", serverPort).put("connectionCode", connectionCode)
                    .put("siteGuid", siteGuid).put("domainId", domainId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return new RemoteSwooshPairRequest("http://" + boxIp + ":" + boxPort + "/pair",
                json.toString().getBytes(StandardCharsets.UTF_8), listener, errorListener);
    }

    public String requestName() {
        return "RemoteSwooshPairRequest";
    }

    public long getTTL() {
        return ttl;
    }

    public void setCacheTtl(long ttl) {
        this.ttl = ttl;
        setShouldCache(ttl > 0);
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected Response<SwooshContentResponseEntity> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, StandardCharsets.UTF_8);
            String status = text.isEmpty() ? null : new JSONObject(text).optString("status", null);
            return Response.success(new SwooshContentResponseEntity(status), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(SwooshContentResponseEntity response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
