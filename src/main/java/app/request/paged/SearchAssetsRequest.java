/*
 * Gathers every occurrence of one internal id from up to four sources and publishes them together
 * as an AssetOccurrencesResponse. execute splits the requested asset types into a paged search, a
 * recordings request, a downloads request and a local purchase lookup for movies, and counts each
 * source in requestCountdown. Network sub-requests are tracked by tag in requestTags. Each
 * background handler accepts only its own tags, adds the returned items to retrievedAssets and
 * calls onSubRequestDone, which publishes and unregisters once the count reaches zero. The paged
 * search keeps its slot open while further pages are requested.
 */
package app.request.paged;

import app.access.control.EventDispatcher;
import app.badging.request.DownloadToPlayItemsRequest;
import app.catalog.AssetQuery;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.Purchase;
import app.catalog.QueryField;
import app.catalog.RecordingStatus;
import app.catalog.SearchSortOrder;
import app.catalog.Subscription;
import app.catalog.SubscriptionSort;
import app.content.merge.ApiRequest;
import app.data.realm.transactions.PurchaseQueries;
import kaltura.recording.request.SourcesRequest;
import app.recording.request.RecordingsRequest;
import e.h.d.l.f.u.search.AssetOccurrencesResponse;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SearchQueryFactory;
import collection2.ItemsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * Request to obtain asset details information.
 */
@Deprecated
public class SearchAssetsRequest extends AssetRequest {

	private String internalId;
	
	/**
	 * Extra filters merged over the internal id filter when the search criteria are built.
	 */
	private Map<FilterKey, Object> inclusionCriteria;

	private int pageNumber;
	
	private int pageSize;
	
	private List<RecordingStatus> recStatus;
	
	/**
	 * Number of sources not yet finished; onSubRequestDone decrements it.
	 */
	private int requestCountdown;
	
	protected SearchAssetsRequest () {
		super (null, null, null);
	}

	/**
	 * Sends the page at the current pageNumber, always sorted newest first, and records its tag so
	 * that only its response is accepted.
	 */
	public final void requestNextPage () {
		SearchSortOrder sortOrder = SearchSortOrder.NEWEST;
		
		ApiRequest request = new SearchAssetsPageRequest (buildTag (mTag), searchAssetsParams, 
				assetTypes, pageSize, pageNumber, sortOrder);
		
		requestTags.add (request.mTag);
		EventDispatcher.enqueueRequest(request);
	}

	/**
	 * Synchronized because the event handlers run on background threads. The check uses <= 0, so
	 * when execute finds no source and calls this with the count at zero, an empty result is still
	 * published.
	 */
	public final synchronized void onSubRequestDone () {
		requestCountdown--;
		if (requestCountdown <= 0) {
			retrievedAssets.size();
			EventDispatcher.unregister (this);
			AssetOccurrencesResponse response = new AssetOccurrencesResponse(retrievedAssets);
			logSuccess(response);						
		}
	}
	
