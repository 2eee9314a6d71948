package app.api.model;

import java.util.ArrayList;

import app.session.model.ListEntry;

/**
 * Serializes as a plain JSON array of ListEntry items, not as an object.
 */
public class IdRequestList extends ArrayList<ListEntry> {
}
