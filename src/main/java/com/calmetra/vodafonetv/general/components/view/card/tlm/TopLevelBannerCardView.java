/*
 * Shows a top-level menu card with an asset's artwork, a category line, a title line and an
 * optional colored overlay on the divider view that follows focus. bind() chooses between locked
 * and normal content: a locked card gets a lock glyph and a default color, while a normal card
 * starts an image load whose color callback feeds setOverlayBackground(). That stored color is
 * what the focus-in and focus-out animators fade between, so no overlay animation is built until a
 * color has been stored. initViews() must run before bind() or onViewReady(), because both read
 * binding without a check.
 */
package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.util.LifecycleAware;

import app.core.AppStyleables;
import app.ui.binding.ImageTextBinding;
import app.catalog.MenuItem;
import app.access.control.AppStrings;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.tlm.menu.BaseTopLevelFragment;
import app.scan.decode.DecodeCallback;
import app.ui.focus.animation.BannerColorAnimator;
import app.ui.focus.animation.BannerColorListener;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TopLevelBannerCardView extends TopLevelCardView {

    /**
     * Built by initViews() and null until then; every view getter below reads through it.
     */
    public ImageTextBinding binding;

    /**
     * Read from the first styleable attribute in the two- and three-argument constructors only.
     * The one-argument constructor leaves it false, which turns off both the direct painting and
     * the overlay animators.
     */
    public boolean overlayEnabled = false;
    /**
     * -1 means no color has been stored yet, and both animator builders skip the overlay while it
     * holds this value.
     */
    @ColorInt
    public int overlayColor = -1;

    /**
     * Keeps the field default when either argument is null. The TypedArray is recycled right after
     * its single read.
     */
    private void loadAttributes(final Context context, final AttributeSet attrs) {
        if (context != null && attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, AppStyleables.TopLevelBannerCardView);
            overlayEnabled = ta.getBoolean(0, false);
            ta.recycle();
        }
    }

    /**
     * Static entry used by the image loader's color callback in bind(); it forwards to the private
     * setter.
     */
    public static void refreshOverlay(TopLevelBannerCardView view, int color) {
        view.setOverlayBackground(color);
    }

    /**
     * The color is always stored for the next focus animation. The divider is painted at once only
     * when the inherited focused flag is set and the overlay is enabled; an unfocused card gets
     * the color when the focus-in animator runs.
     */
    private void setOverlayBackground(int averageColor) {
        overlayColor = averageColor;
        if (focused && overlayEnabled) {
            binding.dividerView.setBackgroundColor(averageColor);
        }
    }

    public TopLevelBannerCardView(Context context) {
        super(context);
    }

    public TopLevelBannerCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public TopLevelBannerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    @Override
    public List<Animator> createFocusOutAnimators() {
        // Copies the parent's animators into a new list, so the progress-bar height animator from
        // TopLevelCardView is kept and the overlay fade is appended after it.
        List<Animator> animators = new ArrayList<>(super.createFocusOutAnimators());

        if (overlayColor != -1 && overlayEnabled) {

            // ArgbEvaluator interpolates every channel, alpha included, so from an opaque color
            // the alpha falls along with the hue and ends at 0, fully transparent.
            ValueAnimator overlayAlphaAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    overlayColor,
                    0);
            overlayAlphaAnimator.addUpdateListener(new BannerColorListener(this));
            // End and cancel both leave the divider in a definite state: a finished fade leaves it
            // transparent, while a cancelled fade puts the full stored color back.
            overlayAlphaAnimator.addListener(new NoOpAnimatorListener() {
                @Override
                public void onAnimationEnd(@Nullable Animator animation) {
                    binding.dividerView.setBackgroundColor(Color.TRANSPARENT);
                }

                @Override
                public void onAnimationCancel(@Nullable Animator animation) {
                    binding.dividerView.setBackgroundColor(overlayColor);
                }
            });

            animators.add(overlayAlphaAnimator);
        }

        return animators;
    }

    @Override
    public List<Animator> createFocusInAnimators() {
        // Same list-copy pattern as focus-out, with the overlay animated the other way.
        List<Animator> animators = new ArrayList<>(super.createFocusInAnimators());

        if (overlayColor != -1 && overlayEnabled) {

            // Fades the divider from transparent up to the stored color.
            ValueAnimator overlayAlphaAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    0,
                    overlayColor);
            overlayAlphaAnimator.addUpdateListener(new BannerColorAnimator(this));
            // Mirrors focus-out: completion leaves the full color, and cancellation clears the
            // divider to transparent.
            overlayAlphaAnimator.addListener(new NoOpAnimatorListener() {
                @Override
                public void onAnimationEnd(@Nullable Animator animation) {
                    binding.dividerView.setBackgroundColor(overlayColor);
                }

                @Override
                public void onAnimationCancel(@Nullable Animator animation) {
                    binding.dividerView.setBackgroundColor(Color.TRANSPARENT);
                }
            });

            animators.add(overlayAlphaAnimator);
        }

        return animators;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Each lookup starts from the root view. id is updated before every lookup, so if one
        // returns null the exception below names that first missing view and not a later one.
        View root = this.getRootView();
        int id = R.id.cl_content;

        ConstraintLayout constraintLayout = root.findViewById(R.id.cl_content);
        if (constraintLayout != null) {
            id = R.id.itv_background_image_placeholder_fallback;
            IconTextView icon = root.findViewById(R.id.itv_background_image_placeholder_fallback);
            if (icon != null) {
                id = R.id.iv_background;
                AlphaImageView avatarImage = root.findViewById(R.id.iv_background);
                if (avatarImage != null) {
                    id = R.id.pb_progress;
                    ProgressBar progressBar = root.findViewById(R.id.pb_progress);
                    if (progressBar != null) {
                        id = R.id.tv_category;
                        MutableTextView titleText = root.findViewById(R.id.tv_category);
                        if (titleText != null) {
                            id = R.id.tv_title;
                            MutableTextView subtitleText = root.findViewById(R.id.tv_title);
                            if (subtitleText != null) {
                                id = R.id.v_info;
                                View divider = root.findViewById(R.id.v_info);
                                if (divider != null) {
                                    // All seven views were found, so the binding holds them plus
                                    // the root and the method returns before the throw.
                                    binding = new ImageTextBinding(root, constraintLayout, icon, avatarImage, progressBar, titleText, subtitleText, divider);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the recorded id into its full
        // resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_tlm_banner;
    }

    @Override
    public void onViewReady() {
        // Clears both text lines and hides the progress bar with zero progress and zero alpha, so
        // a card bound again shows nothing from its previous asset until new values are set.
        binding.titleText.setText("");
        binding.subtitleText.setText("");
        getProgressBarView().setProgress(0);
        getProgressBarView().setAlpha(0f);
        getProgressBarView().setVisibility(View.INVISIBLE);
    }

    @Override
    public @Nullable
    IconTextView getBackgroundImagePlaceholderFallbackView() {
        return binding.iconText;
    }

    @Override
    public @Nullable
    ImageView getBackgroundView() {
        return binding.avatarImage;
    }

    @Override
    public @Nullable
    ProgressBar getProgressBarView() {
        return binding.progressBar;
    }

    @Override
    public void bind(@NonNull ContentAssetUI assetUI, Category category, @NonNull LifecycleAware<ExpandableCardView.CardListener> listener, @NonNull DecodeCallback decodeCallback, Point[] imageTranspositions, int imageWidth, int imageHeight, Point[] logoTranspositions, int logoWidth, int logoHeight) {
        // Repeats the parent's bind() steps inline rather than calling super, so a change to those
        // steps there has to be copied here.
        this.category = category;
        onViewReady();
        setViewListener(listener);
        setVisibility(View.VISIBLE);

        String fallbackText = "";
        String subtitleText;
        String titleText;
        // The cast requires decodeCallback to be a BaseTopLevelFragment; any other DecodeCallback
        // throws ClassCastException. An option of 2 takes the locked path for both the text and
        // the image.
        int option = ((BaseTopLevelFragment) decodeCallback).resolveOption(category, assetUI);
        if (option == 2) {
            subtitleText = AppStrings.getString(R.string.common_text_locked);
            titleText = null;
        } else {
            if (category == null) {
                // Without a category, the title follows the menu section the asset comes from
                MenuItem.MenuItemType menuSource = assetUI.mAsset.menuSource;
                if (menuSource != null) {
                    // Matching is by enum ordinal, so reordering MenuItemType constants changes
                    // which label is shown; any other ordinal gives an empty line.
                    int ordinal = menuSource.ordinal();
                    if (ordinal == 4) {
                        titleText = RailViewUtils.getString(R.string.mytv_category_recordings);
                    } else if (ordinal == 6) {
                        titleText = RailViewUtils.getString(R.string.mytv_category_scheduled_recordings);
                    } else if (ordinal == 7) {
                        titleText = RailViewUtils.getString(R.string.mytv_category_purchases_and_rentals);
                    } else if (ordinal == 8) {
                        titleText = RailViewUtils.getString(R.string.mytv_category_wishlist);
                    } else {
                        titleText = "";
                    }
                } else {
                    titleText = "";
                }
            } else {
                // With a category the first line is just its name; in both non-locked cases the
                // asset title goes on the second line.
                titleText = category.getName();
            }
            subtitleText = assetUI.getTitle();
        }

        // Only the category line goes through setTextOrHide, with GONE as the hiding visibility;
        // the title line is set directly, even when it is empty.
        RailViewUtils.setTextOrHide(binding.titleText, titleText, View.GONE);
        binding.subtitleText.setText(subtitleText);

        // All image work is skipped when there is no background view. ImageLoader.clear runs
        // before either branch, so the locked and normal paths both start from a cleared view.
        if (getBackgroundView() != null) {
            ImageLoader.clear(getBackgroundView());

            if (option == 2) {
                // Locked cards load no artwork. The lock glyph goes to the placeholder text view,
                // and the overlay takes the default average color directly.
                fallbackText = AppStrings.getString(R.string.icon_locked);
                int color = ContextCompat.getColor(getBackgroundView().getContext(), R.color.card_info_overlay_default_avg_color);
                assetUI.getTitle();
                setOverlayBackground(color);
            } else {
                // Art and logo requests are built from the asset with the given transpositions and
                // sizes. The placeholder drawable uses the logo dimensions and is scaled to fit
                // inside them.
                ImageLoader.ImageRequest artOptions = RailViewUtils.createImageOptions(assetUI, null, imageTranspositions, imageWidth, imageHeight);
                ImageLoader.ImageRequest logoOptions = RailViewUtils.createLogoOption(assetUI, logoTranspositions, logoWidth, logoHeight);
                ImageLoader.DrawableResourceRequest placeholderOptions = new ImageLoader.DrawableResourceRequest(R.drawable.img_card_placeholder_fallback, logoWidth, logoHeight, ImageLoader.ScaleMode.CENTER_INSIDE);
                ImageLoader.load(getBackgroundView(), artOptions, logoOptions, ImageLoader.LoadType.DEFAULT, placeholderOptions, new ImageLoader.ColorCallback() {
                    @Override
                    public int getColor() {
                        assetUI.getTitle();
                        return ContextCompat.getColor(getBackgroundView().getContext(), R.color.card_info_overlay_default_avg_color);
                    }

                    @Override
                    public void setColor(final int color) {
                        assetUI.getTitle();
                        TopLevelBannerCardView.refreshOverlay(TopLevelBannerCardView.this, color);
                    }
                }, false);
            }

            // Runs on both branches, so a lock glyph left by an earlier locked bind is replaced by
            // the empty string on a normal bind.
            RailViewUtils.setTextOrHide(getBackgroundImagePlaceholderFallbackView(), fallbackText, View.GONE);

            assetUI.getTitle();
        }
    }


}
