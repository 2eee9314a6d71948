/*
 * Constructing it looks up the StoreURL entry in the application properties.
 */
package app.account;

import app.config.AppConfig;

public class StoreConfig {
    public StoreConfig(boolean x0) {
    	AppConfig.getProperties().getProperty("StoreURL");
    }
}
