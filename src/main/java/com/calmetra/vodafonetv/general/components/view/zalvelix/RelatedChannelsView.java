/*
 * Shows the logo of the channel that a programme belongs to, as a single image in a horizontal
 * row. setRelatedChannels clears the row, accepts only ProgramUI assets and scans the programme's
 * wrapped channel list for the first entry whose EPG ID equals the programme's channel EPG ID. It
 * looks up that channel's logo URL and hands it to ImageLoader, using the same size as the image
 * view.
 */
package com.calmetra.vodafonetv.general.components.view.zalvelix;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import app.catalog.ImageType;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

import java.util.List;

public class RelatedChannelsView extends LinearLayout {

    /**
     * Constructor
     */
    public RelatedChannelsView(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     */
    public RelatedChannelsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     */
    public RelatedChannelsView(Context context, @Nullable AttributeSet attrs,
                               @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the logo of the channel that matches the programme's channel
     *
     * @param asset - Asset
     */
    public void setRelatedChannels(ContentAssetUI asset) {
        removeAllViews();

        // Any other asset type, including null, leaves the row empty.
        if (!(asset instanceof ProgramUI)) {
            return;
        }

        ProgramUI program = (ProgramUI) asset;

        List<Channel> channelList = Channel.wrapAll(program.channels);

        if (!AppUtils2.isNullOrEmpty(channelList)) {
            for (Channel channel : channelList) {

                // Channels with a different EPG ID are skipped, and only the first match is used
                // because the loop breaks after it.
                if (channel.getEpgId() != program.getChannelEpgId()) {
                    continue;
                }

                int width = (int) getResources().getDimension(R.dimen.programme_info_channel_logo_width);
                int height = (int) getResources().getDimension(R.dimen.programme_info_channel_logo_height);

                ImageView logo = new ImageView(getContext());
                logo.setLayoutParams(new LayoutParams(width, height));
                logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                String url = RailViewUtils.findPictureUrl(RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionL), channel.getChannel(), ImageType.CHANNEL_LOGO);
                // An empty or missing URL means no image view is added, but the loop still stops,
                // so the row stays empty.
                final Uri uri = !TextUtils.isEmpty(url) ? Uri.parse(url) : null;
                if (uri != null) {
                    // The request uses the same width, height and centre-inside scaling as the
                    // view, so the loaded image fits the logo box.
                    ImageLoader.UriRequest request = new ImageLoader.UriRequest(
                            uri,
                            width,
                            height,
                            ImageLoader.ScaleMode.CENTER_INSIDE);

                    ImageLoader.load(logo, request, ImageLoader.LoadType.DEFAULT);
                    addView(logo);
                }
                break;
            }
        }
    }
}
