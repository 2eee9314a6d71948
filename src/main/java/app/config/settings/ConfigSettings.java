package app.config.settings;

/**
 * Holds the screen-config parser, set once on first use (the empty parser on TV, the page parser
 * elsewhere).
 */
public final class ConfigSettings {

    /** The parser of the first-time-use screen configuration; null until first set. */
    public static config.parser.ConfigParser parser;

    private ConfigSettings() {
    }
}
