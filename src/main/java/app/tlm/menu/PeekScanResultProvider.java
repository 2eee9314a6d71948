/*
 * Supplies card images and labels for PeekFragment's row, deciding per asset from the rating level
 * returned by PeekFragment.getRatingLevel. Level 2 content uses its own image source when it has
 * one, and its label depends on whether the delegate is active and available. Level 3 always gets
 * the hidden title. Every other level uses the asset's own image and title. Badges and secondary
 * text are always empty, and the decoder is null.
 */
package app.tlm.menu;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.catalog.ImageType;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.scan.decode.DecodeCallback;
import app.scan.decode.ScanResultProvider;
import app.scan.decode.UiComponent;

import com.vodafone.vtv.atv.es.R;

import java.util.ArrayList;
import java.util.List;

public class PeekScanResultProvider implements ScanResultProvider {

    public final PeekFragment fragment;

    public PeekScanResultProvider(PeekFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns null when the fragment is detached or its activity is not a DecodeCallback.
     */
    @Override
    public DecodeCallback getDelegate() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity instanceof DecodeCallback) {
            return (DecodeCallback)activity;
        }
        return null;
    }

    @Override
    public ImageLoader.ImageRequest createResult(@NonNull AssetUI content, Point[] callSizes, ImageType imageType, int targetWidth, int targetHeight, ImageLoader.ScaleMode scaleMode) {
        // The rating is requested with a null category here, while decodeLabel passes the bucket.
        if (PeekFragment.getRatingLevel(this.fragment, null, content) == 2) {
            if (content instanceof ContentAssetUI) {
                ContentAssetUI contentUI = (ContentAssetUI)content;
                // When there is no image source or the level is not 2, this falls through to the
                // asset's own resolveImage.
                if (contentUI.getImageSource() != null) {
                    return contentUI.getImageSource().createImage(callSizes, imageType, targetWidth, targetHeight, scaleMode);
                }
            }
        }
        return content.resolveImage(callSizes, imageType, targetWidth, targetHeight, scaleMode);
    }

    @Override
    public String decodeLabel(Category bucket, @NonNull AssetUI content) {
        int level = PeekFragment.getRatingLevel(this.fragment, bucket, content);
        if (level == 3) {
            return RailViewUtils.getString(R.string.adult_hidden_title);
        }
        // The adult content title appears only when the delegate is both active and available;
        // otherwise the hidden title is used. With no delegate, the asset's plain title is used.
        if (level == 2) {
            DecodeCallback delegate = this.getDelegate();
            if (delegate != null) {
                if (delegate.isActive() && delegate.isAvailable()) {
                    return RailViewUtils.getString(R.string.adult_content_title);
                }
                return RailViewUtils.getString(R.string.adult_hidden_title);
            }
        }
        return content.getTitle();
    }

    @Override
    public List<Badge> getCandidates(Category bucket, @NonNull AssetUI content) {
        // Returns a fresh empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public String decodeText(Category bucket, @NonNull AssetUI content) {
        return "";
    }

    @Override
    public UiComponent getDecoder() {
        return null;
    }
}
