/*
 * Result with no constructor of its own, whose public items list starts empty for callers to fill.
 */
package e.h.d.l.f.u.vod;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class VodItemsDefault extends BaseResult {
    public List<ContentItem> items = new ArrayList();
}
