/*
 * Properties map that also holds a mutable app mode, initially CONFIGURATION.
 */
package app.config;

import java.util.Properties;

public class ConfigProperties extends Properties {
    public enum AppMode {
        CONFIGURATION,
        BASIC_DMS,
        FULL_DMS
    }

    public AppMode state = AppMode.CONFIGURATION;

}
