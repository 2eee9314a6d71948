package app.api.model;

import app.session.model.InitObjRequest;

/**
 * Carries no fields beyond those of InitObjRequest.
 */
public class EmptyResult extends InitObjRequest {
}
