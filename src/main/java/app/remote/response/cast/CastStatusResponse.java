/*
 * Cast state response that adds a query id and a gesture flag to the base cast state and never
 * leaves castState null. The short constructor keeps only success and device and defaults
 * castState to STOPPED. The long one runs the base constructor, then updateState with a STOPPED
 * fallback for a null state, then sets gesture and queryId.
 */
package app.remote.response.cast;

import com.calmetra.remotesdk.chromecast.entity.enums.ErrorCode;
import com.calmetra.remotesdk.chromecast.model.enums.ChromecastStatusType;
import com.calmetra.remotesdk.model.CompanionDevice;
import com.calmetra.remotesdk.model.VolumeInfo;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.Placeholder;
import app.remote.listeners.CompanionManager;

import java.util.List;

public class CastStatusResponse extends CastBaseResponse {

    public String queryId;
    public boolean gesture = false;

    public CastStatusResponse(boolean success, CompanionDevice device, boolean gesture, String queryId) {
        super(success, device);
        this.gesture = gesture;
        this.queryId = queryId;

        // The base constructors never set castState, so it is null here and becomes STOPPED.
        if (castState == null) {
            castState = CompanionManager.CastState.STOPPED;
        }
    }

    public CastStatusResponse(boolean success,
                              ErrorCode error,
                              CompanionDevice device,
                              ChromecastStatusType status,
                              ContentItem asset,
                              Channel channel,
                              String applicationName,
                              Integer streamPosition,
                              boolean gesture,
                              boolean isLiveStream,
                              Placeholder accessibilityBundle,
                              List<? extends ContentItem> relatedAssets,
                              List<Channel> relatedChannels,
                              List<ContentItem> assetFilesStatus,
                              CompanionManager.CastState state,
                              VolumeInfo volumeInfo,
                              String queryId,
                              CompanionManager.ContentType typeOfContent) {
        // On failure this marks status ERROR and resolves errorCode from error. updateState below
        // then replaces status with the status argument, while errorCode stays.
        super(success, error, device);

        // streamPosition must not be null, since updateState unboxes it.
        updateState(status, asset, channel, applicationName, streamPosition, isLiveStream, accessibilityBundle,
                relatedAssets, relatedChannels, assetFilesStatus, state == null ? CompanionManager.CastState.STOPPED : state, volumeInfo, typeOfContent);
        this.gesture = gesture;
        this.queryId = queryId;
    }

}
