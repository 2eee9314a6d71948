package app.client.sdk.phoenix.model.api.asset;

import app.entitlement.filter.BaseFilter;

/**
 * Asks for one image per aspect ratio.
 */
public class ImagePerRatioFilter extends BaseFilter {

    public ImagePerRatioFilter() {
        super("KalturaImagePerRatioFilter");
    }
}
