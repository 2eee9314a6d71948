/*
 * Holds a list of strings wrapped for synchronized access, plus a label.
 */
package app.remote.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PendingTexts
{
    public final List<String> items = Collections.synchronizedList(new ArrayList<String>());
    public String label;
}
