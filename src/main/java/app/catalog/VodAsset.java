/*
 * A VOD content item with a provider, languages and a catalog end date. It counts as a series
 * whenever seriesId is non-empty, and never reports itself as a movie or as available.
 */
package app.catalog;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VodAsset extends ContentItem {
    public String provider;
    public List<String> languages = new ArrayList<>();
    public long catalogEndDate;

    /**
     * Defaults the instance type to VOD.
     */
    public VodAsset(ContentItemType contentType) {
        this(InstanceType.VOD, contentType);
    }

    public VodAsset(InstanceType instance, ContentItemType type) {
        super(instance, type);
    }

    @Override
    public boolean isSeries() {
        return !TextUtils.isEmpty(seriesId);
    }

    @Override
    public boolean isMovie() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * Two VodAssets compare by internalId alone, which throws NullPointerException when this
     * object's internalId is null; any other non-null object falls back to ContentItem equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof VodAsset)
            return internalId.equals(((VodAsset) obj).internalId);

        return super.equals(obj);
    }

    @Override
    public String toString() {
        return "VodAsset{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", duration=" + duration +
                ", seriesName='" + seriesName + '\'' +
                ", episodeNumber=" + episodeNumber +
                ", seasonNumber=" + seasonNumber +
                '}';
    }
}
