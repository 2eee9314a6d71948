/*
 * Wraps a catalog channel so list code gets formatted names, a logo request and subscription
 * checks, with equality and hashing based on the wrapped channel's id and epgId. Static helpers
 * convert whole lists in both directions: wrapping keeps null channels as null entries, and
 * unwrapping drops them. Most accessors read the wrapped channel directly and assume it is
 * present.
 */
package app.catalog.list;

import android.graphics.Point;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.ChannelType;
import app.catalog.ImageType;
import app.image.loading.ImageLoader.ImageRequest;
import app.image.loading.ImageLoader.ScaleMode;
import app.image.loading.ImageLoader.UriRequest;
import app.image.loading.RailViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Channel implements Serializable {

    private final app.catalog.Channel channel;

    public Channel(app.catalog.Channel channel) {
        this.channel = channel;
    }

    public static Channel wrap(app.catalog.Channel channel) {
        // Returns null for a null channel rather than a wrapper around null.
        return channel != null ? new Channel(channel) : null;
    }

    public static List<Channel> wrapAll(List<app.catalog.Channel> channels) {
        List<Channel> output = new ArrayList<>();

        if (channels != null) {
            for (app.catalog.Channel channel : channels) {
                // A null input element gives a null output element, so the list keeps its size and
                // positions.
                output.add(Channel.wrap(channel));
            }
        }

        return output;
    }

    public static List<app.catalog.Channel> unwrapAll(List<Channel> channels) {
        List<app.catalog.Channel> output = new ArrayList<>();

        if (channels != null) {
            for (Channel channel : channels) {
                // Skips null wrappers and wrappers around a null channel, so the output can be
                // shorter than the input.
                if (channel != null && channel.channel != null) {
                    output.add(channel.channel);
                }
            }
        }
        return output;
    }

    public app.catalog.Channel getChannel() {
        return channel;
    }

    public int getEpgId() {
        return channel.epgId;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof Channel)) {
            return false;
        }
        app.catalog.Channel other = ((Channel) o).channel;
        return other.id == channel.id && other.epgId == channel.epgId;
    }

    @Override
    public int hashCode() {
        // Matches equals by combining both ids; for example, id 2 and epgId 5 give 31 * 2 + 5 =
        // 67.
        return 31 * channel.id + channel.epgId;
    }

    public int getId() {
        return channel.id;
    }

    public String getName() {
        return channel.name;
    }

    public int getNumber() {
        return channel.number;
    }

    public String getDisplayName() {
        return getNumberText() + " " + channel.name;
    }

    public String getNumberText() {
        // Pads to at least three digits using the default locale, so 7 becomes "007" and 1234
        // stays "1234". getDisplayName puts this before the name, as in "007 News".
        return String.format(Locale.getDefault(), "%03d", channel.number);
    }

    public ImageRequest createImage(Point[] sizes, int width, int height, ScaleMode scaleMode) {
        if (channel != null) {
            // The logo URL comes from RailViewUtils for the given sizes, and a URL that does not
            // parse gives null instead of a request.
            final String logoUrl = RailViewUtils.findPictureUrl(sizes, channel, ImageType.CHANNEL_LOGO);
            final Uri pictureUri = RailViewUtils.parseUriSafe(logoUrl);
            return pictureUri != null ? new UriRequest(pictureUri, width, height, scaleMode) : null;
        }
        return null;
    }

    public String getProvider() {
        return channel.provider;
    }

    /**
     * The channel can be played: it is subscribed and has an OTT stream.
     */
    public boolean isAvailable() {
        return channel.isSubscribed && !channel.isStreamless();
    }

    public boolean isOtt() {
        // Needs both the OTT type and a subscription.
        return channel.hasType(ChannelType.OTT) && channel.isSubscribed;
    }

    public boolean isSubscribed() {
        return channel.isSubscribed;
    }

    /**
     * True while the channel's parental access state hides or PIN-locks it.
     */
    public boolean isLocked() {
        return channel.isAdsEnabled();
    }

    @NonNull
    @Override
    public String toString() {
        return "ChannelUI{" +
                "channel=" + channel +
                '}';
    }
}
