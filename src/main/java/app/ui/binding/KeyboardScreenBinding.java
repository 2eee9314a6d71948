package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.AutoSizeEditText;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class KeyboardScreenBinding implements ViewBinding {

    /**
     * focusContainer is both a field and the root returned by getRoot. Fields are final and set
     * once, so the binding never re-points at other views.
     */
    @NonNull
    public final FocusConstraintLayout focusContainer;

    /**
     * The binding target.
     */
    @NonNull
    public final MutableButton submitButton;

    /**
     * The binding target.
     */
    @NonNull
    public final AutoSizeEditText searchInput;

    /**
     * The binding target.
     */
    @NonNull
    public final FocusConstraintLayout keyboardContainer;

    /**
     * The binding target.
     */
    @NonNull
    public final KeyboardView keyboard;

    /**
     * The binding target.
     */
    @NonNull
    public final VerticalGridView suggestionsList;

    /**
     * The binding target.
     */
    @NonNull
    public final VerticalGridView resultsList;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView heading;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView caption;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView emptyMessage;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView statusText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView counterText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView helperText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView footerText;

    /**
     * Many arguments share a type: two FocusConstraintLayout, five ConstraintLayout, two
     * VerticalGridView and seven EnhancedTextView. A swap within a group compiles, so
     * suggestionsList and resultsList, or any two text views, could bind the wrong way round. Keep
     * the arguments in this exact order.
     */
    public KeyboardScreenBinding(@NonNull final FocusConstraintLayout focusContainer,
                                 @NonNull final MutableButton submitButton,
                                 @NonNull final AutoSizeEditText searchInput,
                                 @NonNull final ConstraintLayout searchField,
                                 @NonNull final ConstraintLayout suggestionsHeader,
                                 @NonNull final ConstraintLayout resultsHeader,
                                 @NonNull final FocusConstraintLayout keyboardContainer,
                                 @NonNull final ConstraintLayout keyboardPanel,
                                 @NonNull final ConstraintLayout rightPane,
                                 @NonNull final Guideline summaryGuide, @NonNull final KeyboardView keyboard,
                                 @NonNull final VerticalGridView suggestionsList,
                                 @NonNull final VerticalGridView resultsList,
                                 @NonNull final EnhancedTextView heading, @NonNull final EnhancedTextView caption,
                                 @NonNull final EnhancedTextView emptyMessage,
                                 @NonNull final EnhancedTextView statusText,
                                 @NonNull final EnhancedTextView counterText,
                                 @NonNull final EnhancedTextView helperText,
                                 @NonNull final EnhancedTextView footerText) {
        // Each field takes the argument of the same name. @NonNull is a lint contract, so nothing
        // here checks for null at runtime.
        this.focusContainer = focusContainer;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.keyboardContainer = keyboardContainer;
        this.keyboard = keyboard;
        this.suggestionsList = suggestionsList;
        this.resultsList = resultsList;
        this.heading = heading;
        this.caption = caption;
        this.emptyMessage = emptyMessage;
        this.statusText = statusText;
        this.counterText = counterText;
        this.helperText = helperText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns focusContainer, the first argument, and not keyboardContainer, which shares its
        // type.
        return focusContainer;
    }

}
