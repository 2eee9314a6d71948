/*
 * Creates playback-related requests, each with a freshly generated id, and queues each one on the
 * event dispatcher as soon as it is built. createSession builds an image download retrieval
 * request and returns the request object, while createRequest builds a player status update and
 * returns only its tag.
 */
package app.task.impl;

import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.Channel;
import app.catalog.PlayerEventType;
import app.catalog.ProductType;
import app.download.images.request.RetrieveDownloadImagesRequest;
import app.playback.playbackinfo.UpdatePlayerStatusRequest;
import app.settings.SessionUtils;
import app.task.core.BaseTask;
import app.task.core.Cancellable;

import java.util.List;

public class SessionTaskBuilder extends BaseTask implements Cancellable
{
    /**
     * Created lazily by the synchronized getInstance and then shared.
     */
    private static SessionTaskBuilder instance;

    /**
     * The shared instance, created on first use.
     */
    public static synchronized SessionTaskBuilder getInstance() {
        if (instance == null) {
            instance = new SessionTaskBuilder();
        }
        return instance;
    }


    public RetrieveDownloadImagesRequest createSession(RetrieveDownloadImagesRequest.RequestType2 requestType, ContentItem contentItem, String str, long j, boolean z, String str2, boolean z2, boolean z3) {
        // The arguments pass through in the order received, and the request is queued before it is
        // returned, so callers always receive a request that is already queued.
        RetrieveDownloadImagesRequest retrieveDownloadImagesRequest = new RetrieveDownloadImagesRequest(SessionUtils.generateId(), requestType, contentItem, str, j, z, str2, z2, z3);
        EventDispatcher.enqueueRequest(retrieveDownloadImagesRequest);
        return retrieveDownloadImagesRequest;
    }

    public String createRequest(PlayerEventType playerEventType, ProductType productType, List<String> list, ContentItemType contentType2, ContentItem contentItem, Channel channel, int i, int i2, boolean z) {

        // The player event, product and content details are forwarded unchanged into the request
        // constructor.
        UpdatePlayerStatusRequest request = new UpdatePlayerStatusRequest(SessionUtils.generateId(), playerEventType, productType, list, contentType2,
                contentItem, channel, i, i2, z);
        EventDispatcher.enqueueRequest(request);
        return request.mTag;
    }
}
