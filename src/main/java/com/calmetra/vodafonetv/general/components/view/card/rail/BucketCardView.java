/*
 * Shows a bucket asset as either a text icon or an image. The choice depends on the kind of
 * request resolveImage returns for a poster sized to this card. bindViews hides the icon text at
 * the start and throws with the missing view's name if any of its three views is absent.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

import app.ui.binding.ImageIconBinding;
import app.scan.decode.ScanResultProvider;
import app.catalog.ImageType;
import app.catalog.list.AssetUI;
import app.catalog.list.BucketAsset;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

public class BucketCardView extends BaseAssetCardView {
    
    /**
     * Assigned in bindViews during the BaseCardView constructor; an initializer here would run
     * afterwards and reset it to null.
     */
    public ImageIconBinding binding;

    public BucketCardView(@NonNull Context context) {
        this(context, null);
    }
    
    public BucketCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public BucketCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Sized by the rail poster width and the shared rail card height.
        super(context, attrs, defStyleAttr, RailViewUtils.railPosterWidth, RailViewUtils.railCardHeight);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_rail_bucket;
    }

    @Override
    public void bindViews() {
        final View rootView = getRootView();
        // tracks the view that is looked up, to report it when missing
        int missingId = R.id.cl_content;
        final ConstraintLayout contentLayout = rootView.findViewById(R.id.cl_content);
        if (contentLayout != null) {
            missingId = R.id.iv_bucket;
            final ImageView imageView = rootView.findViewById(R.id.iv_bucket);
            if (imageView != null) {
                missingId = R.id.tv_icon;
                final IconTextView iconText = rootView.findViewById(R.id.tv_icon);
                if (iconText != null) {
                    binding = new ImageIconBinding(rootView, contentLayout, imageView, iconText);
                    // The icon text stays hidden until bind2 chooses between icon and image.
                    RailViewUtils.setVisibilityOnUi(View.GONE, iconText);
                    return;
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void clearContent() {
        // Nothing to implement here
    }

    @Override
    public void bind2(@NonNull final AssetUI assetUI,
                     @Nullable final ScanResultProvider scanResultProvider) {

        // An asset that is not a BucketAsset leaves both views as the previous bind set them.
        if (assetUI instanceof BucketAsset) {
            final ImageLoader.ImageRequest bucketIcon = assetUI.resolveImage(null,
                    ImageType.POSTER,
                    getCardWidth(),
                    getCardHeight(),
                    ImageLoader.ScaleMode.DEFAULT);
            // show the text icon instead of the image when the result is a string resource
            if (bucketIcon instanceof ImageLoader.StringResourceRequest) {
                // The string resource id from the request becomes the icon's text.
                binding.iconText.setText(((ImageLoader.StringResourceRequest) bucketIcon).resId);

                RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.iconText);
                RailViewUtils.setVisibilityOnUi(View.GONE, binding.imageView);
            } else {
                // Any other kind of request shows the image view and hides the icon text.
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.imageView);
                RailViewUtils.setVisibilityOnUi(View.GONE, binding.iconText);
            }

        }
    }
}
