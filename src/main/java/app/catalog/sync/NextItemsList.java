/*
 * A list of content items that holds partially watched entries first and then unwatched ones. It
 * also keeps both source lists and the owning repository as fields.
 */
package app.catalog.sync;

import app.catalog.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class NextItemsList extends ArrayList<ContentItem> {
    public final NextEpisodeRepository outer;
    public final List nextPartiallyWatched;
    public final List nextUnwatched;

    public NextItemsList(NextEpisodeRepository nextEpisodeRepository, List list, List list2) {
        super();
        this.outer = nextEpisodeRepository;
        this.nextPartiallyWatched = list;
        this.nextUnwatched = list2;
        addAll(list);
        addAll(list2);
    }
}
