/*
 * Empty class declaring no fields or methods beyond the default constructor.
 */
package app.media.model;

public class Placeholder {
}
