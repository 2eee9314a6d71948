/*
 * Binds the R.layout.fragment_settings_content_base_text_block_large layout, whose root must be a
 * ConstraintLayout, to a button, a TextBlockRecyclerView, a ScrollView and six text views. inflate
 * builds the tree and passes the root to bind. bind resolves twelve IDs in order and throws naming
 * the first one missing; two Guidelines and a RelativeLayout are among them. The constructor
 * receives the root twice along with those views and keeps the root, the button, the list, the
 * scroll view and the six labels as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.layout.TextBlockRecyclerView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class TextBlockListBinding implements ViewBinding {

    /**
     * The root cast from bind's argument; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Bound to R.id.btn_action.
     */
    @NonNull public final MutableButton actionButton;
    /**
     * Bound to R.id.rv_long_text and cast to TextBlockRecyclerView.
     */
    @NonNull public final TextBlockRecyclerView textBlockList;
    /**
     * Bound to R.id.sv_text.
     */
    @NonNull public final ScrollView scrollView;
    /**
     * The six labels follow the lookup order: R.id.tv_description, R.id.tv_parent_title,
     * R.id.tv_text, R.id.tv_text_title, R.id.tv_title and R.id.tv_title_decoration, first to
     * sixth.
     */
    @NonNull public final EnhancedTextView firstLabel;
    @NonNull public final EnhancedTextView secondLabel;
    @NonNull public final EnhancedTextView thirdLabel;
    @NonNull public final EnhancedTextView fourthLabel;
    @NonNull public final EnhancedTextView fifthLabel;
    @NonNull public final EnhancedTextView sixthLabel;

    /**
     * The argument order must match the call in bind. Six EnhancedTextView parameters in a row,
     * plus two Guidelines and two ConstraintLayouts, mean a reordered call would compile but
     * attach labels to the wrong views.
     */
    public TextBlockListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton actionButton,
            @NonNull ConstraintLayout layout,
            @NonNull Guideline guideline,
            @NonNull Guideline secondGuideline,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextBlockRecyclerView textBlockList,
            @NonNull ScrollView scrollView,
            @NonNull EnhancedTextView firstLabel,
            @NonNull EnhancedTextView secondLabel,
            @NonNull EnhancedTextView thirdLabel,
            @NonNull EnhancedTextView fourthLabel,
            @NonNull EnhancedTextView fifthLabel,
            @NonNull EnhancedTextView sixthLabel) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.textBlockList = textBlockList;
        this.scrollView = scrollView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextBlockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_settings_content_base_text_block_large, parent, false);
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
    public static TextBlockListBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that a break leaves the failing ID here. For example,
        // if tv_text_title is missing, nine lookups succeed and id is R.id.tv_text_title when the
        // block is left.
        int id;
        missingId: {
            id = R.id.btn_action;
            MutableButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // A layout that lacks either Guideline ID fails binding at that step.
            id = R.id.guideline_end;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.guideline_start;
            Guideline secondGuideline = rootView.findViewById(id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.ll_title_and_decoration_holder;
            // The view under R.id.ll_title_and_decoration_holder is cast to RelativeLayout, so a
            // view of another class there throws ClassCastException rather than reaching the null
            // check.
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.rv_long_text;
            // The result is cast to TextBlockRecyclerView, so the layout must declare that class
            // or a subclass under R.id.rv_long_text.
            TextBlockRecyclerView textBlockList = rootView.findViewById(id);
            if (textBlockList == null) {
                break missingId;
            }
            id = R.id.sv_text;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tv_description;
            EnhancedTextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.tv_parent_title;
            EnhancedTextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }
            id = R.id.tv_text;
            EnhancedTextView thirdLabel = rootView.findViewById(id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = R.id.tv_text_title;
            EnhancedTextView fourthLabel = rootView.findViewById(id);
            if (fourthLabel == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView fifthLabel = rootView.findViewById(id);
            if (fifthLabel == null) {
                break missingId;
            }
            id = R.id.tv_title_decoration;
            EnhancedTextView sixthLabel = rootView.findViewById(id);
            if (sixthLabel == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout twice; any other root type throws
            // ClassCastException after all twelve IDs resolve.
            return new TextBlockListBinding((ConstraintLayout) rootView, actionButton, (ConstraintLayout) rootView, guideline, secondGuideline, relativeLayout, textBlockList, scrollView, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
