package app.api.model;

import java.util.ArrayList;

import app.session.model.SessionResponse;

/**
 * Serializes as a plain JSON array of SessionResponse items, not as an object.
 */
public class IdRequestList extends ArrayList<SessionResponse> {
}
