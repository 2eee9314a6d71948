/*
 * A checkout result that also carries a list of series guide items.
 */
package app.checkout.result.state;

import app.catalog.SeriesInfo;
import app.checkout.result.CheckoutResult;

import java.util.List;

public class GuideItemState extends CheckoutResult {

    public List<SeriesInfo> guideItems;
}
