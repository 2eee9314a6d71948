/*
 * Handles the programme guide fetched for a peeked channel on the On Now screen. It converts the
 * programmes for the channel in the captured scrubber session and caches them by time slot and
 * channel. It then calls onPeekProgramsLoaded with the result. On failure it still calls back,
 * with an empty list, so the view model is always notified of the peek.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import app.catalog.sync.EpgLoader;
import app.settings.AppUtils2;
import app.event.ScrubberState;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.TimeSlot;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.ChannelNumberCategory;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PeekChannelProgramsConsumer implements Consumer {
	public final TLMOnNowViewModel viewModel;
	public final ScrubberState peekChannelProgramsEvent;
	public final TimeSlot epgRequestSlot;

	@Override
	public final void accept(Object obj) {
		TLMOnNowViewModel tLMOnNowViewModel = this.viewModel;
		ScrubberState scrubberState = this.peekChannelProgramsEvent;
		TimeSlot timeSlot = this.epgRequestSlot;
		EpgLoader.ChannelEpgResult channelEpgResult = (EpgLoader.ChannelEpgResult) obj;
		Intrinsics.checkNotNullParameter(tLMOnNowViewModel, "this$0");
		Intrinsics.checkNotNullParameter(scrubberState, "$peekChannelProgramsEvent");
		Intrinsics.checkNotNullParameter(timeSlot, "$epgRequestSlot");
		Intrinsics.checkNotNullParameter(channelEpgResult, "epgProgrammingResponse");
		// The list is prepared in place before the success check, so it is processed even when the
		// request failed.
		AppUtils2.prepareList(channelEpgResult.getPrograms());
		// The category comes from the scrubber session, not from the response, so conversion and
		// caching use the peeked channel.
		ChannelNumberCategory channelCategory = ChannelNumberCategory.of(scrubberState.session);
		// An empty list is the default, so a failed response reaches the view model as zero
		// programmes rather than null.
		List programUiList = new ArrayList<>();
		if (channelEpgResult.success) {
			channelEpgResult.getPrograms();
			programUiList = ContentAssetUI.toProgramUIs(channelEpgResult.getPrograms(), channelCategory);
			Intrinsics.checkNotNullExpressionValue(programUiList, "fromProgramsToProgramUI(…ramming, channelCategory)");
			PlaybackSessionCache playbackSessionCache = tLMOnNowViewModel.stateStore;
			Channel channel = channelCategory.getChannel();
			// Only successful results are cached, under the same slot-and-channel key style as the
			// regular programme load. Stored as a copy.
			playbackSessionCache.listCache.put(playbackSessionCache.buildKey(timeSlot, channel), new ArrayList<>(programUiList));
		}
		tLMOnNowViewModel.onPeekProgramsLoaded(scrubberState, timeSlot, programUiList);
	}

	public PeekChannelProgramsConsumer(TLMOnNowViewModel viewModel, ScrubberState peekChannelProgramsEvent,
			TimeSlot epgRequestSlot) {
		this.viewModel = viewModel;
		this.peekChannelProgramsEvent = peekChannelProgramsEvent;
		this.epgRequestSlot = epgRequestSlot;
	}
}
