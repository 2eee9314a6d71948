package app.catalog.list;

import java.util.List;

import app.catalog.BaseModel;
import app.catalog.ProgramEntry;

/**
 * One entry of a user's item list: the site guid of the user it belongs to and the listed
 * programmes.
 */
public class ChannelEntry extends BaseModel {
    private String siteGuid;
    private List<ProgramEntry> items;

    public String getSiteGuid() {
        return siteGuid;
    }

    public List<ProgramEntry> getItems() {
        return items;
    }
}
