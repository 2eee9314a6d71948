package app.catalog;

/**
 * One video CDN rewrite rule: the key it is stored under, the text to match and its
 * replacement. All null until they are set.
 */
public class ConfigStrings {
    public String key;
    public String match;
    public String replace;
}
