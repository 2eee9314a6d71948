/*
 * Takes a channel list from an Rx stream, publishes it for the On Now screen, then signals the
 * view model to continue.
 */
package app.tlm.handlers;

import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the received list into {@link TLMOnNowViewModel#cardsLiveData} and then refreshes the
 * channel programs.
 */
public final class ChannelListConsumer implements Consumer {
	public final TLMOnNowViewModel viewModel;

	@Override
	public final void accept(Object obj) {
		TLMOnNowViewModel tLMOnNowViewModel = this.viewModel;
		List channels = (List) obj;
		// Throws NullPointerException if the captured view model is null.
		Intrinsics.checkNotNullParameter(tLMOnNowViewModel, "this$0");
		tLMOnNowViewModel.cardsLiveData.postValue(channels);
		// Called only after postValue, so the next step runs once the list has been handed to the
		// LiveData.
		tLMOnNowViewModel.onTunedChannelReady();
	}

	public ChannelListConsumer(TLMOnNowViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
