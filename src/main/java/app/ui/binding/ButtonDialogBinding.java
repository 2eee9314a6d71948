/*
 * Inflates or binds R.layout.fragment_welcome and keeps typed references to its root, two buttons
 * and two text views. Both inflate overloads end in bind, which looks up nine IDs in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Three guidelines and two
 * image views must exist for bind to succeed, but the binding keeps no field for them. The root is
 * never looked up by ID. bind casts the passed view to FocusConstraintLayout, so a root of any
 * other type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class ButtonDialogBinding implements ViewBinding {

    /**
     * The same object getRoot returns; in bind it is the passed root view after a cast, not a
     * child found by ID.
     */
    @NonNull
    public final FocusConstraintLayout rootLayout;

    @NonNull
    public final MutableButton primaryButton;

    @NonNull
    public final MutableButton secondaryButton;

    /**
     * Holds the view found under R.id.tv_welcome_sub_title.
     */
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * Holds the view found under R.id.tv_welcome_title.
     */
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * Accepts all ten views that bind finds or casts, but stores only the root, the two buttons
     * and the two text views.
     */
    public ButtonDialogBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull MutableButton primaryButton,
            @NonNull MutableButton secondaryButton,
            @NonNull Guideline firstGuideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root cast in bind, which for the inflate overloads is the freshly inflated
        // view.
        return rootLayout;
    }

    @NonNull
    public static ButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout_* attributes have no parent to
        // resolve against and the caller must add the returned view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true: the parent only supplies
        // layout params, and attaching is done by hand below so the bound root is the inflated
        // view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ButtonDialogBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, it still holds the ID that
        // failed; e.g. if R.id.btn_info is found but R.id.btn_sign_in is not, the message below
        // names btn_sign_in.
        int id;
        missingId: {
            // findViewById searches the root and its descendants; the result is cast to the
            // declared type at assignment, so a view of another type under this ID throws
            // ClassCastException instead of reaching the null check.
            id = R.id.btn_info;
            MutableButton primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.btn_sign_in;
            MutableButton secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }
            // The guideline and image lookups abort binding just like the others, even though the
            // binding keeps no field for these views.
            id = R.id.guideline_buttons;
            Guideline firstGuideline = rootView.findViewById(id);
            if (firstGuideline == null) {
                break missingId;
            }
            id = R.id.guideline_content;
            Guideline secondGuideline = rootView.findViewById(id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.guideline_content_end;
            Guideline thirdGuideline = rootView.findViewById(id);
            if (thirdGuideline == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView firstIcon = rootView.findViewById(id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView secondIcon = rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }
            id = R.id.tv_welcome_sub_title;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_welcome_title;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // Only reached when all nine lookups returned non-null views.
            return new ButtonDialogBinding((FocusConstraintLayout) rootView, primaryButton, secondaryButton, firstGuideline, secondGuideline, thirdGuideline, firstIcon, secondIcon, titleText, subtitleText);
        }
        // Runs only after a break; turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
