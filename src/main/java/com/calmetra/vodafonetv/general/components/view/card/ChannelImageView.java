/*
 * Binds a channel to a logo image and a hidden name label inside an inflated layout, requesting
 * every image at the size declared in XML. setChannel stores both the plain and the colored logo
 * URLs and warms the cache with the colored one. setHovered then swaps between the two by
 * reloading the image, unless the view is highlighted, in which case the image is left as it is.
 */
package com.calmetra.vodafonetv.general.components.view.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.catalog.ImageType;
import app.catalog.list.Channel;
import app.core.AppStyleables;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.settings.ImageCacheManager;
import app.ui.binding.ImageLabelBinding;
import app.ui.focus.images.ChannelImageErrorHandler;
import app.ui.focus.images.ChannelImageErrorListener;

/**
 * RelativeLayout that shows a channel logo, with the channel name as text fallback,
 * and switches to the colored logo while hovered unless it is highlighted.
 */
public class ChannelImageView extends RelativeLayout {

    public ImageLabelBinding binding;
    /**
     * Set by setChannel and read by setHovered. Both are null until a channel is bound, and
     * coloredLogoUrl is also null when no colored picture matches.
     */
    public String logoUrl;
    public String coloredLogoUrl;
    /**
     * Pixel size taken from layout_width and layout_height, or -1 when the attribute is missing.
     * It is the target size of every image request.
     */
    public int width;
    public int height;
    /**
     * When true, the label stays hovered and setHovered never reloads the image.
     */
    public boolean highlighted;
    /**
     * A value of -1 means the label keeps the text size from its layout.
     */
    public int fallbackTextSize;

    public ChannelImageView(Context context) {
        this(context, null);
    }

    public ChannelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // get the real dimensions from XML for the background loading
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
            android.R.attr.layout_width,
            android.R.attr.layout_height
        });
        width = a.getDimensionPixelSize(0, -1);
        height = a.getDimensionPixelSize(1, -1);
        a.recycle();

        a = context.obtainStyledAttributes(attrs, AppStyleables.ChannelImageView);
        fallbackTextSize = a.getDimensionPixelSize(1, -1);
        highlighted = a.getBoolean(0, false);
        a.recycle();

        // Both children are required, and if either is absent construction fails with its resource
        // name.
        LayoutInflater.from(getContext()).inflate(R.layout.view_channel_image, this);
        ImageView imageView = findViewById(R.id.iv_main);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.iv_main)));
        }
        MutableTextView labelView = findViewById(R.id.tv_channel_fallback);
        if (labelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.tv_channel_fallback)));
        }
        binding = new ImageLabelBinding(this, imageView, labelView);

        // Previews stop after binding, before the hover state and the fallback text size are
        // applied.
        if (isInEditMode()) {
            return;
        }

        if (highlighted) {
            binding.labelText.setHovered(true);
        }
        if (fallbackTextSize != -1) {
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fallbackTextSize);
        }
    }

    /**
     * The view tag holds the channel id. Binding the same id again returns early without
     * reloading. A null channel hides both views, clears the image and clears the tag.
     */
    public void setChannel(@Nullable Channel channel, @Nullable Point[] normalDimens, @Nullable Point[] hlDimens) {
        if (channel != null) {
            Object o = getTag();
            if (o instanceof Integer) {
                if (channel.getId() == (Integer) o) {
                    return;
                }
            }
            // The new id is stored before loading, so a repeat call for the same channel returns
            // at the check above.
            setTag(channel.getId());
            // Clears any pending or shown image of the previous channel before the new request.
            ImageLoader.clear(binding.imageView);
            binding.labelText.setText(channel.getName());
            binding.labelText.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);

            var channelApp = channel.getChannel();
            // The colored and plain URLs are each resolved with their own dimension set, hlDimens
            // and normalDimens.
            var hl = RailViewUtils.findPictureUrl(hlDimens, channelApp, ImageType.CHANNEL_LOGO_COLORED);
            coloredLogoUrl = hl;
            var logo = RailViewUtils.findPictureUrl(normalDimens, channelApp, ImageType.CHANNEL_LOGO);
            logoUrl = logo;

            if (hl != null) {
                // preload the colored logo so it is ready when hovered
                final Uri uri = RailViewUtils.parseUriSafe(hl);
                final int w = width;
                final int h = height;
                final ImageLoader.ScaleMode s = ImageLoader.ScaleMode.CENTER_INSIDE;
                // Picasso's fetch downloads into its cache without a target. It uses the same
                // width, height and CENTER_INSIDE mode as the later hover load.
                final var req = ImageCacheManager.getInstance().createPicasso().load(uri);
                ImageLoader.applyResize(req, s, w, h);
                req.fetch();
            }
            final ImageLoader.UriRequest req = new ImageLoader.UriRequest(
                RailViewUtils.parseUriSafe(logo),
                width,
                height,
                ImageLoader.ScaleMode.CENTER_INSIDE
            );

            // Loads the plain logo, and failures are reported to ChannelImageErrorHandler.
            ImageLoader.load(
                binding.imageView,
                req,
                null,
                ImageLoader.LoadType.DEFAULT,
                null,
                null,
                new ChannelImageErrorHandler(this),
                false
            );

        } else {
            // INVISIBLE keeps the space both views occupy, so the surrounding layout does not
            // shift while no channel is bound.
            RailViewUtils.setVisibilityOnUi(View.INVISIBLE, binding.labelText, binding.imageView);
            binding.labelText.setText("");
            ImageLoader.clear(binding.imageView);
            // Clearing the tag makes sure the next bound channel loads even if it has the previous
            // id.
            setTag(null);
        }
    }

    @Override
    public void setHovered(boolean hovered) {
        super.setHovered(hovered);
        // The label tracks hover, except in a highlighted view, where it stays hovered.
        binding.labelText.setHovered(highlighted || hovered);
        if (!highlighted) {
            ImageLoader.clear(binding.imageView);
            binding.labelText.setVisibility(View.GONE);
            // Hovered selects the colored logo, otherwise the plain one. Each hover change clears
            // the current image and starts a fresh load with the label hidden.
            final String src = hovered ? coloredLogoUrl : logoUrl;
            final ImageLoader.UriRequest req = new ImageLoader.UriRequest(
                RailViewUtils.parseUriSafe(src),
                width,
                height,
                ImageLoader.ScaleMode.CENTER_INSIDE
            );
            ImageLoader.load(
                binding.imageView,
                req,
                null,
                ImageLoader.LoadType.DEFAULT,
                null,
                null,
                new ChannelImageErrorListener(this),
                false
            );
        }
    }

}
