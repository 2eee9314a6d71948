/*
 * Result for a list of user profiles: the list form leaves success true, while the other form sets
 * success and an error holder and leaves entries null.
 */
package app.result.request;

import app.catalog.ErrorHolder;
import app.catalog.UserProfile;
import app.result.BaseResult;

import java.util.List;

public class EntriesResult extends BaseResult {
    public List<UserProfile> entries;

    public EntriesResult(List<UserProfile> entries) {
        this.entries = entries;
    }

    public EntriesResult(boolean success, ErrorHolder error) {
        super(success);
        this.errorInfo = error;
    }
}
