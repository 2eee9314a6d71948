/*
 * Passes the channels and providers of one channel list response to the logo attacher for each
 * list held as a map value. It then returns the same map, changed in place, as the mapped value.
 */
package app.catalog.sync;

import app.remote.response.guide.ChannelListResponse;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Applies the channels and providers of a response to every list in the map.
public final class ListEntryWriter implements Function {
    public final ChannelLogoAttacher writer;
    public final Map entries;

    public ListEntryWriter(ChannelLogoAttacher writer, Map entries) {
        this.writer = writer;
        this.entries = entries;
    }

    @Override
    public final Object apply(Object obj) {
        ChannelLogoAttacher writer = this.writer;
        Map entries = this.entries;
        ChannelListResponse response = (ChannelListResponse) obj;
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            // Keys are never read, and each value is cast to List, so a value of another type
            // throws ClassCastException. An empty map is returned untouched.
            Map.Entry entry = (Map.Entry) iterator.next();
            writer.attachChannelLogos((List) entry.getValue(), response.channels, response.providers);
        }
        return entries;
    }
}
