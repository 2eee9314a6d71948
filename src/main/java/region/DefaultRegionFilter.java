/*
 * Region filter whose object type is a fixed default string unless a subclass passes its own.
 */
package region;

import app.entitlement.filter.BaseFilter;

public class DefaultRegionFilter extends BaseFilter {
    public DefaultRegionFilter() {
        super("KalturaDefaultRegionFilter");
    }

    public DefaultRegionFilter(String filterType) {
        super(filterType);
    }
}
