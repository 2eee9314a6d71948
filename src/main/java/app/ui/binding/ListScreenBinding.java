/*
 * Inflates or binds R.layout.view_season_selector and keeps typed references to its root, three
 * inner layouts, a RecyclerView, three text views and a plain View. bind looks up ten IDs in order
 * and throws a NullPointerException naming the first missing one. The root is cast to
 * ConstraintLayout and stored as both rootLayout and bottomLayout. Two ellipsis text views are
 * required by bind but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class ListScreenBinding implements ViewBinding {

    /**
     * The root after a cast; bottomLayout is the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds R.id.cl_first_element_container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds R.id.cl_last_element_container.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Holds R.id.cl_seasons.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Identical to rootLayout, since bind passes the root here.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Holds R.id.rv_seasons_number.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Holds R.id.tv_first_element; subtitleText holds R.id.tv_last_element.
     */
    @NonNull
    public final MutableTextView titleText;

    @NonNull
    public final MutableTextView subtitleText;

    /**
     * Holds R.id.tv_season_header.
     */
    @NonNull
    public final EnhancedTextView messageText;

    /**
     * Holds R.id.v_dummy; typed as View, so any view type under that ID is accepted.
     */
    @NonNull
    public final View dividerView;

    /**
     * Twelve arguments; hintText and hintSubtitle are not kept.
     */
    public ListScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull RecyclerView listView,
            @NonNull MutableTextView titleText,
            @NonNull MutableTextView hintText,
            @NonNull MutableTextView subtitleText,
            @NonNull MutableTextView hintSubtitle,
            @NonNull EnhancedTextView messageText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached even with a parent; the parent only lends layout params and attaching is
        // done below.
        View root = inflater.inflate(R.layout.view_season_selector, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Tracks the current lookup, e.g. R.id.tv_last_element_ellipsis if everything before it
        // was found.
        int id;
        missingId: {
            id = R.id.cl_first_element_container;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.cl_last_element_container;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.cl_seasons;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.rv_seasons_number;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.tv_first_element;
            MutableTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // Required for success even though the binding keeps no field for it; the same applies
            // to R.id.tv_last_element_ellipsis.
            id = R.id.tv_first_element_ellipsis;
            MutableTextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.tv_last_element;
            MutableTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_last_element_ellipsis;
            MutableTextView hintSubtitle = rootView.findViewById(id);
            if (hintSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_season_header;
            EnhancedTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.v_dummy;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            // Passes rootView as both first and fifth argument; the cast throws ClassCastException
            // for a root that is not a ConstraintLayout.
            return new ListScreenBinding((ConstraintLayout) rootView, contentLayout, headerLayout, footerLayout, (ConstraintLayout) rootView, listView, titleText, hintText, subtitleText, hintSubtitle, messageText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
