/*
 * Inflates or binds R.layout.activity_search and keeps typed references to its root, a search
 * input and a keyboard view. bind looks up seven IDs in order and throws a NullPointerException
 * naming the first missing one. The root, cast to FocusConstraintLayout, is stored as both
 * rootLayout and contentLayout. A fragment container, three guidelines and an icon text are
 * required by bind but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.keyboard.ScrollableKeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.AutoSizeEditText;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class SearchKeyboardBinding implements ViewBinding {

    /**
     * The root after a cast; contentLayout is this same object.
     */
    @NonNull
    public final FocusConstraintLayout rootLayout;

    /**
     * Holds R.id.asset_search_input, which must be an AutoSizeEditText.
     */
    @NonNull
    public final AutoSizeEditText searchInput;

    /**
     * bind passes the root for this argument, so it equals rootLayout.
     */
    @NonNull
    public final FocusConstraintLayout contentLayout;

    /**
     * Holds R.id.rv_keyboard, which must be a ScrollableKeyboardView.
     */
    @NonNull
    public final ScrollableKeyboardView keyboardView;

    /**
     * Nine arguments; fragment, the three guidelines and iconText are not stored.
     */
    public SearchKeyboardBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull AutoSizeEditText searchInput,
            @NonNull FocusConstraintLayout contentLayout,
            @NonNull FragmentContainerView fragment,
            @NonNull Guideline firstGuideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull IconTextView iconText,
            @NonNull ScrollableKeyboardView keyboardView
    ) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.keyboardView = keyboardView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached even with a parent; attaching is done below so the inflated view is bound.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static SearchKeyboardBinding bind(@NonNull View rootView) {
        // Updated before each lookup; e.g. a layout missing only R.id.itv_search fails with that
        // name.
        int id;
        missingId: {
            id = R.id.asset_search_input;
            AutoSizeEditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.fcv_content;
            // Required for success although no field keeps it; the same goes for the guidelines
            // and the search icon.
            FragmentContainerView fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }
            id = R.id.guideline_content_end;
            Guideline firstGuideline = rootView.findViewById(id);
            if (firstGuideline == null) {
                break missingId;
            }
            id = R.id.guideline_content_start;
            Guideline secondGuideline = rootView.findViewById(id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.guideline_search_input;
            Guideline thirdGuideline = rootView.findViewById(id);
            if (thirdGuideline == null) {
                break missingId;
            }
            id = R.id.itv_search;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.rv_keyboard;
            ScrollableKeyboardView keyboardView = rootView.findViewById(id);
            if (keyboardView == null) {
                break missingId;
            }
            // rootView fills the first and third arguments; the cast throws ClassCastException for
            // any other root type.
            return new SearchKeyboardBinding((FocusConstraintLayout) rootView, searchInput, (FocusConstraintLayout) rootView, fragment, firstGuideline, secondGuideline, thirdGuideline, iconText, keyboardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
