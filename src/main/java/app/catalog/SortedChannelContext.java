/*
 * A genre request that also carries a subscription sort order for channels.
 */
package app.catalog;

public class SortedChannelContext extends GenreRequest {
    public SubscriptionSort sort;

    public SortedChannelContext(PaginationContext context, GenreDescription gd, SubscriptionSort sort) {
        super(context, gd);
        this.sort = sort;
    }
}
