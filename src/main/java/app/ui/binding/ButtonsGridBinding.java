/*
 * Binds the R.layout.fragment_settings_content_action_privacy_second_level layout to two buttons,
 * a leanback VerticalGridView and two text views; the layout's root must be a ConstraintLayout.
 * The inflate overloads build the view tree and pass its root to bind. bind checks nine IDs in a
 * fixed order, four of them Guidelines, and throws on the first one that is absent. Only when
 * every lookup succeeds does bind call the constructor, which keeps the root, the buttons, the
 * grid and the texts as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class ButtonsGridBinding implements ViewBinding {

    /**
     * The object getRoot returns. bind fills it by casting the view it was given, so it is the
     * layout's top element.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Bound to R.id.btn_action_agree_all, while primaryButton is bound to
     * R.id.btn_action_disagree_all.
     */
    @NonNull public final MutableButton secondaryButton;
    @NonNull public final MutableButton primaryButton;
    @NonNull public final VerticalGridView gridView;
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final EnhancedTextView subtitleText;

    /**
     * Receives every view bind resolved, including the root a second time and four Guidelines.
     * Many parameters share a type, so swapping two arguments in the call in bind would still
     * compile but store the wrong views.
     */
    public ButtonsGridBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton secondaryButton,
            @NonNull MutableButton primaryButton,
            @NonNull ConstraintLayout layout,
            @NonNull Guideline guideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull Guideline fourthGuideline,
            @NonNull VerticalGridView gridView,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonsGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so a parent, if given, only provides layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.fragment_settings_content_action_privacy_second_level, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException, so a true flag
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ButtonsGridBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that a break leaves the failing ID here. For example,
        // if guideline_middle is missing, the first four lookups succeed and id is
        // R.id.guideline_middle when the block is left.
        int id;
        missingId: {
            id = R.id.btn_action_agree_all;
            MutableButton secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.btn_action_disagree_all;
            MutableButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            // A layout that lacks any of the four Guideline IDs fails binding at its step, even
            // though the Guidelines are not text or button views.
            id = R.id.guideline_bottom;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.guideline_end;
            Guideline secondGuideline = rootView.findViewById(id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.guideline_middle;
            Guideline thirdGuideline = rootView.findViewById(id);
            if (thirdGuideline == null) {
                break missingId;
            }
            id = R.id.guideline_start;
            Guideline fourthGuideline = rootView.findViewById(id);
            if (fourthGuideline == null) {
                break missingId;
            }
            id = R.id.rv_recycler;
            VerticalGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }
            id = R.id.tv_description;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_parent_title;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout twice. A root of any other type throws
            // ClassCastException here, after all nine IDs have been found.
            return new ButtonsGridBinding((ConstraintLayout) rootView, secondaryButton, primaryButton, (ConstraintLayout) rootView, guideline, secondGuideline, thirdGuideline, fourthGuideline, gridView, titleText, subtitleText);
        }
        // Reached only through a break, so id is the ID whose lookup returned null.
        // getResourceName expands it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
