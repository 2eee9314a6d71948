/*
 * Binds the R.layout.activity_mytv_single_recordings_management layout, whose root must be a
 * ConstraintLayout, to three buttons, a button container, a frame, an overlay image, a
 * SeasonSelectorView, three text views, an icon text and a ViewStub. inflate builds the tree and
 * passes the root to bind. bind resolves twelve IDs in order and throws naming the first one
 * missing. The constructor keeps every view, the button container also as actionsContainer and the
 * first label also as descriptionText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

public final class SeasonBinding implements ViewBinding {

    /**
     * The root cast from bind's argument; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * The buttons follow the lookup order: primaryButton is R.id.btn_center, secondaryButton
     * R.id.btn_left and tertiaryButton R.id.btn_right.
     */
    @NonNull public final MutableButton primaryButton;
    @NonNull public final MutableButton secondaryButton;
    @NonNull public final MutableButton tertiaryButton;
    /**
     * Bound to R.id.fcv_content and looked up as a FrameLayout, so the view under that ID must be
     * a FrameLayout or a subclass.
     */
    @NonNull public final FrameLayout frameContainer;
    /**
     * Bound to R.id.iv_bg_overlay.
     */
    @NonNull public final ImageView imageView;
    @NonNull public final SeasonSelectorView seasonSelector;
    /**
     * The labels map to R.id.tv_description, R.id.tv_selected_count and R.id.tv_title, in that
     * order.
     */
    @NonNull public final EnhancedTextView firstLabel;
    @NonNull public final EnhancedTextView secondLabel;
    @NonNull public final EnhancedTextView thirdLabel;
    /**
     * Bound to R.id.tv_title_badge.
     */
    @NonNull public final IconTextView iconText;
    /**
     * Bound to R.id.vs_channel_tune. A ViewStub removes itself from the hierarchy when inflated,
     * so this field stays the stub; code that needs the inflated view must use the view that
     * ViewStub.inflate returns.
     */
    @NonNull public final ViewStub viewStub;

    /**
     * Holds the view under R.id.cl_buttons_container, passed to the constructor as layout.
     */
    @NonNull
    public final ConstraintLayout actionsContainer;

    /**
     * The same view as firstLabel, the one under R.id.tv_description.
     */
    @NonNull
    public final EnhancedTextView descriptionText;

    /**
     * The argument order must match the call in bind. Three MutableButton and three
     * EnhancedTextView parameters, plus two ConstraintLayouts, mean a reordered call would compile
     * but store the wrong views.
     */
    public SeasonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton primaryButton,
            @NonNull MutableButton secondaryButton,
            @NonNull MutableButton tertiaryButton,
            @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView imageView,
            @NonNull SeasonSelectorView seasonSelector,
            @NonNull EnhancedTextView firstLabel,
            @NonNull EnhancedTextView secondLabel,
            @NonNull EnhancedTextView thirdLabel,
            @NonNull IconTextView iconText,
            @NonNull ViewStub viewStub) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.seasonSelector = seasonSelector;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.iconText = iconText;
        this.viewStub = viewStub;
        this.actionsContainer = layout;
        // firstLabel and descriptionText are set from one argument, so they always refer to the
        // same view.
        this.descriptionText = firstLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_mytv_single_recordings_management, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static SeasonBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. If ssv_season_selector is absent, six lookups succeed and
        // id holds R.id.ssv_season_selector when the block is left.
        int id;
        missingId: {
            id = R.id.btn_center;
            MutableButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.btn_left;
            MutableButton secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.btn_right;
            MutableButton tertiaryButton = rootView.findViewById(id);
            if (tertiaryButton == null) {
                break missingId;
            }
            id = R.id.cl_buttons_container;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.fcv_content;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.iv_bg_overlay;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.ssv_season_selector;
            // The result is cast to SeasonSelectorView, so a view of another class under this ID
            // throws ClassCastException rather than reaching the null check.
            SeasonSelectorView seasonSelector = rootView.findViewById(id);
            if (seasonSelector == null) {
                break missingId;
            }
            id = R.id.tv_description;
            EnhancedTextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.tv_selected_count;
            EnhancedTextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView thirdLabel = rootView.findViewById(id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = R.id.tv_title_badge;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.vs_channel_tune;
            // The lookup finds the stub only while it has not been inflated; once ViewStub.inflate
            // has run, the stub has left the hierarchy and bind on the same root would fail here.
            ViewStub viewStub = rootView.findViewById(id);
            if (viewStub == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout twice, as rootLayout and as the second layout
            // argument; any other root type throws ClassCastException here.
            return new SeasonBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, tertiaryButton, layout, (ConstraintLayout) rootView, frameContainer, imageView, seasonSelector, firstLabel, secondLabel, thirdLabel, iconText, viewStub);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
