/*
 * Binds view_fullscreen_pin_entry by inflating it into a required parent and binding against that
 * parent. It holds a recycler view from rv_element and three text views: titleText from
 * tv_down_number, subtitleText from tv_element_hidden, and detailText from tv_up_number. bind
 * checks these four ids in that order and fails on the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EnhancedTextView titleText;
    /**
     * Typed as MutableTextView, unlike the two EnhancedTextView fields beside it.
     */
    @NonNull
    public final MutableTextView subtitleText;
    @NonNull
    public final EnhancedTextView detailText;

    /**
     * titleText and detailText share a type, so swapping them in bind's call would still compile
     * but put the wrong view in each field.
     */
    public RecyclerTextBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull EnhancedTextView titleText, @NonNull MutableTextView subtitleText, @NonNull EnhancedTextView detailText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects null with the message parent, since the layout is added into it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent; parent is then searched as the root.
        inflater.inflate(R.layout.view_fullscreen_pin_entry, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id first, so the error names the first absent view; for example,
        // tv_up_number is reported only when the other three were found.
        missingId: {
            id = R.id.rv_element;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_down_number;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_element_hidden;
            MutableTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_up_number;
            EnhancedTextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            // rootView is stored uncast, so any View type may be the root.
            return new RecyclerTextBinding(rootView, recyclerView, titleText, subtitleText, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
