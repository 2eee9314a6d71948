/*
 * Runs the network step of adding one asset to the wishlist once a session is ready, and picks one
 * of two backends by the API_PHOENIX_WISHLIST feature. With the feature on, it builds a
 * personal-list request whose callback saves the returned list entry, enqueues an update for the
 * asset, or logs an error. With the feature off, it reads the highest stored order number from
 * Realm, builds a signed JSON POST to the session gateway's AddItemToList method, and hands the
 * Boolean reply to WishlistAddResultHandler. In both cases the built request gets a cache TTL and
 * is passed to the owning AddToWishlistRequest for delivery.
 */
package app.wishlist;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import api.model.ApiErrorCode;
import api.model.InitObject;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import app.access.control.ApiConstants;
import app.access.control.ApiClient;
import app.access.control.AccessControlManager;
import app.access.control.SeriesRecordingsTracker;
import app.init.RealmHelpers;
import app.config.AppConfig;
import app.network.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.network.Signer;
import api.requests.http.JsonPostRequest;
import app.content.merge.phoenix.wishlist.WishlistRequests;
import app.tv.client.api.parser.GsonClassParser;
import app.data.realm.transactions.WishListQueries;
import app.db.migration.RealmManager;
import app.migration.RealmDataStore;
import e.h.d.l.f.u.playlist.AddItemRequest;
import app.session.model.GatewayInitObj;
import app.session.model.lists.ListItemEntry;
import app.session.model.lists.ListRequestParams;
import app.session.model.lists.ListItemType;
import app.session.model.lists.UsersPayloadModel;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import personallist.PersonalList;
import personallist.PersonalListListResponse;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class AddItemRequestTask implements BaseApiRequest.SessionListener {

    /**
     * The owning add request. It supplies the tag, asset and config, holds the order number and
     * entry between steps, and receives the outcome through its own methods.
     */
    public final AddToWishlistRequest request;

    public AddItemRequestTask(AddToWishlistRequest request) {
        this.request = request;
    }

    @Override
    public void onError(Exception exc) {
        // Session setup failed, so the error is logged against the owner with a false
        // AddItemRequest whose message is resolved for the add-item request type from the
        // exception.
        request.logError(new AddItemRequest(false, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_ADD_ITEM_REQUEST, null, exc)), exc);
    }

    @Override
    public void onReady(final BaseApiRequest.RetryingRequest retry) {
        ApiRequest apiRequest;
        // Session data is built before the branch, but only the gateway branch reads it, for the
        // profile id and the request's session field.
        GatewayInitObj profile = AppUtils2.createInitObj(false, request.mTag, true);
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_WISHLIST)) {
            InitObject mConfig = request.fetchConfig();
            // Callback for the personal-list request. Its outcome is passed back to the owner, not
            // kept in this task.
            ResponseCallback<PersonalListListResponse> mResponseJob = new ResponseCallback<PersonalListListResponse>(PersonalListListResponse.class) {
                @Override
                public void onError(PhoenixErrorResponse errorResponse) {
                    if (errorResponse != null && ApiErrorCode.USER_ALREADY_FOLLOWING.getCode().equals(errorResponse.getCode())) {
                        // the item is already in the list, so only refresh it
                        request.enqueueUpdate(Collections.singletonList(AddToWishlistRequest.getAsset(request)), true);
                        return;
                    }
                    // Only INVALID_USER is passed on as a specific code. Any other code, or a null
                    // response, resolves the generic add-item message with a null code.
                    ApiErrorCode errorCode = null;
                    if (errorResponse != null) {
                        ApiErrorCode invalidUser = ApiErrorCode.INVALID_USER;
                        if (invalidUser.getCode().equals(errorResponse.getCode())) {
                            errorCode = invalidUser;
                        }
                    }
                    // The owner's stored throwable is logged, since this callback receives no
                    // exception of its own.
                    request.logError(new AddItemRequest(false, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_ADD_ITEM_REQUEST, errorCode)), request.mThrowable);
                }

                @Override
                public void onSuccess(PersonalListListResponse result) {
                    // A response that carries a list entry is saved locally. A null or empty
                    // response falls back to enqueueing an update for the single asset.
                    if (result != null && result.getResult() != null) {
                        AddToWishlistRequest.addFromResponse(request, result.getResult());
                    } else {
                        request.enqueueUpdate(Collections.singletonList(AddToWishlistRequest.getAsset(request)), true);
                    }
                }
            };
            // An asset whose isAvailable() is true is added by its seriesId with flag true; any
            // other asset is added by its internalId with flag false. Both calls build the search
            // query from the same asset.
            if (AddToWishlistRequest.getAsset(request).isAvailable()) {
                apiRequest = WishlistRequests.createWishlistRequest(mConfig, AddToWishlistRequest.getAsset(request).seriesId, SettingsUtils.buildSearchQuery(AddToWishlistRequest.getAsset(request)), true, mResponseJob, retry);
            } else {
                apiRequest = WishlistRequests.createWishlistRequest(mConfig, AddToWishlistRequest.getAsset(request).internalId, SettingsUtils.buildSearchQuery(AddToWishlistRequest.getAsset(request)), false, mResponseJob, retry);
            }
        } else {
            RealmDataStore mDataStore = ApiClient.getDataStore();
            String profileId = profile.getSiteGuid();
            // Throws NullPointerException at once when no data store is available, before any
            // database read.
            Objects.requireNonNull(mDataStore);
            // Highest order number stored for the profile, 0 when there is none
            int mOrderNum = 0;
            // try-with-resources closes the Realm after the read. A null Realm leaves the order
            // number at 0.
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<WishListRealm> query = realm.where(WishListRealm.class);
                    WishListQueries.filterByProfile(query, profileId);
                    // Takes the maximum wOrderNum over this profile's rows. Realm returns null
                    // when there are no rows, so the number stays 0.
                    Number highest = query.max("wOrderNum");
                    mOrderNum = highest != null ? highest.intValue() : 0;
                }
            } catch (Exception e) {
                // A failed read is reported to Crashlytics and not rethrown, so the add goes on
                // with order number 0.
                FirebaseCrashlytics.getInstance()
                        .log("Could not get highest order num from DB | method = selectHighestOrderNum() | profileId = "
                        + profileId);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // The new entry goes after the current highest one. A maximum of 4 gives 5, no rows
            // (0) gives 1, and a stored maximum of -1 gives 0.
            AddToWishlistRequest.setOrderNum(request, mOrderNum == -1 ? 0 : mOrderNum + 1);
            ArrayList<ListItemEntry> objects = new ArrayList<>();
            // The entry and its order number are kept on the owner. WishlistAddResultHandler reads
            // the order number back after the server confirms the add.
            AddToWishlistRequest.setObject(request, new ListItemEntry());
            AddToWishlistRequest.getObject(request).setId(AddToWishlistRequest.getAsset(request).id);
            AddToWishlistRequest.getObject(request).setOrderNum(AddToWishlistRequest.getOrderNum(request));
            objects.add(AddToWishlistRequest.getObject(request));
            ListItemType mediaType2 = ListItemType.Media;
            UsersPayloadModel payloadModel = UsersPayloadModel.Watch;
            WishlistAddResultHandler handler = new WishlistAddResultHandler(this);
            // The URL is rebuilt from the SessionGateway property. Scheme and authority are
            // copied, and the path, with any fragment joined back on after '#', is applied without
            // its leading slash.
            String property = AppConfig.getProperties().getProperty("SessionGateway");
            Uri.Builder builder = new Uri.Builder();
            Uri uri = Uri.parse(property);
            Uri.Builder authorityBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
            String path = uri.getPath();
            String fragment = uri.getFragment();
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
                path = RealmHelpers.concat(path, "#", fragment);
            }
            // When applyPath returns false, the property's original encoded query is kept on the
            // new URL.
            if (!RealmHelpers.applyPath(authorityBuilder,
                    !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
                builder.encodedQuery(uri.getEncodedQuery());
            }
            // The m query parameter selects the gateway method.
            builder.appendQueryParameter("m", "AddItemToList");
            ListRequestParams params = new ListRequestParams();
            params.setSession(profile);
            params.setItems(objects);
            params.setMediaType(mediaType2);
            params.setModel(payloadModel);
            // The signature is computed from the same method name, items, media type and payload
            // model that go into the JSON body.
            String mSig = Signer.sign("AddItemToList", objects, mediaType2, payloadModel);
            // The reply is parsed as a Boolean for WishlistAddResultHandler, and the retry wrapper
            // is passed along with it.
            apiRequest = new JsonPostRequest<Boolean>(
                    builder.toString(),
                    null,
                    BadgingType.MediaType.JSON.getContentType(),
                    JsonUtils.toJson(params).getBytes(),
                    mSig,
                    new GsonClassParser<>(Boolean.class),
                    handler,
                    retry);
        }
        // Both branches end here. The TTL is looked up by the request's cache key, and the owner
        // then delivers the request with that TTL.
        apiRequest.setCacheTtl(SeriesRecordingsTracker.getPropertyInt(apiRequest.getCacheKey()));
        request.deliverPaged(apiRequest, apiRequest.cacheTtl, true);
    }
}
