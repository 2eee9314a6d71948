/*
 * Deletes wishlist entries on the server one id at a time, then mirrors the deletions in the local
 * database. execute starts a chain in which each server reply, success or failure, calls
 * removeNextItem again until the id list is empty. Only then are the collected ids deleted locally
 * for the current profile and a true result logged. A failure to get a session stops the chain
 * with false.
 */
package app.wishlist;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ApiErrorCode;
import api.model.ResponseCallback;
import personallist.PersonalListResponse;
import personallist.PersonalListRequest;
import personallist.PhoenixRemoveRequest;
import app.content.merge.BaseApiRequest;
import e.h.d.l.f.u.playlist.PlaylistBoolRequest;
import app.access.control.CacheValidity;
import app.data.realm.transactions.WishListQueries;

import java.util.ArrayList;
import java.util.List;

public class RemoveWishlistItemsRequest extends WishlistBaseRequest {

	private List<Long> listOfIdWishlistItems;
	/**
	 * Ids to delete locally when the chain ends: those the server removed, plus those whose error
	 * code is USER_NOT_FOLLOWING.
	 */
	private List<Long> listOfIdWishlistItemsToRemoveLocally = new ArrayList<>();

	public RemoveWishlistItemsRequest(String userId, List<Long> listOfIdWishlistItems) {
		super(userId, "RemoveFromWishlistRequest");
		this.listOfIdWishlistItems = listOfIdWishlistItems;
	}

	@Override
	public void execute() {
		super.execute();

		// A null or empty list reports success without any network call.
		if (listOfIdWishlistItems == null || listOfIdWishlistItems.isEmpty()) {
			finishWithResult(true);
		} else {
			removeNextItem();
		}
	}

	@Override
	public void onFinish() {
		logError(new PlaylistBoolRequest(false), mThrowable);
	}

	public final void finishWithResult(boolean result) {
		logSuccess(new PlaylistBoolRequest(result));
	}

	public final void removeNextItem(){

		if (listOfIdWishlistItems.isEmpty()) {
			if (!listOfIdWishlistItemsToRemoveLocally.isEmpty()) {
				String userId = buildSession(false).getSiteGuid();
				WishListQueries.deleteWishListByProfile(userId, listOfIdWishlistItemsToRemoveLocally);
			}
			finishWithResult(true);
			return;
		}

		// This consumes the caller's list in place, so the list passed to the constructor must be
		// mutable; remove(0) throws on an unmodifiable list.
		long itemId = listOfIdWishlistItems.remove(0);
		listOfIdWishlistItems.size();

		new BaseApiRequest.RetryingRequest(true, new BaseApiRequest.SessionListener() {

				@Override
				public void onReady(BaseApiRequest.RetryingRequest call) {
					PersonalListRequest<PersonalListResponse> request = PhoenixRemoveRequest.create(
							fetchConfig(), itemId, new ResponseCallback(PersonalListResponse.class) {

						@Override
						public void onSuccess(Object o) {
							PersonalListResponse list = (PersonalListResponse) o;

							if(list != null){
								list.toString();
							}
							listOfIdWishlistItemsToRemoveLocally.add(itemId);
							removeNextItem();
						}

						@Override
						public void onError(PhoenixErrorResponse phoenixErrorResponse) {

							if(phoenixErrorResponse != null){
								phoenixErrorResponse.toString();
							}
							// An error with code USER_NOT_FOLLOWING is treated like a success for
							// the local delete. Other errors keep the local row and move on to the
							// next id.
							if(phoenixErrorResponse != null && ApiErrorCode.USER_NOT_FOLLOWING.getCode().equals(phoenixErrorResponse.getCode())){
								listOfIdWishlistItemsToRemoveLocally.add(itemId);
							}
							removeNextItem();
						}
					}, call);
					request.setTimeout(CacheValidity.getPropertyInt(request.timeoutKey));
					deliverPaged(request, request.cacheTtl, true);
				}

				@Override
				public void onError(Exception exception) {
					// A session failure ends the whole chain with false. Ids not yet sent, and ids
					// the server already removed, are not deleted locally.
					finishWithResult(false);
				}
			}).run();
	}
}
