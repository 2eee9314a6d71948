/*
 * Binds an icon text view and a label from view_compound_button. inflate adds the layout into a
 * required parent, and bind then searches that parent, so the parent is the root that getRoot
 * returns. Lookups run icon first, then label, and stop at the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

public final class CompoundButtonBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * Takes the views that bind found and stores them as they are, without checks.
     */
    public CompoundButtonBinding(@NonNull View rootView, @NonNull IconTextView iconText, @NonNull EnhancedTextView titleText) {
        this.rootView = rootView;
        this.iconText = iconText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompoundButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects null with the message parent, because the layout is added into parent and parent
        // becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the new views to parent; the
        // returned parent is not needed because parent is bound directly.
        inflater.inflate(R.layout.view_compound_button, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static CompoundButtonBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the failure message names the absent view; for example,
        // tv_label is reported when tv_icon was found but the label was not.
        missingId: {
            id = R.id.tv_icon;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.tv_label;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new CompoundButtonBinding(rootView, iconText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
