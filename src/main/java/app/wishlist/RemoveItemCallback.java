/*
 * Carries out the server side of a wishlist removal once the RetryingRequest started by
 * RemoveFromWishlistTask.execute has a session ready. onReady builds one of two requests depending
 * on the API_PHOENIX_WISHLIST feature and hands it to task.deliverPaged. On the feature path, the
 * outcome is handled inline. Success or USER_NOT_FOLLOWING deletes the cached entries and posts a
 * success event, INVALID_USER posts an error event, and any other error enqueues a
 * wishlisted-state update. That update's result later reaches
 * RemoveFromWishlistTask.onOperationResult. On the other path, the response goes to
 * WishlistRemoveResultHandler, and a session failure is reported through onError.
 */
package app.wishlist;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.phoenix.model.PhoenixErrorResponse;
import app.session.model.GatewayInitObj;
import app.session.model.lists.ListItemType;
import app.session.model.lists.ListItemEntry;
import app.session.model.lists.ListRequestParams;
import app.session.model.lists.UsersPayloadModel;
import api.model.ApiErrorCode;
import api.model.ResponseCallback;
import personallist.PersonalListResponse;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;
import app.network.Signer;
import api.requests.http.JsonPostRequest;
import personallist.PhoenixRemoveRequest;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import e.h.d.l.f.u.playlist.RemoveItemRequest;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import app.catalog.PlaybackPosition;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.access.control.AccessControlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the task's wishlist entries on the server.
 */
public class RemoveItemCallback implements SessionListener {

    /**
     * The task supplies the tag, the collected wishlist entries, the asset and the result/error
     * event methods used here.
     */
    public final RemoveFromWishlistTask task;

    public RemoveItemCallback(RemoveFromWishlistTask task) {

        this.task = task;
    }

    @Override
    public void onReady(RetryingRequest session) {

        ApiRequest request;
        // The same initObj is captured by the response callbacks, so the cache deletion uses the
        // profile of the session that sent the request.
        GatewayInitObj initObj = AppUtils2.createInitObj(false, task.mTag, true);
        // The flag is read when the session is ready, not when the task was created.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_WISHLIST)) {
            // Generate the request
            PlaybackPosition firstItem = (PlaybackPosition) RemoveFromWishlistTask.getWishlistItems(task).get(0);
            // This relies on execute() having returned early when no entries were collected, so
            // get(0) has an element. Only the first entry's endTime is sent as the content id,
            // while a success removes every collected entry from the cache.
            long contentItemID = firstItem.endTime;
            request = PhoenixRemoveRequest.create(task.fetchConfig(),
                    contentItemID, new ResponseCallback(PersonalListResponse.class) {
                @Override
                public void onSuccess(Object response) {

                    PersonalListResponse personalListResponse = (PersonalListResponse) response;

                    // 2. Remove the item from the local database
                    task.removeCachedItems(initObj, RemoveFromWishlistTask.getWishlistItems(task));

                    // 3. Send the success event
                    task.logSuccess(new RemoveItemRequest(RemoveFromWishlistTask.getAsset(task), true));
                }

                // A USER_NOT_FOLLOWING error means the server no longer has the item, so it is
                // handled like a success. A null error falls to the last branch.
                @Override
                public void onError(PhoenixErrorResponse error) {

                    // Item not followed; remove it from the local database
                    if (error != null &&
                            ApiErrorCode.USER_NOT_FOLLOWING.getCode().equals(error.getCode())) {
                        // 2. Remove the item from the local database
                        task.removeCachedItems(initObj, RemoveFromWishlistTask.getWishlistItems(task));

                        // 3. Send the success event
                        task.logSuccess(new RemoveItemRequest(RemoveFromWishlistTask.getAsset(task), true));
                    } else if (error != null &&
                            ApiErrorCode.INVALID_USER.getCode().equals(error.getCode())) {
                        // Invalid user: send the error event
                        task.logError(new RemoveItemRequest(false,
                                ApiConstants.buildErrorDetails(ApiConstants.ApiRequestType.KALTURA_REMOVE_ITEM_REQUEST,
                                        ApiErrorCode.INVALID_USER)), task.mThrowable);
                    } else {
                        // Any other failure: refresh the wishlist state of the items
                        task.enqueueUpdate(ContentUtils.toContentItems(RemoveFromWishlistTask.getWishlistItems(task), false),
                                false);
                    }
                }
            }, session);
        } else {
            // Every collected entry is sent, not only the first. Each carries its endTime as id,
            // the same value removeCachedItems deletes by, plus its order number.
            ArrayList<ListItemEntry> episodes = new ArrayList<>();
            for (PlaybackPosition episode : (List<PlaybackPosition>) RemoveFromWishlistTask.getWishlistItems(task)) {
                ListItemEntry item = new ListItemEntry();
                item.setId((int) episode.endTime);
                item.setOrderNum(episode.order);
                episodes.add(item);
            }

            // Generate the request
            ListItemType type = ListItemType.Media;
            UsersPayloadModel service = UsersPayloadModel.Watch;
            WishlistRemoveResultHandler handler = new WishlistRemoveResultHandler(this, initObj);

            // Build the request URL from the session gateway
            String property = AppConfig.getProperties().getProperty("SessionGateway");
            Uri.Builder builder = new Uri.Builder();
            Uri uri = Uri.parse(property);
            builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
            String path = uri.getPath();
            String fragment = uri.getFragment();
            // A fragment is not dropped but folded into the encoded path. For example, "/a#b"
            // becomes the path "a#b".
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
                path = path + "#" + fragment;
            }
            builder.encodedPath(!TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1) : path);
            if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
                builder.encodedQuery(uri.getEncodedQuery());
            }
            // The method name is also the first value signed below, so both must change together.
            builder.appendQueryParameter("m", "RemoveItemFromList");

            // Set the request payload
            ListRequestParams payload = new ListRequestParams();
            // The session data goes in the payload but is not part of the signed values.
            payload.setSession(initObj);
            payload.setItems(episodes);
            payload.setMediaType(type);
            payload.setModel(service);

            // Sign the request
            String signature = Signer.sign("RemoveItemFromList", episodes, type, service);

            // Generate the HTTP request that removes the item from the Wishlist
            request = new JsonPostRequest<Boolean>(
                    builder.toString(), // Request URL
                    null,
                    BadgingType.MediaType.JSON.getContentType(), // Content-Type
                    JsonUtils.toJson(payload).getBytes(), // Request payload
                    signature, // Signature
                    new GsonClassParser<>(Boolean.class), // Response parser
                    handler, // Response handler
                    session // Session
            );
        }

        // Dispatch the request
        request.setCacheTime(CacheValidity.getCacheTime(request.getCacheKey()));
        // Both paths share this dispatch, with a cache time looked up by the request's own cache
        // key.
        task.deliverPaged(request, request.cacheTtl, true);
    }

    @Override
    public void onError(Exception cause) {

        // A session that could not be prepared is reported with the given cause and no specific
        // API error code.
        task.logError(new RemoveItemRequest(false,
                ApiConstants.buildErrorDetails(ApiConstants.ApiRequestType.KALTURA_REMOVE_ITEM_REQUEST, null)), cause);
    }
}
