/*
 * Loads profile data for a list of user ids. With no ids, execute succeeds at once with an empty
 * list. Otherwise it records the default site guid, which UsersResponseListener uses to mark the
 * default profile, and starts a RetryingRequest with a UsersDataCallback.
 */
package app.auth.session;

import java.util.ArrayList;
import java.util.List;

import app.content.merge.BaseApiRequest;
import app.result.request.EntriesResult;
import app.settings.ProgramUtils;

public class UsersDataRequest extends BaseApiRequest {
    private List<Integer> userIds;
    private String defaultUserId;

    public UsersDataRequest(String tag, List<Integer> userIds) {
        super(tag, "GetUsersDataRequest");
        this.userIds = userIds;
    }

    /**
     * Static accessors give the callback and listener access to the private fields.
     */
    public static List getUserIds(UsersDataRequest instance) {
        return instance.userIds;
    }

    public static String getDefaultUserId(UsersDataRequest request) {
        return request.defaultUserId;
    }

    @Override
    public void execute() {
        super.execute();

        if (userIds == null || userIds.isEmpty()) {
            logSuccess(new EntriesResult(new ArrayList<>()));
            return;
        }

        // Read before the request starts, so it is set by the time the response is processed.
        defaultUserId = ProgramUtils.getDefaultSiteGuid();

        new RetryingRequest(true, new UsersDataCallback(this)).run();
    }

    @Override
    public void onFinish() {
        // Finishing logs an error with an empty list and the stored throwable.
        logError(new EntriesResult(new ArrayList<>()), mThrowable);
    }
}
