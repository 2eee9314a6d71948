/*
 * Empty interface; HandlerRegistry.getFavoritesHandler supplies a PagedIdLoader under this type.
 */
package app.data.handler;

public interface FavoritesHandler {
}
