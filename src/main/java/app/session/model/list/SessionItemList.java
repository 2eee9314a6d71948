package app.session.model.list;

import app.catalog.list.ChannelEntry;

import java.util.ArrayList;

/**
 * The answer of GetItemFromList: one entry per user of the household, each with its items. A
 * concrete subclass lets Gson find the element type.
 */
public class SessionItemList extends ArrayList<ChannelEntry> {
}
