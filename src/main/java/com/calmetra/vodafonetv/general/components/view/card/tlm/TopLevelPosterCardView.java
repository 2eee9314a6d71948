package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.util.LifecycleAware;

import app.access.control.AppStrings;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.ui.binding.ProgressIconBinding;
import app.ui.focus.animation.PosterProgressAlphaAnimator;
import app.ui.focus.animation.PosterProgressAlphaListener;
import app.scan.decode.DecodeCallback;
import app.tlm.menu.BaseTopLevelFragment;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

import java.util.List;

/**
 * Poster card with a background image, a lock-icon fallback and a progress bar, all taken from
 * ProgressIconBinding.
 */
public class TopLevelPosterCardView extends TopLevelCardView {

    // section UI Bindings

    public ProgressIconBinding binding;

    public TopLevelPosterCardView(Context context) {
        super(context);
    }

    public TopLevelPosterCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopLevelPosterCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // section Animation methods

    @Override
    public List<Animator> createFocusOutAnimators() {
        List<Animator> animators = super.createFocusOutAnimators();

        if (getProgressBarView() != null) {
            // Alpha runs from 1 to 0 when focus leaves, the reverse of the 0 to 1 used on focus
            // in.
            ValueAnimator alphaAnim = ObjectAnimator.ofFloat(
                    new float[]{1.0F, 0.0F}
            );

            alphaAnim.addUpdateListener(
                    new PosterProgressAlphaAnimator(this)
            );
            animators.add(alphaAnim);
        }

        return animators;
    }

    @Override
    public List<Animator> createFocusInAnimators() {
        List<Animator> animators = super.createFocusInAnimators();

        if (getProgressBarView() != null) {
            ValueAnimator animator = ObjectAnimator.ofFloat(
                    new float[]{0.0F, 1.0F}
            );

            animator.addUpdateListener(
                    new PosterProgressAlphaListener(this)
            );
            animators.add(animator);
        }

        return animators;
    }

    // section Content Configuration

    @Override
    public void initViews() {
        super.initViews();

        View rootView = getRootView();
        // id always holds the view about to be looked up, so the exception names the first missing
        // view.
        int id = R.id.cl_content;
        ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.cl_content);
        if (content != null) {
            id = R.id.itv_background_image_placeholder_fallback;
            IconTextView iconText = (IconTextView) rootView.findViewById(R.id.itv_background_image_placeholder_fallback);
            if (iconText != null) {
                id = R.id.iv_background;
                AlphaImageView alphaImage = (AlphaImageView) rootView.findViewById(R.id.iv_background);
                if (alphaImage != null) {
                    id = R.id.pb_progress;
                    ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.pb_progress);
                    if (progressBar != null) {
                        binding = new ProgressIconBinding(rootView, content, iconText, alphaImage, progressBar);
                        return;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resets the progress bar to an empty, hidden state. Called from
     * {@link #bind(ContentAssetUI, Category, LifecycleAware, DecodeCallback, Point[], int, int, Point[], int, int)}.
     */
    @Override
    public void onViewReady() {
        // initViews must have run first; before that binding is null and this throws
        // NullPointerException. Alpha 0 matches the starting value of the focus-in fade. INVISIBLE
        // keeps the bar's space, so the layout does not shift when it appears.
        getProgressBarView().setProgress(0);
        getProgressBarView().setAlpha(0.0F);
        getProgressBarView().setVisibility(View.INVISIBLE);
    }

    /**
     * Configures the poster specific UI metadata.
     *
     * @param contentAsset       the asset to bind.
     * @param sectionAsset       the category the asset belongs to.
     * @param listener           {@link LifecycleAware} where the listener is meant to be executed.
     * @param decodeCallback     resolves whether the asset is locked.
     * @param heroPosterSizes    sizes available for the poster image.
     * @param heroPosterWidthPx  width of the poster image.
     * @param heroPosterHeightPx height of the poster image.
     * @param conPosterSizes     sizes available for the logo image.
     * @param conPosterWidthPx   width of the logo image.
     * @param conPosterHeightPx  height of the logo image.
     */
    @Override
    public void bind(@NonNull ContentAssetUI contentAsset,
                     Category sectionAsset,
                     @NonNull LifecycleAware<ExpandableCardView.CardListener> listener,
                     @NonNull DecodeCallback decodeCallback,
                     Point[] heroPosterSizes,
                     int heroPosterWidthPx,
                     int heroPosterHeightPx,
                     Point[] conPosterSizes,
                     int conPosterWidthPx,
                     int conPosterHeightPx) {
        this.category = sectionAsset;

        // The reset runs before anything else is bound, so a reused card never shows the previous
        // asset's progress.
        onViewReady();
        setViewListener(listener);

        setVisibility(VISIBLE);

        if (getBackgroundView() != null) {
            // The locked branch loads no image. Without this clear, a reused card would keep
            // showing the previous asset's poster.
            ImageLoader.clear(getBackgroundView()); // Cleanup prior to image binding

            // decodeCallback must be a BaseTopLevelFragment. Any other implementation makes this
            // cast throw ClassCastException.
            int cardResolveOption = ((BaseTopLevelFragment) decodeCallback).resolveOption(sectionAsset, contentAsset);

            // Only the locked branch gives this a value.
            String placeHolder = "";

            if (cardResolveOption == 2) { // Locked content shows the lock icon
                placeHolder = AppStrings.getString(R.string.icon_locked);
            } else { // Grab poster to then assemble placeholder, logo and image request
                ImageLoader.ImageRequest poster = RailViewUtils.createImageOptions(contentAsset, null, heroPosterSizes, heroPosterWidthPx, heroPosterHeightPx);
                ImageLoader.ImageRequest contentLogo = RailViewUtils.createLogoOption(contentAsset, conPosterSizes, conPosterWidthPx, conPosterHeightPx);
                // The fallback drawable uses the logo dimensions and is scaled to fit inside them
                // without cropping.
                ImageLoader.DrawableResourceRequest portrait = new ImageLoader.DrawableResourceRequest(
                        R.drawable.img_card_placeholder_fallback, // Provide a xml or raster drawable source
                        conPosterWidthPx,
                        conPosterHeightPx,
                        ImageLoader.ScaleMode.CENTER_INSIDE // Give it a scale type
                );

                ImageLoader.load(
                        getBackgroundView(),
                        poster,
                        contentLogo,
                        ImageLoader.LoadType.DEFAULT,
                        portrait,
                        false
                );
            }

            // Hide the placeholder when there is no lock icon to show
            RailViewUtils.setTextOrHide(
                    getBackgroundImagePlaceholderFallbackView(),
                    placeHolder,
                    View.GONE
            );

            contentAsset.getTitle();
        }
    }

    // section UI Getters

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_tlm_poster;
    }

    @Nullable
    @Override
    public ImageView getBackgroundView() {
        // binding is assigned in initViews. Despite @Nullable, calling these getters earlier
        // throws NullPointerException rather than returning null.
        return binding.alphaImage;
    }

    @Nullable
    @Override
    public IconTextView getBackgroundImagePlaceholderFallbackView() {
        return binding.iconText;
    }

    @Nullable
    @Override
    public ProgressBar getProgressBarView() {
        return binding.progressBar;
    }
}
