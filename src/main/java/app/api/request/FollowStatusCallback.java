/*
 * Receives the answer for one channel check and moves the FollowCheckStep chain on by calling
 * fetchFollowStatus with the step's pending list. Both the error path and the success path
 * continue the chain, so a per-channel Phoenix error never stops it. Whether the channel id joins
 * ids depends on which path runs.
 */
package app.api.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ApiErrorCode;
import api.model.ResponseCallback;
import personallist.PersonalListResponse;

public class FollowStatusCallback extends ResponseCallback {
    public final FollowCheckStep step;

    public FollowStatusCallback(FollowCheckStep step, Class responseClass) {
        super(responseClass);
        this.step = step;
    }

    @Override
    public void onError(PhoenixErrorResponse response) {
        final long channelId = step.channelId;
        response.toString();
        if (ApiErrorCode.USER_NOT_FOLLOWING.getCode().equals(response.getCode())) {
            step.ids.add(step.channelId);
        }
        step.loader.fetchFollowStatus(step.emitter, step.result, step.pending, step.ids);
    }

    @Override
    public void onSuccess(Object response) {
        PersonalListResponse personalListResponse = (PersonalListResponse) response;
        final long channelId = step.channelId;
        if (personalListResponse != null) {
            personalListResponse.toString();
        }
        // Every success adds the channel, whatever the response contains.
        step.ids.add(step.channelId);
        step.loader.fetchFollowStatus(step.emitter, step.result, step.pending, step.ids);

    }
}
