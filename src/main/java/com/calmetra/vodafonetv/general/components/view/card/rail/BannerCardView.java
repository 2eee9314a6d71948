/*
 * Renders a wide rail card for a content asset, with a background image, a subtitle, an optional
 * title, badges and a progress bar. bindViews gathers the layout's child views into one binding
 * and fails fast on the first missing one. bind2 fills the text and loads the images. onAssetBound
 * then shows or hides badges and progress, and bindBadges takes the progress value from the badge
 * list. Every method after bindViews reads views, so the binding must succeed first.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.BannerCardBinding;
import app.scan.decode.ScanResultProvider;
import app.settings.AppUtils2;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.ContentAssetUI;
import app.programme.seasons.RecordingStatusRules;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

import java.util.List;

public class BannerCardView extends SelectableCardView {

    /**
     * Assigned in bindViews and read by every other method. Keep it without an initializer: if
     * bindViews runs from a superclass constructor, a Java initializer here would run afterwards
     * and reset it to null.
     */
    public BannerCardBinding views;
    /**
     * Read only by setupSeasonEpisode; while false the title line stays hidden, so set it before
     * binding.
     */
    public boolean showSeasonEpisode = false;
    /**
     * A 16:9 height for image requests, computed after the superclass constructor has stored the
     * width. Only the final division truncates: a width of 300 gives 2700 / 16 = 168.
     */
    public final int bannerHeight = getCardWidth() * 9 / 16;

    public BannerCardView(@NonNull Context context) {
        this(context, null);
    }

    public BannerCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public BannerCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // All three constructors end here, sizing the card by the shared banner width and rail
        // card height.
        super(context, attrs, defStyleAttr, RailViewUtils.railBannerWidth, RailViewUtils.railCardHeight);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_rail_banner;
    }

    @Override
    public void bindViews() {
        // While the card has no parent, getRootView returns the card itself, so these lookups
        // search only the layout inflated into it.
        final View rootView = getRootView();
        // tracks the view that is looked up, to report it when missing
        int missingId = R.id.bv_badges;
        final BadgesView badgesView = rootView.findViewById(R.id.bv_badges);
        if (badgesView != null) {
            missingId = R.id.cl_badge_selector_container;
            final ConstraintLayout badgeSelectorContainer = rootView.findViewById(R.id.cl_badge_selector_container);
            if (badgeSelectorContainer != null) {
                missingId = R.id.cl_content;
                final ConstraintLayout contentLayout = rootView.findViewById(R.id.cl_content);
                if (contentLayout != null) {
                    missingId = R.id.iv_background;
                    final ImageView imageView = rootView.findViewById(R.id.iv_background);
                    if (imageView != null) {
                        missingId = R.id.ll_name_and_season_holder;
                        final LinearLayout nameHolder = rootView.findViewById(R.id.ll_name_and_season_holder);
                        if (nameHolder != null) {
                            missingId = R.id.pb_progress;
                            final ProgressBar progressBar = rootView.findViewById(R.id.pb_progress);
                            if (progressBar != null) {
                                missingId = R.id.tv_season_episode_number;
                                final MutableTextView seasonEpisodeText = rootView.findViewById(R.id.tv_season_episode_number);
                                if (seasonEpisodeText != null) {
                                    missingId = R.id.tv_selector_indicator;
                                    final IconTextView selectorIndicator = rootView.findViewById(R.id.tv_selector_indicator);
                                    if (selectorIndicator != null) {
                                        missingId = R.id.tv_title;
                                        final MutableTextView titleView = rootView.findViewById(R.id.tv_title);
                                        if (titleView != null) {
                                            missingId = R.id.v_info;
                                            final View infoView = rootView.findViewById(R.id.v_info);
                                            if (infoView != null) {
                                                // Reached only when all ten views were found. Each
                                                // level sets missingId before its lookup, so falling
                                                // out at any level reports the first missing view.
                                                views = new BannerCardBinding(rootView, badgesView, badgeSelectorContainer,
                                                        contentLayout, imageView, nameHolder, progressBar,
                                                        seasonEpisodeText, selectorIndicator, titleView, infoView);
                                                imageView.setSelected(false);
                                                views.subtitleText.setSelected(false);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id to its full resource name, in the form package:id/entry, so the
        // exception names the missing view.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void clearContent() {
        // Only the background image is reset here; the texts and badges stay until the next bind.
        ImageLoader.clear(views.imageView);
    }

    @Override
    public void bind2(@NonNull AssetUI asset, @Nullable ScanResultProvider scanResultProvider) {
        // Set for every asset type. The rest runs only for ContentAssetUI, so any other asset
        // keeps the image, title and transition name from the previous bind.
        views.subtitleText.setText(RailViewUtils.getDescription(null, asset, scanResultProvider));

        if (asset instanceof ContentAssetUI) {
            final ContentAssetUI content = (ContentAssetUI) asset;

            setupSeasonEpisode(content);

            final int cardWidth = getCardWidth();

            //noinspection ConstantConditions
            setTransitionName(content.getKey());

            final ImageLoader.ImageRequest imageOptions;
            final ImageLoader.ImageRequest logoOption;

            // The static size cache is shared by all banner cards, so pickResolution runs only on
            // a bind that finds it null, and later binds reuse the result.
            if (RailViewUtils.cachedSizesTierThree == null) {
                // populate cache with the sizes for this card
                RailViewUtils.cachedSizesTierThree = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionE);
            }

            // The main request is card width by bannerHeight; the logo uses the default sizes and
            // the fallback card dimensions.
            imageOptions = RailViewUtils.createImageOptions(content, scanResultProvider, RailViewUtils.cachedSizesTierThree, cardWidth, bannerHeight);
            logoOption = RailViewUtils.createLogoOption(content, RailViewUtils.getDefaultSizes(), RailViewUtils.railCardFallbackWidth, RailViewUtils.railCardFallbackHeight);

            //noinspection ConstantConditions
            ImageLoader.load(views.imageView, imageOptions, logoOption, ImageLoader.LoadType.DEFAULT, RailViewUtils.fallbackImageOptions, false);

            //noinspection ConstantConditions
            bind(views.iconText, content, scanResultProvider);
        }
    }

    private void setupSeasonEpisode(ContentAssetUI content) {
        // When enabled, the title shows the content subtitle through setTextOrHide with GONE as
        // its hidden state; otherwise the title is always GONE.
        if (showSeasonEpisode) {
            RailViewUtils.setTextOrHide(views.titleText, content.getSubtitle(), View.GONE);
        } else {
            views.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAssetBound(boolean hidden, @NonNull AssetUI asset, ScanResultProvider scanResultProvider) {
        // A hidden asset gets badges and progress GONE. Otherwise both become VISIBLE, and
        // bindBadges then hides the progress bar again unless it finds a progress badge.
        RailViewUtils.setVisibilityOnUi(hidden ? View.GONE : View.VISIBLE, views.badgesView, views.progressBar);
        if (!hidden) {
            bindBadges(asset, scanResultProvider);
        }
    }

    @Override
    public void onSelectionChanged(boolean isSelected) {
        if (isSelected) {
            // Selection paints the info divider a solid colour; deselection puts the selector
            // drawable back in its place.
            views.dividerView.setBackgroundColor(RailViewUtils.getColorSafe(getContext(), R.color.primary_color5));
        } else {
            views.dividerView.setBackgroundResource(R.drawable.bg_selector_rail_card_info_background);
        }
    }

    public void bindBadges(final AssetUI assetUI, @Nullable final ScanResultProvider scanResultProvider) {
        final List<Badge> cardItems = RailViewUtils.getCardItems(assetUI, scanResultProvider);
        // The bar is hidden first, so it ends visible only if the loop finds a PROGRESS badge. A
        // list that isNullOrEmpty rejects clears the badges instead.
        views.progressBar.setVisibility(GONE);
        if (!AppUtils2.isNullOrEmpty(cardItems)) {
            views.badgesView.setBadges(cardItems);
            for (Badge badge : cardItems) {
                if (RecordingStatusRules.StatusBadge.PROGRESS.equals(badge.type)) {
                    // Only the first PROGRESS badge counts. intValue drops any fraction, so 42.7
                    // becomes 42.
                    views.progressBar.setProgress(badge.getProgress().intValue());
                    views.progressBar.setVisibility(VISIBLE);
                    return;
                }
            }
        } else {
            views.badgesView.clearBadges();
        }
    }
}
