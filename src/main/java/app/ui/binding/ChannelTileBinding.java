/*
 * Inflates R.layout.view_content_tlm_tvguide into a given parent and binds typed references to its
 * children, with the parent as root. bind looks up eleven IDs in a fixed order and throws a
 * NullPointerException naming the first missing one. The constructor keeps ten of the found views
 * plus two fields that alias two of them, so twelve view fields besides the root point at ten
 * distinct views. The R.id.cl_content layout must be present but gets no field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.image.GradientImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class ChannelTileBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * The view found under R.id.civ_channel; posterImage refers to the same object.
     */
    @NonNull
    public final ChannelImageView firstChannelImage;

    /**
     * The view found under R.id.civ_locked_channel; bannerImage refers to the same object.
     */
    @NonNull
    public final ChannelImageView secondChannelImage;

    /**
     * Holds R.id.cl_locked_container, while rightLayout holds R.id.cl_unlocked_container.
     */
    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    @NonNull
    public final GradientImageView gradientImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final IconTextView iconText;

    /**
     * Holds R.id.tv_locked_title; secondText and thirdText hold tv_subtitle and tv_title.
     */
    @NonNull
    public final MutableTextView firstText;

    @NonNull
    public final MutableTextView secondText;

    @NonNull
    public final MutableTextView thirdText;

    /**
     * Not a separate view: the constructor sets it to the same object as secondChannelImage, so a
     * change made through either field shows in both.
     */
    @NonNull
    public final ChannelImageView bannerImage;

    /**
     * Set to the same object as firstChannelImage.
     */
    @NonNull
    public final ChannelImageView posterImage;

    /**
     * Takes twelve views; contentLayout is accepted but not stored, and the last two field
     * assignments reuse the two channel image arguments.
     */
    public ChannelTileBinding(
            @NonNull View rootView,
            @NonNull ChannelImageView firstChannelImage,
            @NonNull ChannelImageView secondChannelImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout leftLayout,
            @NonNull ConstraintLayout rightLayout,
            @NonNull GradientImageView gradientImage,
            @NonNull ProgressBar progressBar,
            @NonNull IconTextView iconText,
            @NonNull MutableTextView firstText,
            @NonNull MutableTextView secondText,
            @NonNull MutableTextView thirdText
    ) {
        this.rootView = rootView;
        this.firstChannelImage = firstChannelImage;
        this.secondChannelImage = secondChannelImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.gradientImage = gradientImage;
        this.progressBar = progressBar;
        this.iconText = iconText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // No further lookup happens for these two fields, so they can never refer to anything
        // other than the two channel image views.
        this.bannerImage = secondChannelImage;
        this.posterImage = firstChannelImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelTileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check because @NonNull is not enforced at run time; fails with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to the non-null parent, which is
        // why bind is then given the parent rather than a returned view.
        inflater.inflate(R.layout.view_content_tlm_tvguide, parent);
        // Earlier children of the parent are searched too, so a pre-existing child with one of
        // these IDs may be bound in place of the new one.
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ChannelTileBinding bind(@NonNull View rootView) {
        // Updated ahead of each lookup; after a break it names the lookup that failed, e.g.
        // R.id.cl_content if both channel images exist but that layout does not.
        int id;
        missingId: {
            id = R.id.civ_channel;
            ChannelImageView firstChannelImage = rootView.findViewById(id);
            if (firstChannelImage == null) {
                break missingId;
            }
            id = R.id.civ_locked_channel;
            ChannelImageView secondChannelImage = rootView.findViewById(id);
            if (secondChannelImage == null) {
                break missingId;
            }
            // Required for bind to succeed, although the constructor does not keep it.
            id = R.id.cl_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.cl_locked_container;
            ConstraintLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }
            id = R.id.cl_unlocked_container;
            ConstraintLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }
            id = R.id.iv_program_info_image;
            GradientImageView gradientImage = rootView.findViewById(id);
            if (gradientImage == null) {
                break missingId;
            }
            id = R.id.pb_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_locked_icon;
            // Must be an IconTextView; any other view type under this ID throws ClassCastException
            // here.
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.tv_locked_title;
            MutableTextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            MutableTextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            MutableTextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            // Only reached once all eleven views are found.
            return new ChannelTileBinding(rootView, firstChannelImage, secondChannelImage, contentLayout, leftLayout, rightLayout, gradientImage, progressBar, iconText, firstText, secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
