/*
 * Parses nothing: every input yields a new default ScreenConfig.
 */
package config.parser;

import app.catalog.ScreenConfig;

public class EmptyConfigParser extends ConfigParser
{

    @Override
    public ScreenConfig parse(String json)
    {
        return new ScreenConfig();
    }
}
