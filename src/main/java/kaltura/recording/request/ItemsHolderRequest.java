/*
 * Holds a list of series-info objects that is null unless the list constructor is used, which
 * stores the list by reference.
 */
package kaltura.recording.request;

import app.catalog.SeriesInfo;
import app.result.BaseResult;

import java.util.List;

public class ItemsHolderRequest extends BaseResult {
    public List<SeriesInfo> items = null;

    public ItemsHolderRequest() {
    }

    public ItemsHolderRequest(List<SeriesInfo> list) {
        this.items = list;
    }
}
