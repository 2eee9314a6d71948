/*
 * Converts a channel-list response for the On Now screen into either a success callback with
 * wrapped channels or an error. Errors are published on the view model's errorLiveData. The
 * callback may be null, in which case only the error path has any visible effect.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.Channel;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Passes the converted channels to {@code listener.onSuccess(...)}; on error or an empty list
 * posts the error info on {@link TLMOnNowViewModel#errorLiveData} and forwards an
 * {@link ErrorResponse} to {@code listener.onError(...)}.
 */
public final class ChannelListResponseConsumer implements Consumer {
	public final TLMOnNowViewModel viewModel;
	public final TLMOnNowViewModel.ChannelsCallback listener;

	@Override
	public final void accept(Object obj) {
		TLMOnNowViewModel tLMOnNowViewModel = this.viewModel;
		TLMOnNowViewModel.ChannelsCallback channelsCallback = this.listener;
		ChannelListResponse channelListResponse = (ChannelListResponse) obj;
		Intrinsics.checkNotNullParameter(tLMOnNowViewModel, "this$0");
		// A null response throws NullPointerException before any branch is chosen.
		Intrinsics.checkNotNullParameter(channelListResponse, "response");
		// A successful response with a null or empty channel list is treated as an error. For
		// example, success with zero channels posts errorInfo, which may be null.
		if (channelListResponse.success && !AppUtils2.isNullOrEmpty(channelListResponse.channels)) {
			// Channel.wrapAll turns the response's channels into the UI Channel type that the
			// callback expects.
			List<Channel> channels = Channel.wrapAll(channelListResponse.channels);
			if (channelsCallback != null) {
				Intrinsics.checkNotNullExpressionValue(channels, "channels");
				channelsCallback.onSuccess(channels);
			}
		} else {
			// The error is posted before the callback runs and even when there is no callback, so
			// the screen still learns of the failure.
			tLMOnNowViewModel.errorLiveData.postValue(channelListResponse.errorInfo);
			if (channelsCallback != null) {
				channelsCallback.onError(new ErrorResponse(StatusResponse.fromResult(channelListResponse),
						channelListResponse.errorInfo, channelListResponse.throwable));
			}
		}
	}

	public ChannelListResponseConsumer(TLMOnNowViewModel viewModel, TLMOnNowViewModel.ChannelsCallback listener) {
		this.viewModel = viewModel;
		this.listener = listener;
	}
}
