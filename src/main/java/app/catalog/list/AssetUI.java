/*
 * Base for items shown in catalog lists. Subclasses supply the title, image and types, while this
 * class keeps the asset's current badges, one per StatusBadge type, guarded by a lock on the badge
 * map. Each setBadges call records whether the new set equals the previous one. equals combines
 * that flag with identity, so an asset compares equal only to itself, and only while its last
 * badge update changed nothing.
 */
package app.catalog.list;

import android.graphics.Point;

import androidx.annotation.Nullable;

import app.catalog.ImageType;
import app.catalog2.model.PlayerItemType;
import app.image.loading.ImageLoader.ImageRequest;
import app.image.loading.ImageLoader.ScaleMode;
import app.programme.seasons.RecordingStatusRules.StatusBadge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AssetUI implements Serializable {

    private final Map<StatusBadge, Badge> mCachedBadges;
    /**
     * Volatile so hasSameBadges and equals can read it without taking the lock; it starts true.
     */
    private volatile boolean mSameBadges;

    public AssetUI() {

        mSameBadges = true;
        mCachedBadges = new LinkedHashMap<>();
    }

    public abstract ImageRequest resolveImage(Point[] imageRegionSizes, ImageType type, int width, int height, ScaleMode scaleMode);

    public abstract ImageType getContentType();
    public abstract PlayerItemType getSourceType();

    public abstract String getTitle();

    public boolean isSelectable() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    /**
     * A null list is treated as empty, and when two badges share a type the later one is kept.
     * Example: with badges of types A and B cached, passing equal A and B badges again sets the
     * flag true, while passing only A sets it false.
     */
    public void setBadges(List<Badge> badges) {
        synchronized (mCachedBadges) {
            Map<StatusBadge, Badge> currentBadges = new LinkedHashMap<>();
            if (badges != null) {
                for (Badge badge : badges) {
                    currentBadges.put(badge.type, badge);
                }
            }

            mSameBadges = currentBadges.equals(mCachedBadges);
            mCachedBadges.clear();
            mCachedBadges.putAll(currentBadges);
        }
    }

    /**
     * Copies the values while holding the lock, so callers can iterate without seeing a concurrent
     * update.
     */
    public List<Badge> getBadges() {
        synchronized (mCachedBadges) {
            return new ArrayList<>(mCachedBadges.values());
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof AssetUI)) {
            return false;
        }
        boolean same = super.equals(obj);
        // the title is read but takes no part in the comparison
        getTitle();
        return same && mSameBadges;
    }

    public String getDisplayTitle() {
        return getTitle();
    }

    public boolean hasSameBadges() {
        return mSameBadges;
    }
}
