/*
 * Result mapping each key to a list of label strings. It starts with an empty map, and the map
 * constructor keeps the caller's map by reference.
 */
package e.h.d.l.f.u.subscription;

import app.result.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelsResponse extends BaseResult {
    public Map<String, List<String>> labels = new HashMap();

    public LabelsResponse() {
    }

    public LabelsResponse(Map<String, List<String>> labels) {
        this.labels = labels;
    }
}
