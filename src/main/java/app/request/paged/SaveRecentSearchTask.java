/*
 * Adds one content item to the front of a profile's saved recent-search list, which is kept as
 * JSON in a settings entry. It first removes one earlier entry for the same content and then caps
 * the list at 45 entries. Items that are null, folders, dummies or untitled are rejected with an
 * InvalidArgsException error. Otherwise the updated list is written back and an EmptyResponse is
 * published.
 */
package app.request.paged;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;
import com.calmetra.vodafonetv.lib.utils.SearchAssetDeserializer;
import com.calmetra.vodafonetv.lib.utils.SearchAssetSerializer;

import app.access.control.ApiClient;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.Program;
import app.catalog.SourceInfo;
import app.catalog.VodAsset;
import app.content.merge.LegacyKalturaRequest;
import e.h.d.l.f.u.search.EmptyResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 *
 * Task to keep recent searches locally.
 */
@Deprecated
public class SaveRecentSearchTask extends LegacyKalturaRequest {

	private ContentItem asset;
	
	private String profileId;

	public SaveRecentSearchTask (String mTag, ContentItem asset, String profileId) {
		super(mTag, "SaveRecentSearchRequest");
		this.asset = asset;
		
		this.profileId = profileId;
	}
	
	@Override
	public void execute () {
		super.execute ();
		
		boolean isNotFilter = asset != null  && asset.type != ContentItemType.Folder
			&& asset.type != ContentItemType.Dummy	&& !TextUtils.isEmpty (asset.title);
				
		if (isNotFilter) {					
			if (this.asset != null) {
				LinkedList<SourceInfo> recentSearches = null;

				
				LinkedList<SourceInfo> recentSearchesJson = new LinkedList<SourceInfo>();
				Gson gson = new GsonBuilder()
				.registerTypeAdapter(recentSearchesJson.getClass (), new SearchAssetSerializer())
				.registerTypeAdapter(recentSearchesJson.getClass(), new SearchAssetDeserializer()).create();
				HashMap<String, String> searchesTmp = (HashMap<String, String>) ApiClient.getInstance ().selectSettings2("key_search_profile_id" + profileId);
				
				if (!searchesTmp.isEmpty ()) {
					String json = searchesTmp.get ("key_search_profile_id" + profileId);
					// A missing entry and JSON that fails to parse both leave recentSearches null.
					// The save then starts from an empty list and overwrites what was stored.
					try {															
						recentSearches =
								(LinkedList<SourceInfo>) gson.fromJson(json,
												new SavedSearchesTypeToken(this).getType());
					}
					catch (Exception exception) {}
				}
				recentSearches = (recentSearches != null) ? recentSearches : new LinkedList<SourceInfo>();

				SourceInfo mcd = new SourceInfo ();
				mcd.name = asset.getClass().getName();
				mcd.config = asset;
				Iterator<SourceInfo> it = recentSearches.iterator ();
				while (it.hasNext()) {
					 SourceInfo item = it.next ();
					 
	              // An earlier entry counts as the same content if the new asset is available and
	              // shares its series id, or is a VodAsset with the same id, or is a Program with
	              // the same non-empty internal id.
	              if ((asset.isAvailable() && asset.seriesId.equals(item.config.seriesId)) ||
	            		  (asset instanceof  VodAsset && asset.id == item.config.id) ||
	            		  (asset instanceof Program && !TextUtils.isEmpty(asset.internalId) && asset.internalId.equals(item.config.internalId))) {
	            	  
	                    recentSearches.remove(item);
	                    // Only the first match is removed. The loop must stop here, because the
	                    // list was changed outside the iterator and another next call would throw
	                    // ConcurrentModificationException.
	                    break;
	              }	    
				}
			
				// Newest first: the new entry always goes to index 0.
				recentSearches.add (0,mcd);
				
				// The oldest entries fall off the end. A full list of 45 plus the new entry has
				// 46, so one removeLast brings it back to 45.
				while (recentSearches.size() > 45) {
					recentSearches.size ();
			        recentSearches.removeLast();
			    }

				ApiClient.getInstance ().saveSetting("key_search_profile_id" + profileId, gson.toJson(recentSearches));

				EmptyResponse assetsResponse = new EmptyResponse();
				logSuccess(assetsResponse);
			}
		} else {
			logError(new EmptyResponse(), new InvalidArgsException("Invalid asset parameter"));
		}
	}
	
	@Override
	public void onFinish () {
		EmptyResponse assetsResponse = new EmptyResponse();
		logError(assetsResponse, mThrowable);
	}
	
	
	}
