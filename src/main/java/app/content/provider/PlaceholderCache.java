package app.content.provider;

/**
 * An empty class with no fields, no methods and no declared supertype.
 */
public class PlaceholderCache {
}
