package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Binding for a titled list. Holding an instance keeps recyclerView and titleText reachable, so
 * drop it when the view hierarchy is destroyed.
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EnhancedTextView titleText;

    public RecyclerListBinding(
            @NonNull View rootView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull EnhancedTextView titleText
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
