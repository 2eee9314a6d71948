/*
 * Shows one TV guide channel tile: a channel image with the current program's title, start time,
 * banner image and progress, or a locked container when the channel is unavailable. initViews
 * looks up eleven views in a fixed order and keeps them in binding, or throws naming the missing
 * view. onViewReady then clears the program views, and bindContent fills them and switches between
 * the locked and unlocked containers by availability. setHovered and setSelected pass the card's
 * hover and selection state to the containers and the locked channel image. onViewReady,
 * getProgressBarView and bindContent dereference binding unchecked, so initViews must succeed
 * first.
 */
package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.image.GradientImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.catalog.ImageType;
import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;
import app.ui.binding.ChannelTileBinding;
import app.launch.DateUtils;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

public class TopLevelTVGuideCardView extends TopLevelCardView {

    // section UI Bindings

    public ChannelTileBinding binding;

    public TopLevelTVGuideCardView(Context context) {
        super(context);
    }

    public TopLevelTVGuideCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopLevelTVGuideCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // section Content Configuration

    @Override
    public void initViews() {
        super.initViews();

        View rootView = getRootView();
        // id tracks the view about to be looked up, so the thrown message names the first missing
        // one; for example, with civ_channel and civ_locked_channel present but cl_content absent,
        // it names cl_content.
        int id = R.id.civ_channel;
        ChannelImageView channelImage = (ChannelImageView) rootView.findViewById(R.id.civ_channel);
        if (channelImage != null) {
            id = R.id.civ_locked_channel;
            ChannelImageView firstChannelImage = (ChannelImageView) rootView.findViewById(R.id.civ_locked_channel);
            if (firstChannelImage != null) {
                id = R.id.cl_content;
                ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.cl_content);
                if (content != null) {
                    id = R.id.cl_locked_container;
                    ConstraintLayout leftLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_locked_container);
                    if (leftLayout != null) {
                        id = R.id.cl_unlocked_container;
                        ConstraintLayout rightLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_unlocked_container);
                        if (rightLayout != null) {
                            id = R.id.iv_program_info_image;
                            GradientImageView gradientImage = (GradientImageView) rootView.findViewById(R.id.iv_program_info_image);
                            if (gradientImage != null) {
                                id = R.id.pb_progress;
                                ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.pb_progress);
                                if (progressBar != null) {
                                    id = R.id.tv_locked_icon;
                                    IconTextView iconText = (IconTextView) rootView.findViewById(R.id.tv_locked_icon);
                                    if (iconText != null) {
                                        id = R.id.tv_locked_title;
                                        MutableTextView firstText = (MutableTextView) rootView.findViewById(R.id.tv_locked_title);
                                        if (firstText != null) {
                                            id = R.id.tv_subtitle;
                                            MutableTextView secondText = (MutableTextView) rootView.findViewById(R.id.tv_subtitle);
                                            if (secondText != null) {
                                                id = R.id.tv_title;
                                                MutableTextView thirdText = (MutableTextView) rootView.findViewById(R.id.tv_title);
                                                if (thirdText != null) {
                                                    // binding is assigned only when all eleven lookups
                                                    // succeed and stays null until then, which is why
                                                    // setHovered and setSelected check it.
                                                    binding = new ChannelTileBinding(rootView, channelImage, firstChannelImage,
                                                            content, leftLayout, rightLayout, gradientImage, progressBar,
                                                            iconText, firstText, secondText, thirdText);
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
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This card has no background image or placeholder text, so both getters return null and
     * callers must handle the nullable result.
     */
    @Override
    public @Nullable
    ImageView getBackgroundView() {
        return null;
    }

    @Nullable
    @Override
    public IconTextView getBackgroundImagePlaceholderFallbackView() {
        return null;
    }

    @Override
    public void setup() {
        super.setup();

        // In the layout editor preview the method stops after the superclass setup.
        if (isInEditMode()) return;

        // Starts the card unhovered; through the override below this also clears hover on both
        // containers once binding exists.
        setHovered(false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_tlm_tvguide;
    }

    /**
     * Clears the program text, resets the progress bar and hides the optional views.
     */
    @Override
    public void onViewReady() {
        // Only the title is cleared; firstText keeps its text, and bindContent replaces it only
        // for locked channels.
        binding.thirdText.setText("");

        // The bar is emptied but stays visible, while the locked icon, program image and start
        // time are hidden.
        getProgressBarView().setProgress(0);
        getProgressBarView().setVisibility(View.VISIBLE);

        binding.iconText.setVisibility(View.GONE);
        binding.gradientImage.setVisibility(View.GONE);
        binding.secondText.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public ProgressBar getProgressBarView() {
        return binding.progressBar;
    }

    /**
     * Binds the channel's current program.
     *
     * @param channel       channel to draw and handle.
     * @param program       program currently on the channel.
     * @param availability  availability of the channel; 2 and 3 show the card as locked.
     */
    public void bindContent(Channel channel, @Nullable ProgramUI program, int availability) {
        // Availability 2 and 3 count as locked; any other value, such as 0, 1 or 4, counts as
        // subscribed.
        boolean subscribed = availability != 3 && availability != 2;


        if (subscribed) {

            // A null program still reaches this call, with a null title passed to translateTitle.
            binding.thirdText.setText(RailViewUtils.translateTitle(program != null ? program.getTitle() : null));
        } else {
            // For a locked channel only firstText is set; thirdText keeps whatever onViewReady or
            // an earlier bind left there.
            binding.firstText.setText(RailViewUtils.getString(R.string.common_text_locked));
        }

        // Only subscribed channels show program info

        if (subscribed) {

            if (program != null) {
                // Sizes are read from resources on every bind, for the banner request and the
                // fallback drawable.
                int programMiniImageWidthPx = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_tvguide_card_img_width);
                int programMiniImageHeightPx = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_tvguide_card_img_height);

                int placeholderWidthPx = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_fallback_width);
                int placeholderHeightPx = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_fallback_height);

                // Requests the program's banner image at the picked poster resolution, cropped to
                // fill the mini image size.
                ImageLoader.ImageRequest programPoster = program.resolveImage(
                        RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionG), ImageType.BANNER,
                        programMiniImageWidthPx, programMiniImageHeightPx, ImageLoader.ScaleMode.CENTER_CROP);
                // The same fallback drawable request is passed in both drawable slots of the load
                // below.
                ImageLoader.DrawableResourceRequest dependency = new ImageLoader.DrawableResourceRequest(
                        R.drawable.img_card_placeholder_fallback, placeholderWidthPx, placeholderHeightPx,
                        ImageLoader.ScaleMode.CENTER_INSIDE
                );

                program.getTitle();

                ImageLoader.load(
                        binding.gradientImage,
                        programPoster,
                        dependency,
                        ImageLoader.LoadType.DEFAULT,
                        dependency,
                        false
                );
            }

            // Set program's start time
            String time = program != null ? DateUtils.formatMillis(program.getStartDateMillis(), RailViewUtils.getString(R.string.tvguide_time_label)) : "";

            // Without a program the time string is empty; GONE is the visibility passed for hiding
            // secondText.
            RailViewUtils.setTextOrHide(binding.secondText, time, View.GONE);

            // Set program's current progress

            if (program != null) {
                // Progress changes only when a program exists; otherwise the bar keeps its
                // previous value, which is 0 only if onViewReady ran before this bind.
                getProgressBarView().setProgress(program.getProgressPercent());
            }

            // INVISIBLE keeps the hidden container's layout space, so switching between locked and
            // unlocked does not resize the tile.
            binding.rightLayout.setVisibility(View.VISIBLE);
            binding.leftLayout.setVisibility(View.INVISIBLE);
        } else { // Locked channel: show the locked container instead
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.rightLayout.setVisibility(View.INVISIBLE);
        }
    }

    // section UI refresh

    @Override
    public void setHovered(boolean hover) {
        // The card's own hover state is updated first, then copied to the children.
        super.setHovered(hover);

        // The binding is null until the views are bound
        if (binding != null) {
            if (binding.leftLayout != null) {
                // Hover is applied to the whole locked container with no exceptions.
                RailViewUtils.setHoveredExcept(binding.leftLayout, hover);
            }

            if (binding.rightLayout != null) {
                // firstChannelImage is excluded here because setSelected drives its hover state
                // from selection instead.
                RailViewUtils.setHoveredExcept(binding.rightLayout, hover, binding.firstChannelImage);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The locked channel image shows selection as hover, while the containers' other children
        // follow setHovered.
        super.setSelected(selected);

        if (binding != null) {
            if (binding.firstChannelImage != null) {
                binding.firstChannelImage.setHovered(selected);
            }
        }
    }
}
