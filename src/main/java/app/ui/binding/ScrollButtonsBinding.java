/*
 * Binds view_dialog_scrollable: two buttons, a guideline, a background image, a spacer, a scroll
 * view and three text views under a ConstraintLayout root. Its ids largely match
 * ButtonPanelBinding's, with sv_description and tv_subtitle added and itv_icon absent. inflate
 * inflates detached, attaches when asked, and calls bind. bind checks nine ids and fails on the
 * first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class ScrollButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * primaryButton is btn_left and secondaryButton is btn_right.
     */
    @NonNull
    public final MutableButton primaryButton;
    @NonNull
    public final MutableButton secondaryButton;
    /**
     * From iv_background.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * titleText is tv_description, subtitleText is tv_subtitle and detailText is tv_title; the
     * field names follow lookup order, not the ids.
     */
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;
    @NonNull
    public final EnhancedTextView detailText;

    /**
     * bind passes the cast root as both rootLayout and contentLayout. The three EnhancedTextView
     * parameters come last, so their order must match bind's call, or the text fields trade views
     * without a compile error.
     */
    public ScrollButtonsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton primaryButton,
            @NonNull MutableButton secondaryButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull ImageView imageView,
            @NonNull Space space,
            @NonNull ScrollView scrollView,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText,
            @NonNull EnhancedTextView detailText
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScrollButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so the root is the new view; a given parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.view_dialog_scrollable, parent, false);
        // true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ScrollButtonsBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup, so a break leaves it naming the first view that was not
        // found.
        missingId: {
            id = R.id.btn_left;
            MutableButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.btn_right;
            MutableButton secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.guideline_buttons;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.space_button_divider;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }
            id = R.id.sv_description;
            // sv_description is required and typed as ScrollView; a view of another type with this
            // id throws ClassCastException at this assignment.
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tv_description;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout twice; any other root type throws
            // ClassCastException.
            return new ScrollButtonsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, (ConstraintLayout) rootView, guideline, imageView, space, scrollView, titleText, subtitleText, detailText);
        }
        // getResourceName gives a package:type/name string; for example, a missing tv_subtitle
        // produces a message ending in :id/tv_subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
