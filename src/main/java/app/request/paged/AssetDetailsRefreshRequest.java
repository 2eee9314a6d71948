/*
 * Refreshes the descriptive fields of a caller-supplied list of content items in place, using two
 * lookups: programme items go to a by-id guide request and all other items to a VOD details
 * request. execute records each sub-request tag in operations before enqueuing the request. The
 * background event handlers remove a tag when its response arrives and pass the returned items to
 * mergeAssetDetails. The response that empties operations stamps the menu language on every item,
 * publishes the whole list and unregisters from the event bus.
 */
package app.request.paged;

import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.DownloadedProgram;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.Program;
import app.catalog.SearchSortOrder;
import app.catalog.request.VodAssetDetailsRequest;
import app.channels.EpgProgramsByIdRequest;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.remote.response.guide.SwooshItemsResponse;
import e.h.d.l.f.u.search.AssetsResponse;
import e.h.d.l.f.u.vod.VodItemsDefault;
import app.settings.AppSettings;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * Request to refresh asset details information.
 */
public class AssetDetailsRefreshRequest extends AssetMerger {

	private List<ContentItem> assets;
	
	/**
	 * Tags of sub-requests still waiting for a response; an empty list means every lookup has been
	 * merged and the result can be published.
	 */
	private List<String> operations = Collections.synchronizedList(new ArrayList<String>());	

	/**
	 * Menu language read in execute and copied onto every item when the result is published.
	 */
	private String lang;
	
	private SearchSortOrder sortOrder;
	
	public AssetDetailsRefreshRequest (String tag, List<ContentItem> assets) {
		super (tag, null);
		this.assets = assets;
	}
	
	/**
	 * Incoming items are matched to the held assets by id, so one incoming item can update several
	 * held assets that share its id. A null list skips the copying but still runs the completion
	 * check below.
	 */
	public final void mergeAssetDetails (List<? extends ContentItem> items) {
		if (items != null) {
			//First update the asset details	  
			for (ContentItem item : items) {
				for (ContentItem asset : assets) {
					if (item.id == asset.id) {
						asset.description = item.description;
						asset.pictures = item.pictures;
						asset.title = item.title;
						asset.seriesName = item.seriesName;
						
						// Episode name is copied for all four combinations of Program and
						// DownloadedProgram, because each type has to be cast separately to reach
						// its episodeName.
						if (asset instanceof Program) {
							if (item instanceof Program) {
								((Program)asset).episodeName = ((Program)item).episodeName;
							}
							if (item instanceof DownloadedProgram) {
								((Program)asset).episodeName = ((DownloadedProgram)item).episodeName;
							}
						}
						if (asset instanceof DownloadedProgram) {
							if (item instanceof Program) {
								((DownloadedProgram)asset).episodeName = ((Program)item).episodeName;
							}
							if (item instanceof DownloadedProgram) {
								((DownloadedProgram)asset).episodeName = ((DownloadedProgram)item).episodeName;
							}
						}
					}
				}
			}
		}
		
		// The check runs under the same monitor as the event handlers, so exactly one response
		// sees operations become empty and publishes once.
		synchronized (this) {
			if (operations.isEmpty()) {
				for (ContentItem asset : assets) {
					asset.menuLanguage = lang;					
				}
				AssetsResponse assetsResponse = new AssetsResponse(assets);
				logSuccess(assetsResponse);
				EventDispatcher.unregister (this);
			}
		}
	}
	
	@Override
	public void execute () {
		super.execute ();
				
		// A null or empty list completes at once with an empty response, without registering for
		// events.
		if (assets != null && !assets.isEmpty()) {
			// Registering before any sub-request is enqueued keeps an early response from being
			// missed.
			EventDispatcher.registerOnce (this);
			
			lang = AppSettings.getMenuLanguageSelected ();	
			
			// The sets drop duplicate ids, so three items sharing one id cost a single lookup.
			HashSet vodIds = new HashSet<>();
			HashSet epgIds = new HashSet<>();
			for (ContentItem asset : assets) {
				if (asset instanceof Program || asset instanceof DownloadedProgram) {
					epgIds.add (asset.id);
				}
				else {
					vodIds.add (asset.id);
				}
			}
			
			ApiRequest epgRequest = null;
			if (!epgIds.isEmpty()) {
				epgRequest = new EpgProgramsByIdRequest (
						SessionUtils.generateTag(), new ArrayList(epgIds));
				operations.add (epgRequest.mTag);
			}
			if (!vodIds.isEmpty()) {
				ApiRequest request = new VodAssetDetailsRequest (
						SessionUtils.generateTag(), new PaginationContext (
						PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList (
								ParentalOption.OptionType.values())), new ArrayList(vodIds));
				operations.add (request.mTag);
				// Both tags are recorded before either request is enqueued. Holding the guide
				// request back until the VOD tag is added stops a fast guide response from finding
				// operations empty and publishing before the VOD details arrive. Example: two
				// programmes and one film give two tags; the first response leaves one tag, and
				// the second empties the list and publishes.
				if (epgRequest != null) {
					EventDispatcher.enqueueRequest(epgRequest);
					epgRequest = null;
				}
				EventDispatcher.enqueueRequest(request);
			}
			if (epgRequest != null) {
				EventDispatcher.enqueueRequest(epgRequest);
			}
		}
		else {
			AssetsResponse assetsResponse = new AssetsResponse();
			logSuccess(assetsResponse);
		}
	}
	
	@Override
	public void onFinish () {
		// Failure path: stops listening and reports an empty response with the stored throwable.
		EventDispatcher.unregister (this);
		AssetsResponse assetsResponse = new AssetsResponse ();
		logError(assetsResponse, mThrowable);
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventBackgroundThread (VodItemsDefault response) {
		synchronized (this) {
			// remove returns true only for a tag of this request that is still pending, so
			// responses to other requests and repeated responses are ignored.
			if (operations.remove (response.message)) {
				mergeAssetDetails (response.items);
			}
		}
	}
	
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventBackgroundThread (SwooshItemsResponse response) {
		synchronized (this) {
			if (operations.remove (response.message)) {
				mergeAssetDetails (response.items);
			}
		}
	}	 
	
}
