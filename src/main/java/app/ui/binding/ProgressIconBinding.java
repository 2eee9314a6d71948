/*
 * Inflates R.layout.view_content_tlm_poster into a given parent and binds an icon text, an image
 * and a progress bar, with the parent as root. bind looks up four IDs in order and throws a
 * NullPointerException naming the first missing one. The R.id.cl_content layout must be present
 * but is not kept.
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
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class ProgressIconBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Holds R.id.itv_background_image_placeholder_fallback.
     */
    @NonNull
    public final IconTextView iconText;

    /**
     * Holds R.id.iv_background; it must be an AlphaImageView or bind throws ClassCastException.
     */
    @NonNull
    public final AlphaImageView alphaImage;

    /**
     * Holds R.id.pb_progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * contentLayout is accepted but not stored.
     */
    public ProgressIconBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull IconTextView iconText,
            @NonNull AlphaImageView alphaImage,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.iconText = iconText;
        this.alphaImage = alphaImage;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull does nothing at run time, so null is rejected here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to the parent; bind searches the parent, including any
        // children it already had.
        inflater.inflate(R.layout.view_content_tlm_poster, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ProgressIconBinding bind(@NonNull View rootView) {
        // Holds the lookup in progress, e.g. R.id.pb_progress when the first three views exist and
        // the bar does not.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.itv_background_image_placeholder_fallback;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.iv_background;
            AlphaImageView alphaImage = rootView.findViewById(id);
            if (alphaImage == null) {
                break missingId;
            }
            id = R.id.pb_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // Reached only when all four views were found.
            return new ProgressIconBinding(rootView, contentLayout, iconText, alphaImage, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
