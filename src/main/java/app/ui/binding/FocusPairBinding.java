/*
 * Binds view_content_environment_selector, a FocusConstraintLayout root holding two text views
 * found by tv_env_name and tv_env_selected. bind passes the cast root as both rootView and
 * firstLayout. The constructor then copies firstLayout into focusLayout and subtitleText into
 * secondLayout, so those fields are aliases, not extra views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class FocusPairBinding implements ViewBinding {
    @NonNull
    public final FocusConstraintLayout rootView;
    @NonNull
    public final FocusConstraintLayout firstLayout;
    /**
     * titleText is tv_env_name and subtitleText is tv_env_selected.
     */
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * The same object as firstLayout and rootView.
     */
    @NonNull
    public final FocusConstraintLayout focusLayout;

    /**
     * The same object as subtitleText, the tv_env_selected view.
     */
    @NonNull
    public final EnhancedTextView secondLayout;

    public FocusPairBinding(@NonNull FocusConstraintLayout rootView, @NonNull FocusConstraintLayout firstLayout, @NonNull EnhancedTextView titleText, @NonNull EnhancedTextView subtitleText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.focusLayout = firstLayout;
        this.secondLayout = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FocusPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; a true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_content_environment_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static FocusPairBinding bind(@NonNull View rootView) {
        int id;
        // The id is updated before each lookup, so the error names whichever of the two views is
        // absent first.
        missingId: {
            id = R.id.tv_env_name;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_env_selected;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // A root that is not a FocusConstraintLayout throws ClassCastException here.
            return new FocusPairBinding((FocusConstraintLayout) rootView, (FocusConstraintLayout) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
