/*
 * A `Properties` table that also records whether it was loaded and which mandatory parameter
 * applies.
 */
package app.catalog;

import app.config.settings.ConfigParser;

import java.util.Properties;

public class ConfigProperties extends Properties {
    public boolean loaded = false;
    public ConfigParser.MandatoryParam mandatoryParameter;
}
