/*
 * Replaces the banner card's binding. bind2 records whether the asset is purchased and what
 * isHidden reports, and resolves a display option through the provider's delegate. These values
 * choose the subtitle text, the visibility of badges and progress, and whether the full image or
 * only the logo is loaded. The focused field, kept current by onSelectedChanged, carries selection
 * into later bindBadges calls, so a rebind keeps the badges' focus look.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scan.decode.DecodeCallback;
import app.scan.decode.ScanResultProvider;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.PurchaseUI;
import app.programme.seasons.RecordingStatusRules;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

import java.util.List;

/**
 * Banner card for channel lineups.<p>
 * In addition to {@link BannerCardView}, this card marks its content view as activated while selected
 * and hides its badges and progress for purchased content.
 */

public class SyreTiaCardView extends BannerCardView {

    /**
     * State kept per bind and read by onSelectedChanged and bindBadges; isPlayable holds the value
     * of asset.isHidden().
     */
    public boolean focused = false, isPurchased = false, isPlayable = false;

    /**
     * The only constructor; it runs BannerCardView's constructor chain with null attributes and
     * the default style attribute.
     */
    public SyreTiaCardView(@NonNull Context context) {
        super(context);
    }

    /**
     * Does not call BannerCardView.bind2, so that class's title, season handling and icon text
     * binding are not applied.
     */
    @Override
    public void bind2(@NonNull final AssetUI asset, @Nullable final ScanResultProvider scanResultProvider) {
        // A purchased asset is one the catalog wraps as PurchaseUI (ContentAssetUI.fromAsset).
        isPurchased = asset instanceof PurchaseUI;
        isPlayable = asset.isHidden();

        // Stays 0 unless the asset is a ContentAssetUI and both the provider and its delegate
        // exist.
        int option = 0;
        if (asset instanceof ContentAssetUI && scanResultProvider != null) {
            final DecodeCallback delegate = scanResultProvider.getDelegate();
            if (delegate != null) {
                option = delegate.resolveOption(null, (ContentAssetUI) asset);
            }
        }

        views.subtitleText.setText(RailViewUtils.getSyreTiaText(asset, scanResultProvider, option));

        views.badgesView.setVisibility(isPurchased ? GONE : VISIBLE);
        // Progress is INVISIBLE, keeping its space, unless isPlayable is true and the asset is not
        // purchased. For ContentAssetUI, bindBadges below overrides this.
        views.progressBar.setVisibility(!isPlayable || isPurchased ? INVISIBLE : VISIBLE);

        if (asset instanceof ContentAssetUI) {
            final int cardWidth = getCardWidth();

            //noinspection ConstantConditions
            setTransitionName(((ContentAssetUI) asset).getKey());

            final ImageLoader.ImageRequest imageOptions;

            final ImageLoader.ImageRequest logoOption = RailViewUtils.createLogoOption(asset,
                    RailViewUtils.getDefaultSizes(),
                    RailViewUtils.railCardFallbackWidth,
                    RailViewUtils.railCardFallbackHeight);

            // Option 2 or an unpurchased asset gets the full image with the logo as the second
            // request. A purchased asset with any other option, for example 0, shows only the
            // logo.
            if (option == 2 || !isPurchased) {
                if (RailViewUtils.cachedSizesTierFive == null) {
                    // populate cache with the sizes for this card
                    RailViewUtils.cachedSizesTierFive = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionF);
                }
                imageOptions = RailViewUtils.createImageOptions(asset, scanResultProvider, RailViewUtils.cachedSizesTierFive, cardWidth, bannerHeight);

                ImageLoader.load(views.imageView, imageOptions, logoOption, ImageLoader.LoadType.DEFAULT, RailViewUtils.fallbackImageOptions, false);
            } else {
                // show only the logo
                ImageLoader.load(views.imageView, logoOption, null, ImageLoader.LoadType.DEFAULT, RailViewUtils.fallbackImageOptions, false);
            }

            bindBadges(asset, scanResultProvider);

            asset.getTitle();
        }
    }

    @Override
    public void onSelectedChanged(boolean isSelected) {
        focused = isSelected;
        contentView.setActivated(isSelected);
        // Badge visibility is reapplied from isPurchased on every selection change.
        views.badgesView.setVisibility(isPurchased ? GONE : VISIBLE);
        views.badgesView.setFocused(isSelected);
    }

    @Override
    public void bindBadges(AssetUI asset, @Nullable ScanResultProvider scanResultProvider) {
        final List<Badge> cardItems = RailViewUtils.getCardItems(asset, scanResultProvider);

        views.progressBar.setVisibility(GONE);
        if (cardItems != null && !cardItems.isEmpty()) {
            views.badgesView.setBadges(cardItems);
            // Progress shows only for an unpurchased ProgramUI whose isHidden is true and that has
            // a PROGRESS badge. Otherwise the bar stays GONE, while the badges are still set.
            if (asset instanceof ProgramUI && !isPurchased && asset.isHidden()) {
                for (Badge badge : cardItems) {
                    if (RecordingStatusRules.StatusBadge.PROGRESS.equals(badge.type)) {
                        views.progressBar.setProgress(badge.getProgress().intValue());
                        views.progressBar.setVisibility(VISIBLE);
                        break;
                    }
                }
            }
        } else {
            views.badgesView.clearBadges();
        }

        // Always set focused for badgesView
        views.badgesView.setFocused(focused);
    }
}
