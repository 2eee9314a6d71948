/*
 * Binds a banner's views that the R.layout.view_content_tlm_banner layout adds into a caller's
 * ViewGroup. inflate inflates into the required parent and binds against it, so the binding's root
 * is that parent. bind resolves seven IDs in order, throws naming the first one missing, and
 * otherwise hands every view to the constructor. The view under R.id.v_info is kept twice, as
 * dividerView and backgroundView.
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

import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class ImageTextBinding implements ViewBinding {

    /**
     * Set from the constructor's rootLayout parameter; through inflate it is the caller's parent.
     */
    @NonNull public final View rootView;

    /**
     * Bound to R.id.itv_background_image_placeholder_fallback.
     */
    @NonNull public final IconTextView iconText;
    /**
     * Bound to R.id.iv_background, cast to AlphaImageView.
     */
    @NonNull public final AlphaImageView avatarImage;
    @NonNull public final ProgressBar progressBar;
    /**
     * Bound to R.id.tv_category, while subtitleText is bound to R.id.tv_title.
     */
    @NonNull public final MutableTextView titleText;
    @NonNull public final MutableTextView subtitleText;
    @NonNull public final View dividerView;

    /**
     * Set from the same argument as dividerView, so both fields refer to the view under
     * R.id.v_info.
     */
    @NonNull
    public final View backgroundView;

    /**
     * The argument order must match the call in bind. Two MutableTextView parameters sit side by
     * side, so swapping them would compile but exchange the category and title views.
     */
    public ImageTextBinding(
            @NonNull View rootLayout,
            @NonNull ConstraintLayout layout,
            @NonNull IconTextView iconText,
            @NonNull AlphaImageView avatarImage,
            @NonNull ProgressBar progressBar,
            @NonNull MutableTextView titleText,
            @NonNull MutableTextView subtitleText,
            @NonNull View dividerView) {
        this.rootView = rootLayout;
        this.iconText = iconText;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.backgroundView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check runs despite the annotation; a null parent fails with the message "parent"
        // before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the views to parent and returns parent, so bind is given
        // parent.
        inflater.inflate(R.layout.view_content_tlm_banner, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. If pb_progress is absent, the first three lookups succeed
        // and id holds R.id.pb_progress at the break.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            // The result is cast to IconTextView, so a view of another class under this ID throws
            // ClassCastException rather than reaching the null check.
            id = R.id.itv_background_image_placeholder_fallback;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.iv_background;
            AlphaImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.pb_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_category;
            MutableTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            MutableTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.v_info;
            // Looked up as a plain View, so any view type under R.id.v_info is accepted.
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            return new ImageTextBinding(rootView, layout, iconText, avatarImage, progressBar, titleText, subtitleText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
