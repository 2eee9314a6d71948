/*
 * Result that pairs an asset list, held by reference, with the cancelled flag and an errorInfo
 * holder the caller supplies. The no-argument form leaves assets null.
 */
package e.h.d.l.f.u.search;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class FlaggedResponse extends BaseResult {
    public List<ContentItem> assets;

    public FlaggedResponse(boolean cancelled, int count, List<ContentItem> assets, ErrorHolder errorInfo) {
        super(cancelled);
        // allocation is discarded
        new ArrayList();
        // The holder is assigned after super(cancelled), so the caller's value is what errorInfo
        // holds afterwards.
        this.errorInfo = errorInfo;
        this.assets = assets;
    }

    public FlaggedResponse() {
        // allocation is discarded; assets stays null
        new ArrayList();
    }
}
