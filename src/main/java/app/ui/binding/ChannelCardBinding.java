/*
 * Binds a channel image and a name text inside the R.layout.view_content_settings_locked_channel
 * layout, whose root must be a ConstraintLayout. inflate creates the tree and calls bind, which
 * needs both R.id.civ_channel and R.id.tv_channel_name and throws on the first that is absent. The
 * constructor stores each child view under two field names, and contentLayout is the root itself,
 * so several fields share one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class ChannelCardBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ChannelImageView channelImage;
    /**
     * bind passes the root cast to ConstraintLayout here, so this field and rootLayout refer to
     * the same object.
     */
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final EnhancedTextView titleText;

    /**
     * Assigned from the channelImage argument, so it and channelImage always point to the same
     * view, and changes made through either field reach that one view.
     */
    @NonNull
    public final ChannelImageView civChannel;

    /**
     * Assigned from titleText, so both fields hold the view found under R.id.tv_channel_name.
     */
    @NonNull
    public final EnhancedTextView tvChannelName;

    public ChannelCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ChannelImageView channelImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EnhancedTextView titleText) {
        this.rootLayout = rootLayout;
        this.channelImage = channelImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.civChannel = channelImage;
        this.tvChannelName = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChannelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only sets layout parameters; attaching is a
        // separate, optional step.
        View root = inflater.inflate(R.layout.view_content_settings_locked_channel, parent, false);
        // Passing true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ChannelCardBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved, so the failure path can name it. If civ_channel is found
        // but tv_channel_name is not, id ends as R.id.tv_channel_name.
        int id;
        missingId: {
            id = R.id.civ_channel;
            ChannelImageView channelImage = rootView.findViewById(id);
            if (channelImage == null) {
                break missingId;
            }
            id = R.id.tv_channel_name;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // The same root is cast twice; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ChannelCardBinding((ConstraintLayout) rootView, channelImage, (ConstraintLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
