/*
 * Declares an empty class with no fields or methods.
 */
package app.catalog;

public class Placeholder {
}
