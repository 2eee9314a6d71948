/*
 * Kids-specific SessionRepository variant with no behaviour of its own.
 */
package app.tv.config.variants;

import app.catalog.sync.SessionRepository;

public class KidsConfig extends SessionRepository {
}
