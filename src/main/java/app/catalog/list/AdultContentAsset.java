/*
 * Presents a single folder entry in a catalog list that groups assets by TV category, keyed by
 * category title. Categories are registered with addCategory, which gives each one an empty asset
 * list. updateAssets then fills a registered entry, or drops it when filtering leaves nothing, and
 * removeCategory drops an entry directly. hasContent reports whether any entry is left, so callers
 * can tell when every category has been emptied.
 */
package app.catalog.list;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.ImageType;
import app.catalog.list.item.TvCategory;
import app.image.loading.ImageLoader.ImageRequest;
import app.image.loading.ImageLoader.ScaleMode;
import app.image.loading.RailViewUtils;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdultContentAsset extends ContentAssetUI {

    private final TvCategory category;
    /**
     * Keyed by category title and kept in insertion order, so two categories with the same title
     * share one slot.
     */
    private final Map<String, CategoryAssets> content;

    public AdultContentAsset(@NonNull TvCategory category) {
        super(null, category, ImageType.FOLDER);
        this.category = category;
        content = new LinkedHashMap<>();
    }

    @Override
    public ContentType getAssetType() {
        return ContentType.FOLDER;
    }

    @Override
    public ImageRequest resolveImage(Point[] imageRegionSizes, ImageType type, int width, int height, ScaleMode scaleMode) {
        return category.createImage(imageRegionSizes, ImageType.FOLDER, width, height, scaleMode);
    }

    @Override
    public ImageType getContentType() {
        return ImageType.FOLDER;
    }

    @Override
    public String getTitle() {
        return RailViewUtils.getString(R.string.mytv_adult_content_title);
    }

    /**
     * Adding a title that is already present replaces its entry with a new empty list, which
     * discards any assets it held.
     */
    public void addCategory(TvCategory category) {
        content.put(category.getTitle(), new CategoryAssets(category, new ArrayList<>()));
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller alter this folder's content.
     */
    public Map<String, CategoryAssets> getContent() {
        return content;
    }

    public TvCategory getCategory() {
        return category;
    }

    public boolean hasContent() {
        return !AppUtils2.isEmptyMap(content);
    }

    public void removeCategory(TvCategory category) {
        content.remove(category.getTitle());
    }

    /**
     * Categories that were never added are ignored. After filtering, the existing list is cleared
     * and refilled rather than swapped, so the CategoryAssets object keeps its own list. An empty
     * result removes the category instead.
     */
    public void updateAssets(TvCategory category, List<AssetUI> assets) {
        CategoryAssets current = content.get(category.getTitle());
        if (current != null) {
            KeyCodeUtils.filterAssets(category, assets, false, true);
            if (!AppUtils2.isEmptyList(assets)) {
                current.assets.clear();
                current.assets.addAll(assets);
            } else {
                content.remove(category.getTitle());
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "AdultContentAssetUI{" +
                "category=" + category +
                '}';
    }

    @Override
    public int getId() {
        // A fixed constant, so every instance reports the same id.
        return 1867070213;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    public static class CategoryAssets implements Serializable {
        public TvCategory category;

        public List<AssetUI> assets;

        public CategoryAssets(TvCategory category, List<AssetUI> assets) {
            this.category = category;
            this.assets = assets;
        }
    }
}
