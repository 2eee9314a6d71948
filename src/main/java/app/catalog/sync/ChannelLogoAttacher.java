/*
 * Copies channel logo pictures from channels onto the content items that belong to them, changing
 * the items' picture maps in place. Regular channels are matched to live or downloaded programs by
 * EPG id, and virtual channels to streamed or downloaded VOD assets by provider string. A channel
 * whose plain and coloured logo lists are both null or empty is skipped without looking at any
 * item. When several channels match one item, the last matching channel in list order decides each
 * logo type.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.ImageType;
import app.catalog.Picture;
import app.catalog.Program;
import app.catalog.VodAsset;

import java.util.List;

public class ChannelLogoAttacher extends BaseSyncRepository {
    /**
     * Either channel list may be null, which skips only that pass; a null or empty item list makes
     * the whole method do nothing.
     */
    public final void attachChannelLogos(List<? extends ContentItem> contentItems,
                                         List<Channel> channels, List<Channel> virtualChannels) {

        if (contentItems != null && !contentItems.isEmpty()
                && channels != null) {
            for (Channel channel : channels) {
                List<Picture> channelLogoImageList =
                        channel.pictures.get(ImageType.CHANNEL_LOGO);

                List<Picture> channelLogoColoredImageList =
                        channel.pictures.get(ImageType.CHANNEL_LOGO_COLORED);

                if ((channelLogoImageList != null
                        && !channelLogoImageList.isEmpty())
                        || (channelLogoColoredImageList != null
                        && !channelLogoColoredImageList.isEmpty())) {

                    for (ContentItem item : contentItems) {
                        // -1 is kept for items that are neither Program nor DownloadedProgram, so
                        // they match only a channel whose epgId is also -1.
                        int channelId = -1;
                        if (item instanceof Program) {
                            channelId = ((Program) item).channelEpgId;
                        } else if (item instanceof DownloadedProgram) {
                            channelId = ((DownloadedProgram) item).channelEpgId;
                        }

                        if (channel.epgId == channelId) {
                            // Each logo type is copied only when non-empty, so a channel with just
                            // one type leaves the item's existing entry for the other type
                            // untouched; the item receives the channel's own list instance, not a
                            // copy.
                            if (channelLogoImageList != null
                                    && !channelLogoImageList.isEmpty()) {
                                item.pictures.put(ImageType.CHANNEL_LOGO,
                                        channelLogoImageList);
                            }
                            if (channelLogoColoredImageList != null
                                    && !channelLogoColoredImageList.isEmpty()) {
                                item.pictures.put(ImageType.CHANNEL_LOGO_COLORED,
                                        channelLogoColoredImageList);
                            }
                        }
                    }
                }
            }
        }

        if (contentItems != null && !contentItems.isEmpty()
                && virtualChannels != null) {
            for (Channel channel : virtualChannels) {

                List<Picture> channelLogoImageList =
                        channel.pictures.get(ImageType.CHANNEL_LOGO);

                List<Picture> channelLogoColoredImageList =
                        channel.pictures.get(ImageType.CHANNEL_LOGO_COLORED);

                if ((channelLogoImageList != null
                        && !channelLogoImageList.isEmpty())
                        || (channelLogoColoredImageList != null
                        && !channelLogoColoredImageList.isEmpty())) {
                    for (ContentItem item : contentItems) {
                        // Items other than VodAsset or DownloadVod keep a null provider and are
                        // skipped by the emptiness check below.
                        String providerId = null;

                        if (item instanceof VodAsset) {
                            providerId = ((VodAsset) item).provider;
                        } else if (item instanceof DownloadVod) {
                            providerId = ((DownloadVod) item).provider;
                        }

                        // The emptiness check runs first so equals is never asked about a null or
                        // empty provider; channel.provider must be non-null here or this line
                        // throws.
                        if (!TextUtils.isEmpty(providerId)
                                && channel.provider.equals(providerId)) {

                            if (channelLogoImageList != null
                                    && !channelLogoImageList.isEmpty()) {

                                item.pictures.put(ImageType.CHANNEL_LOGO,
                                        channelLogoImageList);
                            }
                            if (channelLogoColoredImageList != null
                                    && !channelLogoColoredImageList
                                        .isEmpty()) {
                                item.pictures.put(
                                        ImageType.CHANNEL_LOGO_COLORED,
                                        channelLogoColoredImageList);
                            }
                        }
                    }
                }
            }
        }
    }
}
