/*
 * Result holding a list of AppConfig items, empty by default; the list form stores the given list
 * itself.
 */
package app.result.request;

import app.catalog.AppConfig;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ItemsResult
        extends BaseResult {
    public List<AppConfig> items = new ArrayList<AppConfig>();

    public ItemsResult() {
    }

    public ItemsResult(List<AppConfig> items) {
        this.items = items;
    }
}
