/*
 * Inflates or binds R.layout.activity_preload and keeps typed references to its root, a
 * SmoothProgressBar and two text views. bind looks up seven IDs in order and throws a
 * NullPointerException naming the first missing one. The root, cast to ConstraintLayout, is stored
 * three times, as rootLayout, contentLayout and progressContainer. Four guidelines are required by
 * bind but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.progress.SmoothProgressBar;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class ProgressOverlayBinding implements ViewBinding {

    /**
     * The root cast to ConstraintLayout; contentLayout and progressContainer are the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind passes the root here, so this is not a child view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds R.id.pb_progress, which must be a SmoothProgressBar.
     */
    @NonNull
    public final SmoothProgressBar progressBar;

    /**
     * Holds R.id.tv_preload_description.
     */
    @NonNull
    public final EnhancedTextView primaryText;

    /**
     * Holds R.id.tv_preload_title.
     */
    @NonNull
    public final EnhancedTextView secondaryText;

    /**
     * Set from contentLayout, so it too is the root.
     */
    @NonNull
    public final ConstraintLayout progressContainer;

    /**
     * The four Guideline arguments are accepted but not stored.
     */
    public ProgressOverlayBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline firstGuideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull Guideline fourthGuideline,
            @NonNull SmoothProgressBar progressBar,
            @NonNull EnhancedTextView primaryText,
            @NonNull EnhancedTextView secondaryText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.progressContainer = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflate; a given parent only lends layout params until the addView below.
        View root = inflater.inflate(R.layout.activity_preload, parent, false);
        if (attachToParent) {
            // NullPointerException here when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ProgressOverlayBinding bind(@NonNull View rootView) {
        // Tracks the current lookup; the guidelines come first, so a missing guideline is reported
        // before any missing progress bar or text.
        int id;
        missingId: {
            // Required for bind to succeed, like the other three guidelines, though none is kept.
            id = R.id.guideline_bottom;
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
            id = R.id.guideline_subtitle;
            Guideline fourthGuideline = rootView.findViewById(id);
            if (fourthGuideline == null) {
                break missingId;
            }
            id = R.id.pb_progress;
            SmoothProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_preload_description;
            EnhancedTextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.tv_preload_title;
            EnhancedTextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }
            // rootView fills the first two arguments; the cast throws ClassCastException for a
            // root that is not a ConstraintLayout.
            return new ProgressOverlayBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, firstGuideline, secondGuideline, thirdGuideline, fourthGuideline, progressBar, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
