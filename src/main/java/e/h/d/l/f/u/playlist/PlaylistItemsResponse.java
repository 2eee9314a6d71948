/*
 * Result holding content items, where the no-argument and cancelled forms keep the initial empty
 * list. The list form stores the caller's list by reference, so later changes to it show here.
 */
package e.h.d.l.f.u.playlist;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class PlaylistItemsResponse extends BaseResult {
    public List<ContentItem> items = new ArrayList();

    public PlaylistItemsResponse() {
    }

    public PlaylistItemsResponse(List<ContentItem> items) {
        this.items = items;
    }

    public PlaylistItemsResponse(boolean cancelled) {
        super(cancelled);
    }
}
