/*
 * Holds the state a cast or companion device reports back: success flag, device, playback status,
 * current asset or channel, related content, volume and error info. Both constructors store
 * success and device. On failure they call markDeviceError, which sets status to ERROR and picks
 * error info by device kind. updateState then fills the playback fields in one call. Constructors
 * always run first, so a later updateState replaces the ERROR status but keeps errorCode.
 */
package app.remote.response.cast;

import com.calmetra.remotesdk.chromecast.entity.enums.ErrorCode;
import com.calmetra.remotesdk.chromecast.model.Chromecast;
import com.calmetra.remotesdk.chromecast.model.enums.ChromecastStatusType;
import com.calmetra.remotesdk.model.CompanionDevice;
import com.calmetra.remotesdk.model.VolumeInfo;
import com.calmetra.remotesdk.swoosh.model.Box;

import app.access.control.ApiConstants;
import app.catalog.BaseModel;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.Placeholder;
import app.remote.listeners.CompanionManager;

import java.util.List;

public class CastBaseResponse extends BaseModel {

    public boolean success = false;
    public CompanionDevice device;
    /**
     * Starts as UNKNOWN and stays so on success until updateState sets it; a constructor given
     * success false makes it ERROR.
     */
    public ChromecastStatusType status = ChromecastStatusType.UNKNOWN;
    public ContentItem asset;
    public CompanionManager.CastState castState;
    public Channel channel;
    public String applicationName;
    public boolean isLiveStream = false;
    public int streamPosition = 0;
    public Placeholder accessibilityBundle;
    public List<? extends ContentItem> relatedAssets;
    public List<Channel> relatedChannels;
    public VolumeInfo volumeInfo;
    public List<ContentItem> assetFilesStatus;
    public ErrorHolder errorCode;
    /**
     * Defaults to NORMAL_CONTENT; updateState changes it only for a non-null argument.
     */
    public CompanionManager.ContentType typeOfContent = CompanionManager.ContentType.NORMAL_CONTENT;

    public CastBaseResponse(boolean success, CompanionDevice device) {
        this.success = success;
        this.device = device;
        if (!success) {
            // No reason is available here, so the error info is resolved with a null reason.
            markDeviceError(device, null);
        }
    }

    public CastBaseResponse(boolean success, ErrorCode error, CompanionDevice device) {
        this.success = success;
        this.device = device;
        if (!success) {
            markDeviceError(device, error);
        }
    }

    /**
     * Stores every argument by reference, lists included, so later changes to those lists show
     * here. streamPosition is unboxed into an int, so it must not be null. Example: passing
     * typeOfContent null keeps the current value, NORMAL_CONTENT by default.
     */
    public void updateState(ChromecastStatusType status,
                            ContentItem asset,
                            Channel channel,
                            String applicationName,
                            Integer streamPosition,
                            boolean isLiveStream,
                            Placeholder accessibilityBundle,
                            List<? extends ContentItem> relatedAssets,
                            List<Channel> relatedChannels,
                            List<ContentItem> assetFilesStatus,
                            CompanionManager.CastState state,
                            VolumeInfo volumeInfo,
                            CompanionManager.ContentType typeOfContent) {
        this.status = status;
        this.asset = asset;
        this.channel = channel;
        this.applicationName = applicationName;
        this.streamPosition = streamPosition;
        this.isLiveStream = isLiveStream;
        this.accessibilityBundle = accessibilityBundle;
        this.relatedAssets = relatedAssets;
        this.relatedChannels = relatedChannels;
        this.assetFilesStatus = assetFilesStatus;
        this.castState = state;
        this.volumeInfo = volumeInfo;

        if (typeOfContent != null) {
            this.typeOfContent = typeOfContent;
        }
    }

    /**
     * Status becomes ERROR for any device, null included. errorCode is resolved only for a Box
     * (SWOOSH_CONTENT) or a Chromecast (CAST_CONTENT); a null device or any other CompanionDevice
     * leaves errorCode as it was.
     */
    public void markDeviceError(final CompanionDevice device, final Object reason) {
        status = ChromecastStatusType.ERROR;

        if (device == null) {
            return;
        }

        if (device instanceof Box) {
            errorCode = ApiConstants.resolveMessageForType(
                    ApiConstants.ApiRequestType.SWOOSH_CONTENT,
                    reason
            );
        } else if (device instanceof Chromecast) {
            errorCode = ApiConstants.resolveMessageForType(
                    ApiConstants.ApiRequestType.CAST_CONTENT,
                    reason
            );
        }
    }

}
