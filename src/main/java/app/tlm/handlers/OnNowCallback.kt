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
        // skipInitial only applies when this is not the initial load.
        val loadChannels = initialLoad || !skipInitial
        // Keeps at most the first 4 channels; minOf avoids going out of range on shorter lists.
        val sublist: MutableList<Channel> = LinkedList(channels.subList(0, minOf(4, AppUtils2.sizeOf(channels))))
        AppUtils2.sizeOf(channels)
        AppUtils2.sizeOf(sublist)
        if (!loadChannels) {
            AppUtils2.sizeOf(channels)
            AppUtils2.sizeOf(sublist)
            model.isEmpty = true
            model.notifyDataChanged()
            return
        }
        model.channelAdapter.setChannels(sublist)
        if (AppUtils2.isEmpty(sublist)) {
            AppUtils2.sizeOf(channels)
            AppUtils2.sizeOf(sublist)
            // An empty sublist still makes one addContent call, with a counter of 1 for that
            // single call.
            model.addContent(null, false, ArrayList(), null, AtomicInteger(1))
        } else {
            AppUtils2.sizeOf(channels)
            AppUtils2.sizeOf(sublist)
            // If no default slot is created, no channels are added.
            TimeSlot.SlotFactory.createDefault("INITIAL")?.let { timeSlot ->
                val remaining = AtomicInteger(AppUtils2.sizeOf(sublist))
                sublist.forEach {
                    if (it.channel != null) {
                        model.addChannelWithEpg(it, model.positionOf(it), timeSlot, remaining)
                    } else {
                        model.addContent(it, model.positionOf(it), ArrayList(), timeSlot, remaining)
                    }
                }
            }
        }
    }

    override fun onError(response: ErrorResponse) {
        // An error ends loading and posts a null refresh event.
        model.isLoading.set(false)
        model.refreshEvent.postValue(null)
    }
}
