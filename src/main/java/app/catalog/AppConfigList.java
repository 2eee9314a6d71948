/*
 * Typed list of AppConfig entries, adding nothing to ArrayList.
 */
package app.catalog;

import java.util.ArrayList;

public class AppConfigList extends ArrayList<AppConfig> {

}
