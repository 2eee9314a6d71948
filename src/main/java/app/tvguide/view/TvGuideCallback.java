/*
 * Memberless generic marker over channel, program and block types.
 */
package app.tvguide.view;

public interface TvGuideCallback<C, P, B> {
}
