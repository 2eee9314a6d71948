/*
 * Renders a folder asset as a card with a background image, a description and an optional label
 * for subscription or bundle folders. bindViews gathers five views, fails on the first missing id,
 * and starts the image and both texts unselected. bind2 sets the description for every asset, but
 * it sets the image, transition name and label only for FolderAssetUI. clearContent resets only
 * the image.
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
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.FolderCardBinding;
import app.scan.decode.ScanResultProvider;
import app.catalog.list.AssetUI;
import app.catalog.list.FolderAssetUI;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

public class FolderCardView extends BaseAssetCardView {

    /**
     * Assigned in bindViews during the BaseCardView constructor; an initializer here would run
     * afterwards and reset it to null.
     */
    public FolderCardBinding binding;
    /**
     * The same 9:21 ratio as the filler card, with truncation: a width of 400 gives 3600 / 21 =
     * 171.
     */
    public final int posterHeight = getCardWidth() * 9 / 21;

    public FolderCardView(@NonNull Context context) {
        this(context, null);
    }

    public FolderCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public FolderCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Sized by the rail folder width and the shared rail card height.
        super(context, attrs, defStyleAttr, RailViewUtils.railFolderWidth, RailViewUtils.railCardHeight);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_rail_folder;
    }

    @Override
    public void bindViews() {
        final View rootView = getRootView();
        // tracks the view that is looked up, to report it when missing
        int missingId = R.id.cl_content;
        final ConstraintLayout contentLayout = rootView.findViewById(R.id.cl_content);
        if (contentLayout != null) {
            missingId = R.id.iv_background;
            final ImageView imageView = rootView.findViewById(R.id.iv_background);
            if (imageView != null) {
                missingId = R.id.tv_label;
                final MutableTextView labelText = rootView.findViewById(R.id.tv_label);
                if (labelText != null) {
                    missingId = R.id.tv_title;
                    final MutableTextView titleText = rootView.findViewById(R.id.tv_title);
                    if (titleText != null) {
                        missingId = R.id.v_info;
                        final View infoView = rootView.findViewById(R.id.v_info);
                        if (infoView != null) {
                            binding = new FolderCardBinding(rootView, contentLayout, imageView, labelText, titleText, infoView);

                            // The image and both texts start unselected.
                            imageView.setSelected(false);
                            //noinspection ConstantConditions
                            binding.secondText.setSelected(false);
                            //noinspection ConstantConditions
                            binding.firstText.setSelected(false);
                            return;
                        }
                    }
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void clearContent() {
        // Only the background image is reset; the texts and label stay until the next bind2.
        ImageLoader.clear(binding.imageView);
    }

    @Override
    public void bind2(@NonNull final AssetUI assetUI,
                     @Nullable final ScanResultProvider scanResultProvider) {

        // Set before the type check, so non-folder assets also update the description.
        binding.secondText.setText(RailViewUtils.getDescription(null, assetUI, scanResultProvider));

        if (assetUI instanceof FolderAssetUI) {
            final int cardWidth = getCardWidth();

            //noinspection ConstantConditions
            setTransitionName(((FolderAssetUI)assetUI).getKey());


            final ImageLoader.ImageRequest imageOptions;
            final ImageLoader.ImageRequest logoOption;

            // A static cache shared by all folder cards. It is computed from
            // posterSizesByResolutionR on a bind that finds it null and reused afterwards.
            if (RailViewUtils.cachedSizesTierFour == null) {
                // populate cache with the sizes for this card
                RailViewUtils.cachedSizesTierFour = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionR);
            }

            // The main image is card width by posterHeight; the logo uses the default sizes and
            // the fallback card dimensions.
            imageOptions = RailViewUtils.createImageOptions(assetUI, scanResultProvider, RailViewUtils.cachedSizesTierFour, cardWidth, posterHeight);
            logoOption = RailViewUtils.createLogoOption(assetUI, RailViewUtils.getDefaultSizes(), RailViewUtils.railCardFallbackWidth, RailViewUtils.railCardFallbackHeight);

            ImageLoader.load(binding.imageView, imageOptions, logoOption, ImageLoader.LoadType.DEFAULT, RailViewUtils.fallbackImageOptions, false);

            FolderAssetUI folderAssetUI = (FolderAssetUI) assetUI;
            // Subscription is checked first, so a folder that is also accepted by isBundle shows
            // the subscription label. A folder that matches neither check hides the label.
            if (folderAssetUI.isSubscriptionFolder()) {
                String subscriptionStr = RailViewUtils.getString(R.string.rail_item_label_subscription);
                RailViewUtils.setTextOrHide(binding.firstText, subscriptionStr, View.GONE);
            } else if  (e.h.d.s.confirm.sort.SearchActionLists.isBundle(folderAssetUI)) {
                String bundleStr = RailViewUtils.getString(R.string.rail_item_label_bundle);
                RailViewUtils.setTextOrHide(binding.firstText, bundleStr, View.GONE);
            } else {
                binding.firstText.setVisibility(View.GONE);
            }
            
            assetUI.getTitle();
        } else {
            // Hides the label for a non-folder asset; the image and transition name stay from the
            // previous bind.
            binding.firstText.setVisibility(View.GONE);
        }
    }
}
