package app.client.sdk.phoenix.model.api.wrapper;

import api.model.Response;

/**
 * A multirequest entry that is only checked for its error, such as a list whose objects are
 * referenced by a later entry.
 */
public class ResultObject extends Response.ResponseBase {
}
