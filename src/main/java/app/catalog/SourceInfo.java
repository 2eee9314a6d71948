/*
 * Pairs a name with a ContentItem configuration; both are public and unset by default.
 */
package app.catalog;

public class SourceInfo {
	public String name;
	public ContentItem config;
}
