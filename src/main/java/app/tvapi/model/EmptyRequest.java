/*
 * Request type that adds no fields of its own to InitObjRequest.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;

public class EmptyRequest extends InitObjRequest {

    public EmptyRequest() {
    }
}
