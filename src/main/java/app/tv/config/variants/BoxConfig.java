/*
 * Box-specific MenuDataLoader variant that adds nothing to its parent.
 */
package app.tv.config.variants;

import app.catalog.sync.MenuDataLoader;

public class BoxConfig extends MenuDataLoader {
}
