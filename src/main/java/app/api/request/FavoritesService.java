/*
 * Groups profile-related result holders and exposes a Single that fetches profiles for a user and
 * token. The fetch runs in SessionRequestTask.
 */
package app.api.request;

import app.checkout.payment.tag.TagK;
import app.catalog.UserProfile;
import app.checkout.result.CheckoutResult;
import app.kaltura.request.KalturaRequestManager;
import app.phoenix.model.PhoenixErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class FavoritesService extends KalturaRequestManager implements TagK {

    public io.reactivex.Single<ProfileResultHolder> requestProfiles(String userId, String token) {
        // SingleCreate runs the task on each subscription, so every subscriber triggers its own
        // request.
        return new io.reactivex.internal.operators.single.SingleCreate<>(new SessionRequestTask(this, userId, token));
    }

    public static class ProfileResultHolder extends CheckoutResult {
        public boolean changed = false;
    }

    public static class EmptyResultHolder extends CheckoutResult {
    }

    public static class ProfileUpdateHolder extends CheckoutResult {
        public PhoenixErrorResponse response;
        public boolean done = false;

        /**
         * Sets success and done together, so a finished update always reads as successful.
         */
        public void markDone() {
            success = true;
            done = true;
        }
    }

    public static class ProfileListHolder extends CheckoutResult {
        public List<UserProfile> profiles;

        /**
         * A null list yields a new empty list that is not stored, so callers never receive null.
         */
        public List<UserProfile> getProfiles() {
            return profiles == null ? new ArrayList<>() : profiles;
        }
    }
}
