/*
 * Receives the top-channel response for the On Now screen and delegates it to the view model's
 * shared channel-list handling. It passes along the captured callback, which may be null.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import app.remote.response.guide.ChannelListResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the loaded {@link ChannelListResponse} to
 * {@link TLMOnNowViewModel#handleChannelListResponse(ChannelListResponse, TLMOnNowViewModel.ChannelsCallback, boolean)}
 * with the flag set to {@code true}.
 */
public final class TopChannelListResponseConsumer implements Consumer {
	public final TLMOnNowViewModel viewModel;
	public final TLMOnNowViewModel.ChannelsCallback listener;

	@Override
	public final void accept(Object obj) {
		TLMOnNowViewModel tLMOnNowViewModel = this.viewModel;
		TLMOnNowViewModel.ChannelsCallback channelsCallback = this.listener;
		ChannelListResponse channelListResponse = (ChannelListResponse) obj;
		Intrinsics.checkNotNullParameter(tLMOnNowViewModel, "this$0");
		// A null response throws NullPointerException before the view model is called.
		Intrinsics.checkNotNullParameter(channelListResponse, "topChannelListResponse");
		// The true flag marks this response as the top-channel list for the shared handler.
		tLMOnNowViewModel.handleChannelListResponse(channelListResponse, channelsCallback, true);
	}

	public TopChannelListResponseConsumer(TLMOnNowViewModel viewModel, TLMOnNowViewModel.ChannelsCallback listener) {
		this.viewModel = viewModel;
		this.listener = listener;
	}
}
