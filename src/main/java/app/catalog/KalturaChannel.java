/*
 * Plain channel record with id, name, description, their multilingual maps, a URL, an order string
 * and an active flag, filled through setters.
 */
package app.catalog;

import java.util.Map;

public class KalturaChannel extends BaseModel {
    private int id;
    private String name;
    private String description;
    /**
     * Maps are stored and returned as the same instance, so a caller's later changes show through.
     */
    private Map<String, String> multilingualName;
    private Map<String, String> multilingualDescription;
    private String url;
    private String order;
    private boolean isActive;

    /**
     * Sets only the id; every other field stays null or false until set.
     */
    public KalturaChannel(int id) {
        this.id = id;
    }

    /**
     * No-argument form for filling by setters; id stays 0.
     */
    public KalturaChannel() {
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public Map<String, String> getMultilingualName() {
        return this.multilingualName;
    }

    public Map<String, String> getMultilingualDescription() {
        return this.multilingualDescription;
    }

    public String getUrl() {
        return this.url;
    }

    public String getOrder() {
        return this.order;
    }

    /**
     * False unless setActive(true) has been called.
     */
    public boolean isActive() {
        return this.isActive;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMultilingualName(Map<String, String> multilingualName) {
        this.multilingualName = multilingualName;
    }

    public void setMultilingualDescription(Map<String, String> multilingualDescription) {
        this.multilingualDescription = multilingualDescription;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }
}
