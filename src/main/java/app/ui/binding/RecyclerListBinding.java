/*
 * Binds view_channel_tune by inflating it into a required parent and searching that parent, which
 * becomes the root. bind requires iv_background, rv_channel_tuner and tv_channel_tuner_message, in
 * that order. The binding exposes the recycler view and the message text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * From rv_channel_tuner.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * From tv_channel_tuner_message.
     */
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

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit null check with the message parent, because parent receives the inflated views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent; the return value is ignored and parent itself is bound.
        inflater.inflate(R.layout.view_channel_tune, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so on break it names the first missing view.
        missingId: {
            id = R.id.iv_background;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.rv_channel_tuner;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_channel_tuner_message;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // rootView is passed uncast, so any parent type works as the root.
            return new RecyclerListBinding(rootView, imageView, recyclerView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
