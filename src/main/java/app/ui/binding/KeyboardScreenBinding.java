/*
 * Gives typed access to the locked-channels settings screen: a search input with a keyboard, an
 * action button, two vertical grids with titles, and several text views. Unlike the bindings that
 * inflate into a parent, inflate creates the layout's own root, optionally adds it to a parent,
 * and binds that root, which must be a FocusConstraintLayout. bind checks eighteen ids in a fixed
 * order and throws naming the first one missing. Only some of the found views are kept in fields;
 * the rest are only required to exist.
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

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.AutoSizeEditText;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class KeyboardScreenBinding implements ViewBinding {

    /**
     * The layout's root, cast from the view given to bind; getRoot returns it.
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
     * searchField, suggestionsHeader, resultsHeader, keyboardPanel, rightPane and summaryGuide are
     * accepted, but no field stores them. Those six views are therefore only checked for presence
     * in bind.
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
        this.focusContainer = focusContainer;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        // bind passes the root for both focusContainer and keyboardContainer, so these two fields
        // are the same object.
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
        return focusContainer;
    }

    @NonNull
    public static KeyboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes in the XML are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and the call returns the
        // layout's own root. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_settings_content_action_locked_channels, parent, false);
        // A true attachToParent with a null parent fails on this call, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static KeyboardScreenBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the first missing view. If
        // kv_keyboard is absent, the throw names kv_keyboard, and the grids and titles after it
        // are never looked up.
        missingId: {
            id = R.id.btn_action;
            MutableButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.channel_search_input;
            AutoSizeEditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.cl_first_container;
            ConstraintLayout searchField = rootView.findViewById(id);
            if (searchField == null) {
                break missingId;
            }
            id = R.id.cl_first_title_container;
            ConstraintLayout suggestionsHeader = rootView.findViewById(id);
            if (suggestionsHeader == null) {
                break missingId;
            }
            // The cl_keyboard_container view goes into resultsHeader. The cl_second_container and
            // cl_second_title_container views below go into keyboardPanel and rightPane. None of
            // these three is stored.
            id = R.id.cl_keyboard_container;
            ConstraintLayout resultsHeader = rootView.findViewById(id);
            if (resultsHeader == null) {
                break missingId;
            }
            id = R.id.cl_second_container;
            ConstraintLayout keyboardPanel = rootView.findViewById(id);
            if (keyboardPanel == null) {
                break missingId;
            }
            id = R.id.cl_second_title_container;
            ConstraintLayout rightPane = rootView.findViewById(id);
            if (rightPane == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline summaryGuide = rootView.findViewById(id);
            if (summaryGuide == null) {
                break missingId;
            }
            id = R.id.kv_keyboard;
            KeyboardView keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }
            // suggestionsList gets rv_first_recycler and resultsList gets rv_second_recycler.
            id = R.id.rv_first_recycler;
            VerticalGridView suggestionsList = rootView.findViewById(id);
            if (suggestionsList == null) {
                break missingId;
            }
            id = R.id.rv_second_recycler;
            VerticalGridView resultsList = rootView.findViewById(id);
            if (resultsList == null) {
                break missingId;
            }
            // The seven title views map in order to heading, caption, emptyMessage, statusText,
            // counterText, helperText and footerText. Their ids are tv_first_title,
            // tv_first_title_icon, tv_parent_title, tv_second_title, tv_second_title_icon,
            // tv_title and tv_title_decoration.
            id = R.id.tv_first_title;
            EnhancedTextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.tv_first_title_icon;
            EnhancedTextView caption = rootView.findViewById(id);
            if (caption == null) {
                break missingId;
            }
            id = R.id.tv_parent_title;
            EnhancedTextView emptyMessage = rootView.findViewById(id);
            if (emptyMessage == null) {
                break missingId;
            }
            id = R.id.tv_second_title;
            EnhancedTextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.tv_second_title_icon;
            EnhancedTextView counterText = rootView.findViewById(id);
            if (counterText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView helperText = rootView.findViewById(id);
            if (helperText == null) {
                break missingId;
            }
            id = R.id.tv_title_decoration;
            EnhancedTextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            // Both casts throw ClassCastException if the root is not a FocusConstraintLayout. This
            // can happen only after all eighteen views were found.
            return new KeyboardScreenBinding((FocusConstraintLayout) rootView, submitButton, searchInput, searchField, suggestionsHeader, resultsHeader, (FocusConstraintLayout) rootView, keyboardPanel, rightPane, summaryGuide, keyboard, suggestionsList, resultsList, heading, caption, emptyMessage, statusText, counterText, helperText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
