/*
 * Holds typed references to the views of the view_dialog_confirmation layout: a ConstraintLayout
 * root, two buttons, an icon text, a background image, a spacer and two text views. Both inflate
 * overloads inflate the layout detached, add it to a parent only when asked, and hand the root to
 * bind. bind looks up each id in a fixed order and builds the instance from what it finds. Fields
 * are final and set once in the constructor, so a binding always reflects the views found at bind
 * time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

public final class ButtonPanelBinding implements ViewBinding {
    /**
     * The same object as the view given to bind; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * primaryButton comes from btn_left and secondaryButton from btn_right.
     */
    @NonNull
    public final MutableButton primaryButton;
    @NonNull
    public final MutableButton secondaryButton;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Space spacer;
    /**
     * Filled from the view with id tv_description, while subtitleText below comes from tv_title.
     */
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * Called by bind with the cast root passed as both rootLayout and contentLayout. It does no
     * null checks of its own and relies on bind having checked every lookup.
     */
    public ButtonPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton primaryButton,
            @NonNull MutableButton secondaryButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull IconTextView iconText,
            @NonNull ImageView imageView,
            @NonNull Space spacer,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconText = iconText;
        this.imageView = imageView;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so no container supplies layout params and nothing is attached.
     */
    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below, so the returned
        // root is the inflated view itself rather than the parent. A given parent still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.view_dialog_confirmation, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of this block leaves id
        // naming the first view that was not found, and later views are never searched.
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
            id = R.id.itv_icon;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.space_button_divider;
            Space spacer = rootView.findViewById(id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.tv_description;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ButtonPanelBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, (ConstraintLayout) rootView, guideline, iconText, imageView, spacer, titleText, subtitleText);
        }
        // getResourceName turns the int id into a package:type/name string; for example, a missing
        // btn_right yields a message ending in :id/btn_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
