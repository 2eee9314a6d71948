/*
 * Binds a channel logo image and three text views from view_channel_program_info. Here inflate
 * adds the layout's content directly into a required parent and then binds against that parent.
 * The parent therefore becomes the binding's root, and lookups search the parent's whole subtree,
 * not just the inflated views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class ChannelProgramInfoBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ChannelImageView channelImage;
    /**
     * Filled from tv_channel_number; subtitleText comes from tv_program_extra_info and detailText
     * from tv_program_title.
     */
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;
    @NonNull
    public final EnhancedTextView detailText;

    public ChannelProgramInfoBinding(
            @NonNull View rootView,
            @NonNull ChannelImageView channelImage,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText,
            @NonNull EnhancedTextView detailText
    ) {
        this.rootView = rootView;
        this.channelImage = channelImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parent-less overload, because the inflated views are placed into parent rather
     * than returned under a root of their own.
     */
    @NonNull
    public static ChannelProgramInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check gives the failure the message parent, since the annotation alone does not
        // stop a null argument at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent. Its return value is ignored
        // and parent itself is passed to bind.
        inflater.inflate(R.layout.view_channel_program_info, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ChannelProgramInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so on break it names the first missing view; for example,
        // tv_program_title is reported only when the three earlier views were found.
        missingId: {
            id = R.id.civ_channel_logo;
            ChannelImageView channelImage = rootView.findViewById(id);
            if (channelImage == null) {
                break missingId;
            }
            id = R.id.tv_channel_number;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_program_extra_info;
            EnhancedTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_program_title;
            EnhancedTextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            // rootView is stored uncast, so any View type can serve as the root here.
            return new ChannelProgramInfoBinding(rootView, channelImage, titleText, subtitleText, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
