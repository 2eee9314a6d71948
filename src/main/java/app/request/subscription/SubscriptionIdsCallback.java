/*
 * Volley listener for the lookup of one media file. It keeps the media id and file id of its call
 * and passes them, together with the returned array of subscription ids, to
 * SubscriptionIdsRequest.recordResult, so the answer is stored under the right key.
 */
package app.request.subscription;

public final class SubscriptionIdsCallback implements com.android.volley.Response.Listener {
    public final SubscriptionIdsTask task;
    public final int firstId;
    public final int secondId;

    @Override
    public final void onResponse(Object response) {
        SubscriptionIdsTask task = this.task;
        int firstId = this.firstId;
        int secondId = this.secondId;
        String[] sidList = (String[]) response;
        SubscriptionIdsRequest.recordResult(task.parent, firstId, secondId, sidList);
    }

    public SubscriptionIdsCallback(SubscriptionIdsTask task, int firstId, int secondId) {
        this.task = task;
        this.firstId = firstId;
        this.secondId = secondId;
    }
}
