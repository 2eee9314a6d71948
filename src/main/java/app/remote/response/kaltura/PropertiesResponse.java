/*
 * Properties result: success is false with no properties and true when properties are passed, null
 * included. replace stays false unless the two-argument constructor sets it.
 */
package app.remote.response.kaltura;

import app.result.BaseResult;

import java.util.Properties;

public class PropertiesResponse extends BaseResult {

    public Properties properties;
    public boolean replace;

    public PropertiesResponse() {
        super(false);
    }

    public PropertiesResponse(Properties properties) {
        super(true);
        this.properties = properties;
    }

    public PropertiesResponse(Properties properties, boolean replace) {
        super(true);
        this.properties = properties;
        this.replace = replace;
    }
}
