/*
 * Result holding an asset list by reference together with a total count. The no-argument form
 * leaves assets null and totalItems 0.
 */
package e.h.d.l.f.u.search;

import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ProgramRecordingResponse extends BaseResult {
    public List<ContentItem> assets;
    public int totalItems;

    public ProgramRecordingResponse(int totalItems, List<ContentItem> assets) {
        // allocation is discarded
        new ArrayList();
        this.totalItems = totalItems;
        this.assets = assets;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only totalItems is printed, so 5 gives SearchProgramByRecordingResponse{totalItems=5}
        // and the assets are left out.
        sb.append("SearchProgramByRecordingResponse{");
        sb.append("totalItems=");
        sb.append(totalItems);
        sb.append('}');
        return sb.toString();
    }

    public ProgramRecordingResponse() {
        // allocation is discarded; assets stays null
        new ArrayList();
    }
}
