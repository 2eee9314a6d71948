package app.catalog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RailsContent extends BaseModel {

    /**
     * Content rails by menu category
     */
    public Map<MenuCategory, List<ContentItem>> rails = new LinkedHashMap<>();
    /**
     * Next episode content
     */
    public ContentItem nextEpisode;
}
