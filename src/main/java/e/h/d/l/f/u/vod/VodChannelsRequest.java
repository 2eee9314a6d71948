/*
 * Result pairing on-demand assets with channels. The constructor replaces both initial empty lists
 * with the caller's lists by reference.
 */
package e.h.d.l.f.u.vod;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class VodChannelsRequest extends BaseResult {
    public List<ContentItem> assets = new ArrayList();
    public List<Channel> channels = new ArrayList();

    public VodChannelsRequest(List<ContentItem> assets, List<Channel> channels) {
        this.assets = assets;
        this.channels = channels;
    }
}
