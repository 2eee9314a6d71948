package com.media.player.api.request.impl.signed;

import android.net.Uri;

import com.android.volley.Response;

import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.tv.client.api.parser.GsonClassParser;

import java.util.Map;

/**
 * POST to a Phoenix action URL with a signed body. The response is parsed into the callback's
 * response class; the request is named after the last segment of the action path.
 */
public class SignedRequest<T> extends ResultRequest<T> {

    public SignedRequest(String path, Map<String, String> headers, String contentType, byte[] body,
                         String signature, ResponseCallback<T> responseCallback,
                         Response.ErrorListener errorListener) {
        super(Uri.parse(path).getLastPathSegment(), 1, path, headers, contentType, body, null,
                new GsonClassParser<T>(responseCallback.responseClass), responseCallback, errorListener);
        setSignature(signature);
    }
}
