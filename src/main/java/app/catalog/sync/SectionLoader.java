/*
 * Plans a cache reload. getTypesForScope turns a reload scope into the cache data types to
 * refresh. loadSections takes those types, deletes the matching local data, and returns side by
 * side the list request types to run and any Singles to subscribe to. What gets deleted and
 * requested depends on feature flags, and for verifying reloads on cache validity.
 */
package app.catalog.sync;

import androidx.core.util.Pair;

import app.access.control.AccessControlManager;
import app.access.control.AccessControlManager.Feature;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.access.control.ProviderRegistry;
import app.catalog.CacheSection;
import app.catalog.ListRequestType;
import app.catalog.PaginationContext;
import app.data.handler.HandlerRegistry;
import app.data.realm.transactions.WishListQueries;
import app.migration.RealmDataStore;
import app.result.BaseResult;
import app.auth.session.ReloadCacheRequest.CacheDataType;
import app.auth.session.ReloadCacheRequest.ReloadScope;
import app.content.merge.ApiRequest.RequestMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;

public class SectionLoader extends BaseSyncRepository {
   /**
    * Cases 0 and 1 add nothing in the switch but go on to the per-section checks below. Case 2
    * adds the channel and program types first and then also reaches those checks. Cases 3 and 4
    * return fixed short lists, and any other scope returns an empty list.
    */
   public static List<CacheDataType> getTypesForScope(ReloadScope scope) {
      ArrayList<CacheDataType> types = new ArrayList<>();
      // scopes are matched by their declaration order
      switch (scope.ordinal()) {
         case 0:
         case 1:
            break;
         case 2:
            types.add(CacheDataType.CHANNELS);
            types.add(CacheDataType.NETWORK_CACHE);
            types.add(CacheDataType.TOP_CHANNELS);
            types.add(CacheDataType.PROGRAM_CACHE);
            types.add(CacheDataType.PROGRAMS);
            break;
         case 3:
            types.add(CacheDataType.RECOMMENDATIONS);
            types.add(CacheDataType.WISHLIST);
            return types;
         case 4:
            types.add(CacheDataType.RECORDINGS);
            return types;
         default:
            return types;
      }

      // For ALL_VERIFYING_CACHE, each section is added only when its cache is not valid; every
      // other scope reaching here adds all six. Example: with that scope and only WISHLIST and
      // BUNDLES valid, this adds PURCHASES, RECORDINGS, SERIES_RECORDINGS and SUBSCRIPTIONS.
      if (scope != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.WISHLIST)) {
         types.add(CacheDataType.WISHLIST);
      }

      if (scope != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.BUNDLES)) {
         types.add(CacheDataType.BUNDLES);
      }

      if (scope != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.PURCHASES)) {
         types.add(CacheDataType.PURCHASES);
      }

      if (scope != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.RECORDINGS)) {
         types.add(CacheDataType.RECORDINGS);
      }

      if (scope != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.SERIES_RECORDINGS)) {
         types.add(CacheDataType.SERIES_RECORDINGS);
      }

      if (scope != ReloadScope.ALL_VERIFYING_CACHE || !CacheValidity.isValid(CacheSection.SUBSCRIPTIONS)) {
         types.add(CacheDataType.SUBSCRIPTIONS);
      }

      // RECOMMENDATIONS has no validity check: a verifying reload never adds it here, and every
      // other scope reaching this line does.
      if (scope != ReloadScope.ALL_VERIFYING_CACHE) {
         types.add(CacheDataType.RECOMMENDATIONS);
      }
      return types;
   }

   /**
    * Types are handled in their given order, so request types come out in that order. A type
    * listed twice is deleted and queued twice.
    */
   public Pair<List<ListRequestType>, List<Single<? extends BaseResult>>> loadSections(RequestMode mode, ReloadScope scope, List<CacheDataType> types) {
      // The ApiClient singleton serves as the RealmDataStore for the deletions below.
      RealmDataStore dataStore = ApiClient.getInstance();
      ArrayList<ListRequestType> requestTypes = new ArrayList<>();
      ArrayList requests = new ArrayList();
      Iterator<CacheDataType> iterator = types.iterator();

      while(iterator.hasNext()) {
         CacheDataType type = iterator.next();
         System.currentTimeMillis();
         switch (type) {
            // CHANNELS only pauses the providers and queues no request.
            case CHANNELS:
               ProviderRegistry.pauseAll();
               break;
            case TOP_CHANNELS:
               dataStore.deleteTopChannels();
               break;
            case PROGRAM_CACHE:
               dataStore.deleteProgramCache();
               break;
            case PROGRAMS:
               dataStore.deletePrograms();
               break;
            // Wishlist data is cleared and its request is queued with no feature check.
            case WISHLIST:
               WishListQueries.deleteWishListByProfile(null, null);
               requestTypes.add(ListRequestType.GET_WISHLIST);
               break;
            // For recordings and the cases below, the delete runs whether or not the feature flag
            // then lets a request be queued.
            case RECORDINGS:
               dataStore.deleteRecordings();
               if (AccessControlManager.isFeatureEnabled(Feature.RECORDINGS)) {
                  requestTypes.add(ListRequestType.GET_RECORDINGS);
               }
               break;
            case SERIES_RECORDINGS:
               dataStore.deleteSeriesRecordings();
               if (AccessControlManager.isFeatureEnabled(Feature.RECORDINGS)) {
                  requestTypes.add(ListRequestType.GET_SERIES_RECORDINGS);
               }
               break;
            case PURCHASES:
               dataStore.deletePurchases();
               if (AccessControlManager.isFeatureEnabled(Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(Feature.RENTALS)) {
                  requestTypes.add(ListRequestType.GET_PURCHASES_RENTALS);
               }
               break;
            case SUBSCRIPTIONS:
               dataStore.deleteSubscriptions();
               if (AccessControlManager.isFeatureEnabled(Feature.ONDEMAND)) {
                  requestTypes.add(ListRequestType.GET_SUBSCRIPTIONS);
               }
               break;
            case BUNDLES:
               dataStore.deleteBundles();
               // Bundles need three flags: on-demand, rentals and API_PHOENIX.
               if (AccessControlManager.isFeatureEnabled(Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(Feature.RENTALS) && AccessControlManager.isFeatureEnabled(Feature.API_PHOENIX)) {
                  requestTypes.add(ListRequestType.GET_BUNDLES);
               }
               break;
            // NETWORK_CACHE is the only type that can add a Single. When background lineup updates
            // are off, programs are fetched at once through the handler with a fresh pagination
            // context; otherwise a lineup request is queued. No local data is deleted for it.
            case NETWORK_CACHE:
               if (AccessControlManager.isFeatureEnabled(Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND)) {
                  requestTypes.add(ListRequestType.GET_CHANNEL_LINEUP);
               } else {
                  requests.add(HandlerRegistry.getSyreTiaHandler().fetchProgramsForChannel(RequestMode.UPDATE, new PaginationContext()));
               }
               break;
            // Recommendations only clear the asset cache and queue nothing.
            case RECOMMENDATIONS:
               CacheValidity.clearAssetsCache(true);
               break;
            default:
               break;
         }
         System.currentTimeMillis();
      }

      // Either list may be empty, for instance when every matching feature is disabled.
      return Pair.create(requestTypes, requests);
   }
}
