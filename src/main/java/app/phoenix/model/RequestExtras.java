/*
 * String-to-string extras map that starts empty and is marked transient, so serializers skip it.
 */
package app.phoenix.model;

import java.util.HashMap;
import java.util.Map;

public class RequestExtras {
    public transient Map<String, String> extras;

    public RequestExtras() {
        extras = new HashMap<>();
    }
}
