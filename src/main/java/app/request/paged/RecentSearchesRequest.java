/*
 * Loads the recent searches saved for one profile from a settings entry holding JSON, keeps only
 * displayable items, merges them and attaches channel logos before publishing them as an
 * AssetList. A background event handler works the other way for a response whose message matches
 * mLangRequest: it saves the received items under the same key and then publishes them the same
 * way. The key format is the same one that SaveRecentSearchTask writes.
 */
package app.request.paged;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calmetra.vodafonetv.lib.utils.SearchAssetDeserializer;
import com.calmetra.vodafonetv.lib.utils.SearchAssetSerializer;

import app.access.control.ApiClient;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.SourceInfo;
import app.content.merge.ChannelLogoMerger;
import e.h.d.l.f.u.search.AssetList;
import e.h.d.l.f.u.search.AssetsResponse;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * Request to obtain Recent Searches information.
 */
@Deprecated
public class RecentSearchesRequest extends ChannelLogoMerger {

	private final String profileId;
	
	private String mLangRequest;
	

	public RecentSearchesRequest (String serviceId, PaginationContext context, String profileId) {
		super (serviceId, "GetRecentSearchesRequest", context);		
		this.profileId = profileId;
	}
	
	@Override
	public void execute () {
		super.execute();
		
		List<ContentItem> recentSearches = new ArrayList<ContentItem>();
		LinkedList<SourceInfo> recentSearchesJson = new LinkedList<SourceInfo>();
		Gson gson = new GsonBuilder()
		.registerTypeAdapter(recentSearchesJson.getClass(), new SearchAssetDeserializer())
		.create();	
		AppSettings.getMenuLanguageSelected ();
		// The settings key is the fixed prefix followed by the profile id, so each profile keeps
		// its own list. An empty map skips parsing, and an empty list is published.
		HashMap<String, String> searchesTmp = (HashMap<String, String>) ApiClient.getInstance ().selectSettings2("key_search_profile_id" + profileId);
		if (!searchesTmp.isEmpty ()) {
			recentSearchesJson =
							(LinkedList<SourceInfo>) gson.fromJson(searchesTmp.get ("key_search_profile_id" + profileId),
											new RecentSearchesTypeToken(this).getType());
					for (SourceInfo recentSearch : recentSearchesJson) {
						// Entries without a config, folders, dummy entries and untitled items are
						// dropped.
						boolean isValid = recentSearch.config != null
										&& recentSearch.config.type != ContentItemType.Folder && recentSearch.config.type != ContentItemType.Dummy
										&& !TextUtils.isEmpty(recentSearch.config.title);
						
						if (isValid) {
							 // Every loaded item gets an unknown menu source, whatever menu it was
							 // saved from.
							 recentSearch.config.menuSource = MenuItem.MenuItemType.UNKNOWN;
							
							recentSearches.add (recentSearch.config);
						}
					}
	
	
				}

					
		
        List<ContentItem> assets = new ArrayList<ContentItem>();
		// mergeAssets fills the new list from the filtered items, and logos are then attached to
		// that merged result.
		mergeAssets (recentSearches, assets);
		attachChannelLogos (assets);
		AssetList assetsResponse = new AssetList(assets);
		logSuccess(assetsResponse);
	}
	
	@Override
	public void onFinish () {
		// Failure path publishes an empty AssetList together with the stored throwable.
		AssetList assetsResponse = new AssetList(new ArrayList<ContentItem>());
		logError(assetsResponse, mThrowable);
	}
		

	
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEventBackgroundThread (AssetsResponse response) {
		if (response.message.equals(mLangRequest)) {
			
			List<ContentItem> assets = response.assets;
		
			LinkedList<SourceInfo> recentSearches = new LinkedList<SourceInfo> ();
			Gson gson = new GsonBuilder().registerTypeAdapter(recentSearches.getClass (), new SearchAssetSerializer())
					.registerTypeAdapter(recentSearches.getClass(), new SearchAssetDeserializer()).create();
			for (ContentItem recentSearch: assets) {
				// Each item is wrapped with its concrete class name, so the stored JSON records
				// which item type it was.
				SourceInfo mcd = new SourceInfo ();
				mcd.name = recentSearch.getClass().getName();
				mcd.config = recentSearch;
				recentSearches.add(mcd);
				
			}
			
			ApiClient.getInstance ().saveSetting("key_search_profile_id" + profileId, gson.toJson(recentSearches));

			List<ContentItem> resultAssets = new ArrayList<ContentItem> ();
			mergeAssets (assets, resultAssets);
			attachChannelLogos (resultAssets);
			AssetList assetsResponse = new AssetList (resultAssets);
			logSuccess(assetsResponse);
			
		}
	}
}
