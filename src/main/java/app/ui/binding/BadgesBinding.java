/*
 * Gives callers fixed references to a badge view and two text views of the
 * R.layout.view_rail_header layout, so they need not look those views up again. Both inflate
 * overloads create the layout and pass its top view to bind. bind resolves three IDs in a set
 * order and builds the binding only when all of them are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class BadgesBinding implements ViewBinding {

    /**
     * The view that bind was given. Through inflate this is the layout's top view, which the
     * caller must add to a hierarchy itself unless attachToParent was true.
     */
    @NonNull public final View rootView;

    @NonNull public final BadgesView badgesView;
    @NonNull public final EnhancedTextView titleText;
    /**
     * Holds the view under R.id.tv_title, while titleText holds the view under
     * R.id.tv_description.
     */
    @NonNull public final MutableTextView subtitleText;

    public BadgesBinding(
            @NonNull View rootView,
            @NonNull BadgesView badgesView,
            @NonNull EnhancedTextView titleText,
            @NonNull MutableTextView subtitleText) {
        this.rootView = rootView;
        this.badgesView = badgesView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so a parent only supplies layout parameters and attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.view_rail_header, parent, false);
        // A true flag needs a non-null parent; with null, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static BadgesBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the lookup that returned null. With
        // bv_badges and tv_description present but tv_title absent, id ends as R.id.tv_title.
        int id;
        missingId: {
            id = R.id.bv_badges;
            BadgesView badgesView = rootView.findViewById(id);
            if (badgesView == null) {
                break missingId;
            }
            id = R.id.tv_description;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            MutableTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            return new BadgesBinding(rootView, badgesView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
