/*
 * Gives typed access to the settings-button rail item: its checkable container, icon and label.
 * inflate puts the layout's views into the caller's parent and binds that parent. bind looks up
 * cl_content, iv_button and tv_button in that order and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.CheckableConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.AutoMeasurableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class CheckableItemBinding implements ViewBinding {

    /**
     * The searched view. After inflate this is the caller's parent, not the checkable item itself.
     */
    @NonNull
    public final View root;

    /**
     * The binding target.
     */
    @NonNull
    public final CheckableConstraintLayout checkableItem;

    @NonNull
    public final AlphaImageView ivButton;

    @NonNull
    public final AutoMeasurableTextView tvButton;

    @NonNull
    public final CheckableConstraintLayout cliChecked;

    public CheckableItemBinding(@NonNull final View root, @NonNull final CheckableConstraintLayout checkableItem,
                                @NonNull final AlphaImageView icon, @NonNull final AutoMeasurableTextView label) {
        this.root = root;
        this.checkableItem = checkableItem;
        this.ivButton = icon;
        this.tvButton = label;
        // cliChecked and checkableItem are the same object, the view found under cl_content, so a
        // change made through either field shows through the other.
        this.cliChecked = checkableItem;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            // A null parent fails here with the message "parent" instead of inside the inflater.
            throw new NullPointerException("parent");
        }
        // Attaches the new views to parent. The returned view is ignored because bind searches
        // parent.
        inflater.inflate(R.layout.view_content_rail_settings_button, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static CheckableItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_content;
            // findViewById also matches the view it is called on, so cl_content may be the root
            // itself when bind is given the item directly.
            CheckableConstraintLayout checkableItem = rootView.findViewById(id);
            if (checkableItem == null) {
                break missingId;
            }
            id = R.id.iv_button;
            AlphaImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.tv_button;
            AutoMeasurableTextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            return new CheckableItemBinding(rootView, checkableItem, icon, label);
        }
        // id still holds the last id tried; for example, it is R.id.iv_button when the icon is
        // missing, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
