/*
 * One season's number with its episodes, grouped as a list of episode lists.
 */
package app.catalog;

import java.util.ArrayList;
import java.util.List;

public class Season extends BaseModel {
    public boolean injectedNA = false;
    public int seasonNumber;
    public List<List<ContentItem>> seasonEpisodes = new ArrayList<>();
}
