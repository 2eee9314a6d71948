/*
 * Handles the programme guide loaded for one channel on the On Now screen. It converts the
 * programmes into UI items and stores a copy in the view model's list cache, keyed by time slot
 * and channel. It then gives them to onChannelProgramsLoaded. The counter and refresh flag are
 * passed through untouched, so the view model can track outstanding channel requests shared by
 * several of these consumers.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import app.catalog.sync.EpgLoader;
import app.catalog.Program;
import app.settings.AppUtils2;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.TimeSlot;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.ChannelNumberCategory;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class EpgProgrammingConsumer implements Consumer {
	public final TLMOnNowViewModel viewModel;
	public final Channel channel;
	public final boolean refresh;
	public final TimeSlot epgRequestSlot;
	public final AtomicInteger requestCounter;

	@Override
	public final void accept(Object obj) {
		TLMOnNowViewModel tLMOnNowViewModel = this.viewModel;
		Channel channel = this.channel;
		boolean z = this.refresh;
		TimeSlot timeSlot = this.epgRequestSlot;
		AtomicInteger atomicInteger = this.requestCounter;
		EpgLoader.ChannelEpgResult channelEpgResult = (EpgLoader.ChannelEpgResult) obj;
		// Every captured value and the result must be non-null. Any null throws
		// NullPointerException before the cache is touched.
		Intrinsics.checkNotNullParameter(tLMOnNowViewModel, "this$0");
		Intrinsics.checkNotNullParameter(channel, "$channel");
		Intrinsics.checkNotNullParameter(timeSlot, "$epgRequestSlot");
		Intrinsics.checkNotNullParameter(atomicInteger, "$requestCounter");
		Intrinsics.checkNotNullParameter(channelEpgResult, "epgProgrammingResponse");
		List<Program> channelProgramming = channelEpgResult.getPrograms();
		Intrinsics.checkNotNullExpressionValue(channelProgramming, "epgProgrammingResponse.channelProgramming");
		// The programme list is prepared in place by AppUtils2 before conversion, so the cached
		// and forwarded items are both built from the prepared list.
		AppUtils2.prepareList(channelProgramming);
		this.requestCounter.get();
		new ArrayList<>();
		// The channel's number category is passed so each programme UI item is tied to this
		// channel.
		List programUiList = ContentAssetUI.toProgramUIs(channelProgramming, ChannelNumberCategory.of(channel));
		Intrinsics.checkNotNullExpressionValue(programUiList, "fromProgramsToProgramUI(…tegoryUI.create(channel))");
		PlaybackSessionCache playbackSessionCache = tLMOnNowViewModel.stateStore;
		// The key combines the requested slot and this channel, so the same channel in another
		// slot gets its own entry. The cache holds a new ArrayList, so later changes to the
		// forwarded list do not alter the cached one.
		playbackSessionCache.listCache.put(playbackSessionCache.buildKey(timeSlot, channel), new ArrayList<>(programUiList));
		// The view model receives the original flag, slot and shared counter, so it can match this
		// response to the request that started it.
		tLMOnNowViewModel.onChannelProgramsLoaded(channel, z, programUiList, timeSlot, atomicInteger);
	}

	public EpgProgrammingConsumer(TLMOnNowViewModel viewModel, Channel channel, boolean refresh, TimeSlot epgRequestSlot,
			AtomicInteger requestCounter) {
		this.viewModel = viewModel;
		this.channel = channel;
		this.refresh = refresh;
		this.epgRequestSlot = epgRequestSlot;
		this.requestCounter = requestCounter;
	}
}
