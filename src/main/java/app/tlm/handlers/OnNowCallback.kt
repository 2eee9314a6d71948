/*
 * Handles the channel list for the on-now view. It keeps at most the first four channels and
 * starts loading programmes for each, with one countdown shared between them. When loading is
 * skipped, it publishes the cached channels instead. Errors end the refresh and post a null
 * schedule.
 */
package app.tlm.handlers

import app.settings.AppUtils2
import app.catalog2.ErrorResponse
import app.catalog.list.Channel
import app.catalog.list.TimeSlot
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

class OnNowCallback(
    val model: TLMOnNowViewModel,
    val initialLoad: Boolean,
    val skipInitial: Boolean,
) : TLMOnNowViewModel.ChannelsCallback {

    override fun onSuccess(channels: List<Channel>) {
        // Loading is skipped only when this is not the initial load and skipInitial is set.
        val loadChannels = initialLoad || !skipInitial
        // For example, 6 channels give a sublist of 4, and 2 channels give 2.
        val sublist: MutableList<Channel> = LinkedList(channels.subList(0, minOf(4, AppUtils2.sizeOf(channels))))
        AppUtils2.sizeOf(channels)
        AppUtils2.sizeOf(sublist)
        if (!loadChannels) {
            AppUtils2.sizeOf(channels)
            AppUtils2.sizeOf(sublist)
            // Nothing is loaded: loading ends and the cached channels are published as they are.
            model.refreshing.set(false)
            model.publishChannels(false)
            return
        }
        model.stateStore.resetPending(sublist)
        if (AppUtils2.isEmpty(sublist)) {
            AppUtils2.sizeOf(channels)
            AppUtils2.sizeOf(sublist)
            // With no channels, the completion path runs once with a null channel and a counter of
            // 1.
            model.onChannelProgramsLoaded(null, false, ArrayList(), null, AtomicInteger(1))
        } else {
            AppUtils2.sizeOf(channels)
            AppUtils2.sizeOf(sublist)
            // If no default time slot is created, no programmes are requested.
            TimeSlot.SlotFactory.createDefault("INITIAL")?.let { timeSlot ->
                val remaining = AtomicInteger(AppUtils2.sizeOf(sublist))
                sublist.forEach {
                    if (it.channel != null) {
                        model.requestChannelPrograms(it, model.isTunedChannel(it), timeSlot, remaining)
                    } else {
                        // A channel without a channel object is not requested; it is passed
                        // straight on with an empty list and the shared counter.
                        model.onChannelProgramsLoaded(it, model.isTunedChannel(it), ArrayList(), timeSlot, remaining)
                    }
                }
            }
        }
    }

    override fun onError(response: ErrorResponse) {
        model.refreshing.set(false)
        model.scheduleLiveData.postValue(null)
    }
}
