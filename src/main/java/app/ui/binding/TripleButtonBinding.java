/*
 * Binds view_dialog_three_options: three buttons, a guideline, an icon, a background image, two
 * spacers and two text views under a ConstraintLayout root. Lookups run btn_center, btn_left,
 * btn_right and so on, so firstButton is the centre button, secondButton the left and thirdButton
 * the right. inflate inflates detached, optionally attaches, and calls bind. bind fails on the
 * first id it cannot find.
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

public final class TripleButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MutableButton firstButton;
    @NonNull
    public final MutableButton secondButton;
    @NonNull
    public final MutableButton thirdButton;
    /**
     * From itv_icon.
     */
    @NonNull
    public final IconTextView iconText;
    /**
     * From iv_background.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * titleText is tv_description and subtitleText is tv_title.
     */
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * Three MutableButton and two Space parameters of the same type sit side by side, so only
     * bind's argument order decides which button lands in which field. bind passes the cast root
     * for both rootLayout and contentLayout.
     */
    public TripleButtonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton firstButton,
            @NonNull MutableButton secondButton,
            @NonNull MutableButton thirdButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull IconTextView iconText,
            @NonNull ImageView imageView,
            @NonNull Space firstSpace,
            @NonNull Space secondSpace,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconText = iconText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TripleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; the root is the new view, with layout params from parent when one is
        // given.
        View root = inflater.inflate(R.layout.view_dialog_three_options, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static TripleButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before the lookup, so a break reports exactly the view that was
        // not found; for example, btn_right is reported when the centre and left buttons exist but
        // the right one does not.
        missingId: {
            id = R.id.btn_center;
            MutableButton firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.btn_left;
            MutableButton secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.btn_right;
            MutableButton thirdButton = rootView.findViewById(id);
            if (thirdButton == null) {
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
            Space firstSpace = rootView.findViewById(id);
            if (firstSpace == null) {
                break missingId;
            }
            // space_button_divider_2 is the second spacer; both spacers must exist for bind to
            // succeed.
            id = R.id.space_button_divider_2;
            Space secondSpace = rootView.findViewById(id);
            if (secondSpace == null) {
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
            // The root is cast to ConstraintLayout for two parameters; another root type throws
            // ClassCastException.
            return new TripleButtonBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton, (ConstraintLayout) rootView, guideline, iconText, imageView, firstSpace, secondSpace, titleText, subtitleText);
        }
        // getResourceName yields a package:type/name string, such as one ending in
        // :id/space_button_divider_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
