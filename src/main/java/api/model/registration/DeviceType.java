/*
 * Lists the kinds of client device and turns each one into an application name read from AppConfig
 * properties.
 */
package api.model.registration;

import java.util.Properties;

import app.config.AppConfig;

public enum DeviceType {

    TABLET,
    MOBILE,
    STB,
    TV
    ;

    /**
     * A null deviceType throws NullPointerException at the switch. A missing property key returns
     * null. TABLET and STB both read k.s.an.t, and default reads the same key as MOBILE.
     */
    public static String toAppName(DeviceType deviceType) {

        Properties properties = AppConfig.getProperties();

        switch (deviceType) {

            case MOBILE:
                return properties.getProperty("k.s.an.p");

            case STB:
                return properties.getProperty("k.s.an.t");

            case TV:
                return properties.getProperty("k.s.an.tv");

            case TABLET:
                return properties.getProperty("k.s.an.t");

            default:

                return properties.getProperty("k.s.an.p");
        }
    }
}
