/*
 * Turns the IsItemExistsInList reply, a map from id string to boolean string, into the subset of
 * the owner's assets that are wishlisted. An id is collected only when its value parses as true,
 * and the owner's assets whose id is in that set are kept in their own order. If the owner's
 * checkItemList flag is set and no id came back true, the handler falls back to a full wishlist
 * fetch. A null map logs an empty success.
 */
package app.wishlist;

import app.catalog.ContentItem;
import com.android.volley.Response;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import app.session.model.StringMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class WishlistStatusHandler implements Response.Listener<StringMap> {

    public final WishlistExistsCheckTask wishlistTask;

    public WishlistStatusHandler(WishlistExistsCheckTask wishlistTask) {
        this.wishlistTask = wishlistTask;
    }

    @Override
    public final void onResponse(StringMap mediaMap) {
        WishlistExistsCheckTask task = wishlistTask;
        String mTag = task.owner.mTag;
        if (mediaMap != null) {
            mediaMap.size();
        }
        if (mediaMap != null) {
            HashSet<Integer> ids = new HashSet<>();
            for (Object element : mediaMap.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                try {
                    Integer id = Integer.parseInt((String) entry.getKey());
                    // Boolean.parseBoolean is true only for "true", ignoring case, so
                    // {"12":"true","13":"false"} yields {12}.
                    if (Boolean.parseBoolean((String) entry.getValue())) {
                        ids.add(id);
                    }
                } catch (Exception e) {
                    // entries with a non-numeric id are skipped
                }
            }
            ArrayList<ContentItem> list = new ArrayList<>();
            for (Object element : AreAssetsWishlistedRequest.getAssets(task.owner)) {
                ContentItem contentItem = (ContentItem) element;
                if (ids.contains(contentItem.id)) {
                    list.add(contentItem);
                }
            }
            if (AreAssetsWishlistedRequest.isCheckItemList(task.owner) && ids.isEmpty()) {
                task.owner.enqueueItemsRequest();
            } else {
                task.owner.logSuccess(new PlaylistItemsResponse(list));
            }
        } else {
            task.owner.logSuccess(new PlaylistItemsResponse(new ArrayList()));
        }
    }
}
