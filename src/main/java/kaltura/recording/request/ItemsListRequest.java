/*
 * Holds series-info entries as a result. The field is null by default and is set to the caller's
 * list otherwise.
 */
package kaltura.recording.request;

import app.catalog.SeriesInfo;
import app.result.BaseResult;

import java.util.List;

public class ItemsListRequest extends BaseResult {
    public List<SeriesInfo> items = null;

    public ItemsListRequest() {
    }

    public ItemsListRequest(List<SeriesInfo> list) {
        this.items = list;
    }
}
