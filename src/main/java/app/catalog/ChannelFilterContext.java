/*
 * A genre request that also carries channel paging state, sort order, filter criteria, content
 * types and the menu item it came from.
 */
package app.catalog;

import java.util.HashMap;
import java.util.List;

public class ChannelFilterContext extends GenreRequest {
    public PaginationContext context;
    public ChannelPagingState channelContext;
    public SortOrder sort;
    public HashMap<FilterKey, Object> criteria;
    public List<ContentType> assetTypes;
    public MenuItem menuItem;

    /**
     * Passes context to GenreRequest and also stores it in its own context field, which hides the
     * inherited one of the same name; both point to the same object.
     */
    public ChannelFilterContext(PaginationContext context, GenreDescription gd, ChannelPagingState channelContext, SortOrder sort, HashMap<FilterKey, Object> criteria, List<ContentType> assetTypes,
                                MenuItem menuItem) {
        super(context, gd);
        this.context = context;
        this.channelContext = channelContext;
        this.sort = sort;
        this.assetTypes = assetTypes;
        this.criteria = criteria;
        this.menuItem = menuItem;
    }
}
