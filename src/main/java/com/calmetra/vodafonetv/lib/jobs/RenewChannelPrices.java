/*
 * Background worker that queues a channel price refresh for the current session, covering the
 * channels selected from the data store.
 */
package com.calmetra.vodafonetv.lib.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.channels.ChannelPriceRefresh;
import app.access.control.EventDispatcher;
import app.access.control.ApiClient;
import app.settings.SessionUtils;

public class RenewChannelPrices extends Worker {

    public RenewChannelPrices(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        ChannelPriceRefresh request =
                new ChannelPriceRefresh(SessionUtils.getSession(), ApiClient.getDataStore().selectChannels());

        EventDispatcher.enqueueRequest(request);

        // Success is reported once the request is queued, before it completes.
        return Result.success();
    }
}
