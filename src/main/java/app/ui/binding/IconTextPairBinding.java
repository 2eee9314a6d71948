/*
 * Gives typed access to the two icon-text views of a playback control. inflate adds the layout
 * into the caller's parent and binds that parent. bind looks up itv_back_icon and then
 * itv_upfront_icon, and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class IconTextPairBinding implements ViewBinding {

    /**
     * After inflate, this is the caller's parent, not a view created from the layout.
     */
    @NonNull
    public final View root;

    /**
     * The binding target.
     */
    @NonNull
    public final IconTextView firstIconText;

    /**
     * The binding target.
     */
    @NonNull
    public final IconTextView secondIconText;

    public IconTextPairBinding(@NonNull final View root, @NonNull final IconTextView firstIconText,
                               @NonNull final IconTextView secondIconText) {
        this.root = root;
        // firstIconText holds itv_back_icon and secondIconText holds itv_upfront_icon, following
        // the order in which bind passes them.
        this.firstIconText = firstIconText;
        this.secondIconText = secondIconText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static IconTextPairBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent" before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent is what makes the two views findable from parent in bind.
        inflater.inflate(R.layout.view_playback_controls_icon, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static IconTextPairBinding bind(@NonNull View rootView) {
        int id;
        // If itv_upfront_icon is missing, id has already moved to it, so the message names that
        // view and not the back icon.
        missingId: {
            id = R.id.itv_back_icon;
            IconTextView firstIconText = rootView.findViewById(id);
            if (firstIconText == null) {
                break missingId;
            }
            id = R.id.itv_upfront_icon;
            IconTextView secondIconText = rootView.findViewById(id);
            if (secondIconText == null) {
                break missingId;
            }
            return new IconTextPairBinding(rootView, firstIconText, secondIconText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
