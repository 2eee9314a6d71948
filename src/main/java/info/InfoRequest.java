/*
 * Groups a menu-item header, a list of content items and a list of channels into one result. The
 * constructor stores all three references as given and replaces the initial empty item list.
 */
package info;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.MenuItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class InfoRequest extends BaseResult {
    public List<Channel> entries;
    public MenuItem header;
    public List<ContentItem> infos = new ArrayList();

    public InfoRequest(MenuItem menuItem, List<ContentItem> list, List<Channel> list2) {
        this.header = menuItem;
        this.infos = list;
        this.entries = list2;
    }
}