	@Override
	public void execute () {
		super.execute ();
		EventDispatcher.registerOnce (this);
						
		Map<FilterKey, Object> inclusionCriteria = new HashMap<FilterKey, Object>();
		// The internal id goes in first, so an INTERNAL_ID entry in the field's criteria replaces
		// it.
		inclusionCriteria.put(FilterKey.INTERNAL_ID, internalId);
		
		if (this.inclusionCriteria != null) {
			inclusionCriteria.putAll(this.inclusionCriteria);
		}
		SearchQueryFactory.create ().withRestrictions (inclusionCriteria);
		List<Subscription.SubscriptionType> subTypes =
				      Arrays.asList (Subscription.SubscriptionType.VOD, Subscription.SubscriptionType.MIXED);
		searchAssetsParams.subscriptionTypes = subTypes;
		searchAssetsParams.criteriaMap = inclusionCriteria;
		searchAssetsParams.criteriaSet = null;
		searchAssetsParams.criteriaFlags = null;
		
		applyAssetTypes ();
	    boolean hasRecordings = false;
	    boolean hasDownloads = false;
	    boolean hasMovies = false;
	    boolean hasOthers = false;
	    
	    // Recordings and downloads are removed from assetTypes, so the paged search does not cover
	    // them and later filtering uses the reduced set. Movies stay in and are therefore also
	    // searched. Example: Recordings and Movie give a count of 3, because the remaining Movie
	    // type also makes hasOthers true.
	    if (assetTypes.contains (ContentType.Recordings)) {
			hasRecordings = true;
	    	assetTypes.remove (ContentType.Recordings);
	    	requestCountdown++;
	    }
	    
	    if (assetTypes.contains (ContentType.Downloads)) {
			hasDownloads = true;
	    	assetTypes.remove (ContentType.Downloads);	    	
	    	requestCountdown++;
	    }
	    
	    if (assetTypes.contains (ContentType.Movie)) {
	    	hasMovies = true;
	    	requestCountdown++;
	    }
	    
	    if (!assetTypes.isEmpty()) {
	    	hasOthers = true;
	    	requestCountdown++;
	    }
	 
		// The count is complete before any request is enqueued, so an early response cannot bring
		// it to zero while other sources are still unsent.
		if (requestCountdown == 0) {
			onSubRequestDone ();
		}
		else {
	    	if (hasOthers) {
	    		requestNextPage ();
	    	}
	    	
	    	if (hasRecordings) {
	    		ApiRequest request =
	    			new RecordingsRequest (buildTag(mTag), QueryField.InternalId,
	    				Collections.singletonList (internalId), ProgramSort.START_DATE_ASC, ApiRequest.RequestMode.NORMAL,
	    				recStatus, new PaginationContext (context.contextMode, context.mergeRules,
	    				context.allowedParental), null);
	    		
	    		requestTags.add (request.mTag);
	    		EventDispatcher.enqueueRequest(request);
	    	}
	    	
	    	if (hasDownloads) {
	    		// The download id joins the domain id and the internal id with an underscore; for
	    		// example, domain 12 and id 34 give "12_34".
	    		String downloadId = ProgramUtils.getDomainId() + "_" + internalId;
	    		ApiRequest request = new DownloadToPlayItemsRequest (buildTag(mTag),
	    			new PaginationContext (context.contextMode,
					context.mergeRules, context.allowedParental), null, QueryField.DownloadId,
					Collections.singletonList (downloadId), ContentUtils.getDownloadFilter ());
	    		
	    		requestTags.add (request.mTag);
	    		EventDispatcher.enqueueRequest(request);
	    	}
	    	
	    	// Movies are looked up synchronously in local purchases, so this source finishes here
	    	// without waiting for a network response.
	    	if (hasMovies) {
	    		List<Purchase> subscriptions =
	    			PurchaseQueries.selectPurchases (
	    			Collections.singletonList (internalId), null, null,
	    			SubscriptionSort.SUBSCRIPTION_DATE_ASC, QueryField.InternalId, null, null);
	    		
	    		List<ContentItem> assets = new ArrayList<ContentItem>();
				mergeAssets (subscriptions, assets);
	    		int size = subscriptions.size();
	    		size = assets.size ();
	    		if (!assets.isEmpty ()) {
	    			retrievedAssets.addAll(assets);
	    		}
	    		onSubRequestDone ();
	    	}
		}
	}

	@Override
	public void onFinish () {
		// Failure path unregisters and publishes an empty response with the stored throwable.
		EventDispatcher.unregister(this);
		AssetOccurrencesResponse assetsResponse = new AssetOccurrencesResponse ();
		logError(assetsResponse, mThrowable);
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventBackgroundThread (SourcesRequest response) {
		// Only tags issued by this request are accepted, and each tag only once.
		if (requestTags.remove (response.message)) {
			List<ContentItem> assets = response.items;
				
			if (assets != null && !assets.isEmpty()) {
				retrievedAssets.addAll(response.items);
			}
			onSubRequestDone ();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventBackgroundThread (ItemsRequest itemsRequest) {
		if (requestTags.remove (itemsRequest.message)) {
			List<ContentItem> assets = itemsRequest.items;

			if (assets != null && !assets.isEmpty()) {
				retrievedAssets.addAll(itemsRequest.items);
			}
			onSubRequestDone ();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventBackgroundThread (PagedAssetsResponse response) {
		if (requestTags.remove (response.message)) {
			AssetQuery assetsQueryUsed = response.filter;
			if (assetsQueryUsed != null) {
				// The query the server used replaces the stored parameters, so the next page
				// repeats the same query.
				searchAssetsParams = assetsQueryUsed;
			}
			
			List<ContentItem> assets = response.assets;
			if (assets != null && !assets.isEmpty ()) {
				response.assets.size ();
				List<ContentItem> filteredAssets = new ArrayList<ContentItem>();
				filterAssets (filteredAssets, response.assets, true, assetTypes);
				
				List<ContentItem> resultAssets = new ArrayList<ContentItem> ();
				mergeAssets (filteredAssets, resultAssets);
				
				retrievedAssets.addAll (resultAssets);
				// When totalItems equals pageSize, for example both 20, the next page is requested
				// and the count is left unchanged. Any other total, or an empty page, finishes the
				// search source.
				if (response.totalItems == pageSize) {
					pageNumber++;
					requestNextPage ();
				}
				else {
					onSubRequestDone ();
				}
			}
			else {
				onSubRequestDone ();
			}
		}
	}	  
}
