/*
 * Up-next result holding the next episode and, per entry point, a category with its content
 * assets. getContent looks up an entry point's pair and gives null when the map is null or has no
 * entry. hasContent builds on that lookup.
 */
package app.event;

import androidx.core.util.Pair;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.UpNextCategory;
import app.settings.AppUtils2;

import java.util.List;
import java.util.Map;

public class UpNextEvent {

    public ContentAssetUI nextEpisode;
    public Map<String, Pair<UpNextCategory, List<ContentAssetUI>>> content;

    public UpNextEvent(ContentAssetUI nextEpisode, Map<String, Pair<UpNextCategory, List<ContentAssetUI>>> content) {
        this.nextEpisode = nextEpisode;
        this.content = content;
    }

    public Pair<UpNextCategory, List<ContentAssetUI>> getContent(String entryPoint) {
        Pair<UpNextCategory, List<ContentAssetUI>> result = null;
        if (this.content != null) {
            result = this.content.get(entryPoint);
        }
        return result;
    }

    public boolean hasContent(String entryPoint) {
        boolean result = false;
        Pair<UpNextCategory, List<ContentAssetUI>> holder = this.getContent(entryPoint);
        if (holder != null) {
            UpNextCategory category = holder.first;
            List<ContentAssetUI> contentAssetsUISMToRemove = holder.second;
            // True only for a non-null category with a list that AppUtils2.isEmpty reports as
            // non-empty; a category with an empty list counts as no content.
            if (category != null && !AppUtils2.isEmpty(contentAssetsUISMToRemove)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "UpNextEvent{" +
                "mNextEpisode=" + nextEpisode +
                ", mContent=" + content +
                '}';
    }
}
