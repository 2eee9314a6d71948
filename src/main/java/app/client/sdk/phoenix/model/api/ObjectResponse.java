package app.client.sdk.phoenix.model.api;

import api.model.Response;

/**
 * Reply of a Phoenix call that answers with a single object in "result".
 */
public class ObjectResponse<T extends Response.ResponseBase> extends Response<T> {
}
