/*
 * Result describing a series by its id, its seasons in episodes, an optional channel list and the
 * series asset. The three constructors fill progressively fewer of these fields, and any field
 * they skip keeps its initial value. toString prints the list sizes rather than their contents.
 */
package e.h.d.l.f.u.search;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.Season;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class EpisodesResponse extends BaseResult {
    public List<Season> episodes = new ArrayList();
    public List<Channel> channels = new ArrayList();
    public String seriesId;
    public ContentItem seriesAsset;

    public EpisodesResponse(String seriesId, List<Season> assets, List<Channel> channels, ContentItem item) {
        this.seriesId = seriesId;
        this.episodes = assets;
        this.channels = channels;
        this.seriesAsset = item;
    }

    /**
     * channels keeps its initial empty list here, while the four-argument form may replace it with
     * null.
     */
    public EpisodesResponse(String seriesId, List<Season> episodes, ContentItem seriesAsset) {
        this.seriesId = seriesId;
        this.episodes = episodes;
        this.seriesAsset = seriesAsset;
    }

    /**
     * Both lists stay empty and seriesAsset stays null.
     */
    public EpisodesResponse(String seriesId) {
        this.seriesId = seriesId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchEpisodesResponse{");
        sb.append("seriesId='");
        sb.append(seriesId);
        sb.append('\'');
        sb.append(", seriesAsset=");
        sb.append(seriesAsset);
        sb.append(", assets=");
        // The key printed as assets counts the seasons in episodes, and a null list counts as 0.
        // For example, new EpisodesResponse("42") prints SearchEpisodesResponse{seriesId='42',
        // seriesAsset=null, assets=0, channels=0}.
        int size = episodes == null ? 0 : episodes.size();
        sb.append(size);
        sb.append(", channels=");
        int size2 = channels == null ? 0 : channels.size();
        sb.append(size2);
        sb.append('}');
        return sb.toString();
    }
}
