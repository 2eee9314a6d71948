package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.layout.TextBlockRecyclerView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Exposes an action button, a text block list, a scroll view and six numbered labels, each final
 * and set once in the constructor.
 */
public final class TextBlockListBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final MutableButton actionButton;
    @NonNull public final TextBlockRecyclerView textBlockList;
    @NonNull public final ScrollView scrollView;
    @NonNull public final EnhancedTextView firstLabel;
    @NonNull public final EnhancedTextView secondLabel;
    @NonNull public final EnhancedTextView thirdLabel;
    @NonNull public final EnhancedTextView fourthLabel;
    @NonNull public final EnhancedTextView fifthLabel;
    @NonNull public final EnhancedTextView sixthLabel;

    /**
     * Fourteen positional arguments; the six labels are all EnhancedTextViews, so only their order
     * maps firstLabel through sixthLabel to the intended views.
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
        // Fields are assigned in declaration order; a new exposed view needs a field, a parameter
        // and an assignment here.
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
}
