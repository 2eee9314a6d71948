/*
 * Memberless marker type that the view hands renderers as layout parameters.
 */
package app.tvguide.view;

public interface LayoutParams {
}
