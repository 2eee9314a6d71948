package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Binding for a list with three text views. subtitleText is a MutableTextView while titleText and
 * detailText are EnhancedTextViews, so only a swap of title and detail compiles unnoticed.
 */
public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final MutableTextView subtitleText;
    @NonNull
    public final EnhancedTextView detailText;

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
}
