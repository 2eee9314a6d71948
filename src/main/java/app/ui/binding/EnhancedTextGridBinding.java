/*
 * Gives typed access to the playback time readout: day, hour, minute and second unit and value
 * text views, plus a minus label, inside a time container. inflate adds the layout into the
 * caller's parent and binds the parent. bind checks the container first, then the nine text views,
 * and throws with the name of the first one missing. The field names do not describe the ids they
 * hold. Which view lands in which field is set only by the order of the arguments bind passes to
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class EnhancedTextGridBinding implements ViewBinding {

    /**
     * The searched view. After inflate it is the caller's parent.
     */
    @NonNull
    public final View root;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView captionText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView labelText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView valueText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView detailText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView secondaryText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView tertiaryText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView footerText;

    /**
     * rootLayout, the cl_time_container view, is accepted but not stored, so only its presence is
     * enforced.
     */
    public EnhancedTextGridBinding(@NonNull final View root, @NonNull final ConstraintLayout rootLayout,
                                   @NonNull final EnhancedTextView titleText,
                                   @NonNull final EnhancedTextView subtitleText,
                                   @NonNull final EnhancedTextView captionText,
                                   @NonNull final EnhancedTextView labelText,
                                   @NonNull final EnhancedTextView valueText,
                                   @NonNull final EnhancedTextView detailText,
                                   @NonNull final EnhancedTextView secondaryText,
                                   @NonNull final EnhancedTextView tertiaryText,
                                   @NonNull final EnhancedTextView footerText) {
        this.root = root;
        // As bind passes them, titleText and subtitleText hold the day unit and value, captionText
        // and labelText the hour unit and value, and valueText the minus label. detailText and
        // secondaryText hold the minute unit and value, and tertiaryText and footerText the second
        // unit and value.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EnhancedTextGridBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views join parent. The return value is ignored because bind searches
        // parent.
        inflater.inflate(R.layout.view_playback_controls_time, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static EnhancedTextGridBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first miss. With tv_hour_value absent, id
        // holds R.id.tv_hour_value at the throw, and the minus, minute and second views are never
        // looked up.
        missingId: {
            id = R.id.cl_time_container;
            // Found only to require the container; the constructor discards it.
            ConstraintLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tv_day_unit;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_day_value;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_hour_unit;
            EnhancedTextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.tv_hour_value;
            EnhancedTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.tv_minus_label;
            EnhancedTextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.tv_minute_unit;
            EnhancedTextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.tv_minute_value;
            EnhancedTextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.tv_second_unit;
            EnhancedTextView tertiaryText = rootView.findViewById(id);
            if (tertiaryText == null) {
                break missingId;
            }
            id = R.id.tv_second_value;
            EnhancedTextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            return new EnhancedTextGridBinding(rootView, rootLayout, titleText, subtitleText, captionText, labelText, valueText, detailText, secondaryText, tertiaryText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
