/*
 * Root of the help content: a list of HelpGroup entries and a map of HelpItem pages keyed by
 * string. The LinkedHashMap keeps insertion order, so pages keep their parsed order. The
 * constructor starts both empty, so the getters return non-null unless null is set or read.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HelpIndex extends BaseModel {

    @SerializedName("groups")
    private List<HelpGroup> groups;

    @SerializedName("pages")
    private LinkedHashMap<String, HelpItem> pages;

    public HelpIndex() {
        super();
        groups = new ArrayList<>();
        pages = new LinkedHashMap<>();
    }

    public List<HelpGroup> getGroups() {
        return groups;
    }

    public LinkedHashMap<String, HelpItem> getPages() {
        return pages;
    }

    public void setGroups(List<HelpGroup> groups) {
        this.groups = groups;
    }

    public void setPages(LinkedHashMap<String, HelpItem> pages) {
        this.pages = pages;
    }
}
