/*
 * Mutable triple pairing a string key with a ZalveLixCategory value and the asset UI items under
 * it.
 */
package app.event;

import app.catalog.list.item.ZalveLixCategory;

import java.util.List;

public class SettingEntry {

    public String key;

    public ZalveLixCategory value;

    public List<app.catalog.list.AssetUI> items;

    public SettingEntry(String key, ZalveLixCategory value, List<app.catalog.list.AssetUI> items) {
        this.key = key;
        this.value = value;
        this.items = items;
    }
}
