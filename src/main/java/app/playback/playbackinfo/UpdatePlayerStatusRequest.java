/*
 * Reports a player event for the current content, choosing at execute time between a local save
 * and one of three gateway calls. The constructor derives either an NPVR id or a media id from the
 * content. execute maps the status to a PlaybackAction and then saves downloads locally.
 * Otherwise, when the secondary flag is on, it starts MediaHit for Position and MediaMark for
 * other events, and when the flag is off it starts AssetBookmark. Each gateway task runs inside a
 * RetryingRequest and reads this request's state through the static accessors.
 */
package app.playback.playbackinfo;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.DownloadItem;
import app.catalog.PlayerEventType;
import app.catalog.ProductType;
import app.catalog.Recording;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.PlaybackHelper;
import app.tvapi.model.AssetKey;
import app.tvapi.model.PlaybackAction;
import settings.PlayerStatusResponse;

import java.util.Collections;
import java.util.List;

public class UpdatePlayerStatusRequest extends BaseApiRequest {

    private ContentItemType mediaType;
    private Channel mChannel;
    private ContentItem mAsset;
    private int fileId;
    private int position;
    private int mediaId;
    private PlayerEventType status;
    private ProductType mode;
    private List<String> subscriptionIDs;
    private String npvrId;
    private boolean isAtLivePosition;

    public UpdatePlayerStatusRequest(String name, PlayerEventType status, ProductType mode,
                                     List<String> subscriptionIDs, ContentItemType mediaType,
                                     ContentItem asset, Channel mChannel, int fileId, int position, boolean isAtLivePosition) {
        super(name, "UpdatePlayerStatusRequest");

        this.status = status;
        this.mode = mode;
        this.mediaType = mediaType;
        this.fileId = fileId;
        this.position = position;
        this.mAsset = asset;
        this.mChannel = mChannel;
        this.subscriptionIDs = subscriptionIDs;

        // At most one id is set. A Recording yields npvrId and leaves mediaId 0, linear content
        // with a channel uses the channel id, and other non-linear content uses the asset id.
        // Linear content without a channel, or a null asset, leaves mediaId 0 and npvrId null.
        if(asset instanceof Recording) {
            this.npvrId = ((Recording) asset).recordingID;
        } else if(mediaType == ContentItemType.Linear && mChannel != null) {
            this.mediaId = mChannel.id;
        } else if(asset != null && mediaType != ContentItemType.Linear) {
            this.mediaId = asset.id;
        }
        this.isAtLivePosition = isAtLivePosition;
    }

    /**
     * These static accessors let the tasks in this package read the private fields, which are
     * fixed at construction.
     */
    public static int getFileId(UpdatePlayerStatusRequest request) {
        return request.fileId;
    }

    public static int getPosition(UpdatePlayerStatusRequest request) {
        return request.position;
    }

    public static String getNpvrId(UpdatePlayerStatusRequest request) {
        return request.npvrId;
    }

    public static ContentItem getAsset(UpdatePlayerStatusRequest request) {
        return request.mAsset;
    }

    public static ProductType getMode(UpdatePlayerStatusRequest request) {
        return request.mode;
    }

    public static int getMediaId(UpdatePlayerStatusRequest request) {
        return request.mediaId;
    }

    public static List getSubscriptionIds(UpdatePlayerStatusRequest request) {
        return request.subscriptionIDs;
    }

    public static PlayerEventType getStatus(UpdatePlayerStatusRequest request) {
        return request.status;
    }

    /**
     * Maps a player event to the action sent to the gateway; for example, ordinals 1 and 2 both
     * become stop. Ordinal 3 and any ordinal above 9 return null, which makes execute send and log
     * nothing.
     */
    public final PlaybackAction getPlaybackAction(PlayerEventType playerEvent) {
        // Cases are the event's declaration positions
        switch (playerEvent.ordinal()) {
            case 5:
                return PlaybackAction.play;
            case 1:
            case 2:
                return PlaybackAction.stop;
            case 0:
                return PlaybackAction.first_play;
            case 4:
                return PlaybackAction.pause;
            case 6:
                return PlaybackAction.load;
            case 8:
                return PlaybackAction.bitrate_change;
            case 7:
                return PlaybackAction.swoosh;
            case 9:
                return PlaybackAction.hit;
            default:
                return null;
        }
    }

    @Override
    public void execute() {
        super.execute();

        // A null status or an unmapped event ends the call here with no log entry.
        if(status != null) {
            PlaybackAction playbackAction = getPlaybackAction(status);
            if (playbackAction != null) {
                // Downloads never reach the gateway: success is logged as a media mark, and the
                // position is saved locally with the mode and subscription ids.
                if (mAsset != null && mAsset instanceof DownloadItem) {
                    logSuccess(new PlayerStatusResponse(status, BadgingType.Kind.media_mark));
                    PlaybackHelper.saveWatchPosition(mAsset, position, mode, subscriptionIDs);
                } else if (FeatureToggles.isSecondaryFlagEnabled()) {

                    // Position takes the MediaHit path, which is not given the mapped action.
                    // Every other mapped event goes to MediaMark with its action.
                    if (status == PlayerEventType.Position) {
                        int mediaTypeId = MenuItemMapper.getTypeId(mediaType);
                        // A type id of -1 means the content type has no id, so an error is logged
                        // instead of starting a request.
                        if (mediaTypeId == -1) {
                            logError(new PlayerStatusResponse(status), new InvalidArgsException("Invalid media type"));
                        } else {
                            new RetryingRequest(true, new MediaHitRequestTask(this, mediaTypeId)).run();
                        }
                    } else {
                        PlaybackAction mediaEvent = getPlaybackAction(status);
                        int mediaTypeId = MenuItemMapper.getTypeId(mediaType);
                        if (mediaTypeId == -1) {
                            logError(new PlayerStatusResponse(status), new InvalidArgsException("Invalid media type"));
                        } else {
                            new RetryingRequest(true, new MediaMarkRequestTask(this, mediaEvent, mediaTypeId, status)).run();
                        }
                    }
                } else {
                    String contentId = "";
                    String assetType = "";
                    String secondaryId = "";

                    // At the live position the bookmark targets the channel: type MEDIA, the
                    // channel id as content id and the asset id as secondary id. Each id is an
                    // empty string when its object is null.
                    if (isAtLivePosition) {
                        assetType = "MEDIA";
                        contentId = mChannel != null ? String.valueOf(mChannel.id) : "";
                        secondaryId = mAsset != null ? String.valueOf(mAsset.id) : "";
                    } else {
                        // Otherwise the asset's own key is used. When no key is built, type and
                        // content id stay empty and the bookmark is still sent.
                        List<AssetKey> assets = ContentUtils.buildAssetKeys(Collections.singletonList(mAsset));
                        if (!assets.isEmpty()) {
                            assetType = assets.get(0).getAssetType();
                            contentId = String.valueOf(assets.get(0).getAssetId());
                        }
                    }

                    PlaybackAction mediaEvent = getPlaybackAction(status);
                    new RetryingRequest(true, new AssetBookmarkRequestTask(this, mediaEvent, assetType, contentId, secondaryId, status)).run();
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // Logs the stored status together with whatever throwable the base request recorded.
        logError(new PlayerStatusResponse(status), mThrowable);
    }
}
