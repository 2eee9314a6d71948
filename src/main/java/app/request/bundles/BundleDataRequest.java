package app.request.bundles;

import app.access.control.EventDispatcher;
import app.catalog.Folder;
import app.catalog.KalturaChannel;
import app.catalog.PurchaseOffer;
import app.content.merge.BaseApiRequest;
import app.remote.response.collections.ItemListResponse;
import app.remote.response.lists.PlaylistResponse;
import app.request.channel.KalturaChannelInfoRequest;
import app.settings.SessionUtils;
import collection.BundleCollection;
import collection.CollectionListResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Retrieves the bundle data for the collections of the given folders and,
 * if requested, fills in the rail names of the channels of each bundle.
 * The bundle data is delivered together with the folders.
 */
public class BundleDataRequest extends BundleRequestBase {

    private List<? extends Folder> folders;
    private List<PurchaseOffer> bundleData = new ArrayList<>();

    /**
     * Tag of the pending channel info request. Only a PlaylistResponse with this tag as its
     * message is handled.
     */
    private String mRequestTag;

    private boolean retrieveRailName;

    /**
     * Create a new request used to load bundle data.
     * @param tag The tag used to identify the request.
     * @param folders The folders used to load bundle data.
     * @param retrieveRailName Flag indicating if the rail names for each bundle should be retrieved
     */
    public BundleDataRequest(String tag, List<? extends Folder> folders, boolean retrieveRailName) {
        super(tag, "GetBundleDataRequest");
        this.folders = folders;
        this.retrieveRailName = retrieveRailName;
    }

    // Converts the retrieved collections to bundle data, requesting the channel details first when rail names are needed
    public static void handleResponse(BundleDataRequest request, CollectionListResponse result) {
        // Channel ids from all bundles. The same id can appear more than once when bundles share
        // channels.
        ArrayList<Integer> ids = new ArrayList<>();
        if (result != null && result.objects != null) {
            for (BundleCollection folder : result.objects) {
                if (folder != null) {
                    PurchaseOffer data = request.toBundleData(folder);
                    if (data.getKalturaChannels() != null) {
                        for (KalturaChannel c : data.getKalturaChannels()) {
                            ids.add(c.getId());
                        }
                    }
                    request.bundleData.add(data);
                }
            }
            // Rail names are fetched only when requested and when at least one channel exists. In
            // that case the result is delivered later by the PlaylistResponse handler.
            if (request.retrieveRailName && !ids.isEmpty()) {
                KalturaChannelInfoRequest channelRequest = new KalturaChannelInfoRequest(SessionUtils.getCurrentSession(), ids);
                // The tag is stored before enqueueing, so the response can be matched as soon as
                // it arrives.
                request.mRequestTag = channelRequest.mTag;
                EventDispatcher.enqueueRequest(channelRequest);
                return;
            }
        }
        // A null result is also delivered as a success, with whatever bundle data exists.
        request.deliverResult();
    }

    public static List getBundleData(BundleDataRequest request) {
        return request.bundleData;
    }

    public static List getFolders(BundleDataRequest request) {
        return request.folders;
    }

    /**
     * Unregisters first, so no further PlaylistResponse can trigger a second delivery.
     */
    public final void deliverResult() {
        EventDispatcher.unregister(this);
        logSuccess(new ItemListResponse(bundleData, folders));
    }

    @Override
    public void execute() {
        super.execute();
        // Registration has to happen before any request runs, or the channel response could be
        // missed.
        EventDispatcher.registerOnce(this);
        if (folders != null && !folders.isEmpty()) {
            List ids = new ArrayList<>();
            for (Folder folder : folders) {
                ids.add(folder.collectionId);
            }
            BaseApiRequest.RetryingRequest sessionRequest = new BaseApiRequest.RetryingRequest(true, new FolderCollectionCallback(this, ids));
            sessionRequest.run();
        } else {
            // No folders to query
            deliverResult();
        }
    }

    @Override
    public void onFinish() {
        // Unregisters so that a late channel response cannot deliver a success after this failure.
        EventDispatcher.unregister(this);
        ItemListResponse response = new ItemListResponse(bundleData, folders);
        logError(response, mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PlaylistResponse event) {
        if (event.message.equals(mRequestTag)) {
            List<KalturaChannel> channelList = event.playlistItems;
            if (bundleData != null && channelList != null && !channelList.isEmpty()) {
                for (PurchaseOffer data : bundleData) {
                    if (data.getKalturaChannels() != null) {
                        // Every channel with a matching id receives the details. Channels missing
                        // from the response keep only their id.
                        for (KalturaChannel channel : data.getKalturaChannels()) {
                            for (KalturaChannel kalturaChannel : channelList) {
                                if (channel.getId() == kalturaChannel.getId()) {
                                    channel.setName(kalturaChannel.getName());
                                    channel.setDescription(kalturaChannel.getDescription());
                                    channel.setActive(kalturaChannel.isActive());
                                    channel.setOrder(kalturaChannel.getOrder());
                                    channel.setUrl(kalturaChannel.getUrl());
                                }
                            }
                        }
                    }
                }
            }
            // The result is delivered even when the channel list is empty, in which case the names
            // stay unset.
            deliverResult();
        }
    }

}
