/*
 * Formatter for CollectionJoiner that renders each item, cast to Channel, from its EPG id; an item
 * that is not a Channel throws ClassCastException.
 */
package app.worker.handlers;

import app.catalog.list.Channel;
import app.util.text.CollectionJoiner;

/**
 * Extracts the item key (id)
 */
public final class ItemKeyExtractor implements CollectionJoiner.Formatter {

  public static final ItemKeyExtractor INSTANCE = new ItemKeyExtractor();

  @Override
  public String format(Object item) {
    return app.init.RealmHelpers.A("").append(((Channel) item).getEpgId()).toString();
  }
}
