package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final MutableTextView titleText;

    @NonNull
    public final MutableTextView subtitleText;

    @NonNull
    public final EnhancedTextView messageText;

    @NonNull
    public final View dividerView;

    /**
     * Several parameters share the ConstraintLayout or MutableTextView type, so swapping two of
     * the same type compiles without error and binds the wrong view. The NonNull marks are
     * annotations only, and no null check runs here.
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
        // Each field is final and set once, so these references stay fixed for the life of the
        // binding.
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
        // The root is rootLayout, the first argument, not contentLayout, though both have the same
        // type.
        return rootLayout;
    }

}
